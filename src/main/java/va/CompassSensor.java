package va;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import compass.CompassListener;
import heading.OrientationSink;

/**
 * compass/CompassListener under the activity flow's name: the screen registers this listener
 * (rotation vector, else accelerometer and magnetometer) and each reading goes to the
 * CompassListener, which turns the dial and writes the heading.
 */
public class CompassSensor implements SensorEventListener {
    /** Told when the device has neither a rotation vector nor accelerometer and magnetometer. */
    public interface NoSensorListener extends OrientationSink {
    }

    public final CompassListener listener;
    public final SensorManager sensorManager;
    public final NoSensorListener noSensorListener;
    public Sensor rotationSensor;
    public Sensor accelerometer;
    public Sensor magnetometer;
    public boolean rotationRegistered;
    public boolean accelRegistered;
    public boolean magRegistered;

    public CompassSensor(Context context, ImageView dial, TextView heading, NoSensorListener noSensorListener) {
        this.noSensorListener = noSensorListener;
        AppCompatTextView label = heading instanceof AppCompatTextView ? (AppCompatTextView) heading : null;
        this.listener = new CompassListener(activityOf(dial.getContext()), (AppCompatImageView) dial, label, noSensorListener);
        this.sensorManager = listener.getSensorManager();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        listener.onSensorChanged(event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        listener.onAccuracyChanged(sensor, accuracy);
    }
}
