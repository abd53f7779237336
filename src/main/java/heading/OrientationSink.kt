package heading

/**
 * Told by the compass when the device has no heading sensor.
 */
fun interface OrientationSink {
    fun onNoSensor()
}
