/*
 * Turns sensor events into a compass heading: each event updates the azimuth, animates the arrow
 * image to it the shorter way round, and writes a label such as "100° E". Orientation comes
 * straight from rotation-vector events, or from low-pass-filtered accelerometer and magnetometer
 * readings once both have arrived. The filter state and matrices live in fields shared between
 * events, and all per-event work runs inside a lock on the listener. formatHeading uses lowerBound
 * to find the sector just below a heading and then picks the nearer of it and the next one.
 */
package compass

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import heading.OrientationSink
import java.util.Locale
import kotlin.math.roundToInt

class CompassListener(
    activity: Activity,
    val arrow: AppCompatImageView,
    label: AppCompatTextView?,
    val callback: OrientationSink
) : SensorEventListener {

    val label: TextView? = label

    val sensorManager = activity.getSystemService(SensorManager::class.java) as SensorManager

    var rotationVectorSensor: Sensor? = null

    var accelerometerSensor: Sensor? = null

    var magnetometerSensor: Sensor? = null

    var hasRotationVector = false
    var hasAccelerometer = false
    var hasMagnetometer = false

    /**
     * Both filters start at zero, so the heading settles in over many events: a steady reading of
     * 9.8 gives 0.294 after one event.
     */
    val smoothedAccel = FloatArray(3)
    val smoothedMag = FloatArray(3)
    /**
     * rotationMatrix is shared by both orientation paths; fusedMatrix only receives the
     * inclination matrix that getRotationMatrix writes.
     */
    val rotationMatrix = FloatArray(9)
    val fusedMatrix = FloatArray(9)
    val orientation = FloatArray(3)

    var accelReady = false
    var magReady = false

    var azimuth = 0f
    var lastAzimuth = 0f

    /**
     * The angles ascend 45 apart and match sectorNames by index; the closing 360 maps back to N,
     * so headings near 360 are named north.
     */
    val sectorAngles = intArrayOf(-0, 45, 90, 135, 180, 225, 270, 315, 360)

    val sectorNames = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW", "N")

    fun formatHeading(degrees: Float): String {
        // The check is needed because roundToInt throws on NaN. Sectors lie 45 apart, so a rounded
        // heading is never equally close to two of them. For example, 100 finds index 2 (90), and
        // since 10 < 35 it picks E.
        if (!degrees.isNaN()) {
            val round: Int = lowerBound(degrees.roundToInt(), sectorAngles)
            // Pick whichever neighbouring sector angle is closer
            val angle: Int = if (round < (sectorAngles.size - 1)) {
                if (degrees.roundToInt() - sectorAngles.get(round) < sectorAngles.get(round + 1) - degrees.roundToInt()) {
                    round
                } else {
                    round + 1.toInt()
                }
            } else {
                // Only index 8 (360) lands here, so 360 gives "360° N".
                round
            }
            val orientation: String = sectorNames.get(angle)
            val locale: Locale = Locale.getDefault()
            val objArr: Array<Any?> =
                arrayOf<Any?>(degrees.roundToInt(), orientation)
            return java.lang.String.format(locale, "%d° %s", *objArr)
        }
        return "NaN"
    }

    // Binary search for the index i with list[i] <= x < list[i + 1]
    private fun lowerBound(x: Int, list: IntArray): Int {
        var low = 0
        var high = list.size
        var mid = 0
        while (low < high) {
            mid = (low + high) / 2
            if (x < list.get(mid)) {
                high = mid
            } else if ((mid < list.size - 1) && x < list.get(mid + 1)
            ) {
                break
            } else {
                low = mid + 1
            }
        }
        // Returns the index where the search broke, or otherwise the last index probed. For 100 it
        // probes 180, then 90, and breaks at 2; values below 0 give 0.
        return mid
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        synchronized(this@CompassListener) {
            if (sensorEvent.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
                SensorManager.getRotationMatrixFromVector(rotationMatrix, sensorEvent.values)
                SensorManager.getOrientation(rotationMatrix, orientation)
            }
            // Low-pass filter factor for the raw accelerometer and magnetometer readings
            val a = 0.97f
            if (sensorEvent.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                smoothedAccel[0] = smoothedAccel[0] * a + sensorEvent.values[0] * (1 - a)
                smoothedAccel[1] = smoothedAccel[1] * a + sensorEvent.values[1] * (1 - a)
                smoothedAccel[2] = smoothedAccel[2] * a + sensorEvent.values[2] * (1 - a)
                accelReady = true
            }
            if (sensorEvent.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                smoothedMag[0] = smoothedMag[0] * a + sensorEvent.values[0] * (1 - a)
                smoothedMag[1] = smoothedMag[1] * a + sensorEvent.values[1] * (1 - a)
                smoothedMag[2] = smoothedMag[2] * a + sensorEvent.values[2] * (1 - a)
                magReady = true
            }
            // Once both flags are set, this runs on every event, rotation-vector events included,
            // so its result is what orientation holds afterwards.
            if (accelReady && magReady) {
                SensorManager.getRotationMatrix(
                    rotationMatrix,
                    fusedMatrix,
                    smoothedAccel,
                    smoothedMag
                )
                SensorManager.getOrientation(rotationMatrix, orientation)
            }
            azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
            // Radians in [-π, π] become degrees in [0, 360), so -90 becomes 270.
            azimuth = (azimuth + 360) % 360
            // Signed shortest turn in [-180, 180): going from 350 to 10 gives (200 % 360) - 180 =
            // 20, not -340.
            val turn = ((azimuth - lastAzimuth + 540) % 360) - 180
            // The angles are negated so the image turns against the heading; the end angle may
            // leave [0, 360), for example -370, which looks the same as -10.
            val animation = RotateAnimation(
                -lastAzimuth, -(lastAzimuth + turn),
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 200
                repeatCount = 0
                fillAfter = true
            }
            arrow.startAnimation(animation)
            label?.text = formatHeading(azimuth)
            // Stores the normalized heading, so the next animation starts at -10, which matches
            // -370 on screen.
            lastAzimuth = azimuth
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

}
