/*
 * Shows a compass screen. It builds the view binding from the inflated layout, applies the stored
 * language, loads a banner for non-premium users and hands the dial image and heading text to a
 * CompassSensor. The activity lifecycle drives that sensor directly. onResume picks sensors,
 * registers them and stores the results in the sensor's flags, and onPause reads those flags to
 * decide what to unregister. compass must already be set by onCreate before either method runs,
 * which Android's lifecycle order provides.
 */
package com.obraro.streetviewmap.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import c5.ViewBindingHelper;

import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import e.BaseActivity;

import java.util.Locale;

import na.CloseDialogListener;
import na.NavBackListener;

import pa.PrefHelper;

import ra.ActivityCompassBinding;
import ra.HeaderBinding;

import va.BannerAdLoader;
import va.CompassSensor;

public final class CompassActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created at the end of onCreate. onPause and onResume use it without a null check, because
     * onCreate either completes or throws.
     */
    public CompassSensor compass;
    public ActivityCompassBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can become the content view later. Each required
        // child is then looked up in turn, and any absent one stops creation.
        View rootView = getLayoutInflater().inflate(R.layout.activity_compass, null, false);
        // Id of the view being looked up, reported if it is missing from the layout
        int missingId = R.id.bannerAdmobContainer;
        FrameLayout bannerAdmobContainer = (FrameLayout) ViewBindingHelper.findChildViewById(rootView, R.id.bannerAdmobContainer);
        if (bannerAdmobContainer != null) {
            // missingId is overwritten before each lookup, so the exception names the first view
            // not found. For example, if compassDial is absent, missingId already holds
            // compassDial when control falls through to the throw.
            missingId = R.id.compassDial;
            ImageView compassDial = (ImageView) ViewBindingHelper.findChildViewById(rootView, R.id.compassDial);
            if (compassDial != null) {
                missingId = R.id.imageView2;
                // imageView2 is only checked for presence and is not stored in the binding.
                if (ViewBindingHelper.findChildViewById(rootView, R.id.imageView2) != null) {
                    missingId = R.id.toolbarCompass;
                    View toolbarView = ViewBindingHelper.findChildViewById(rootView, R.id.toolbarCompass);
                    if (toolbarView != null) {
                        HeaderBinding toolbarCompass = HeaderBinding.bind(toolbarView);
                        missingId = R.id.tvHeading;
                        TextView tvHeading = (TextView) ViewBindingHelper.findChildViewById(rootView, R.id.tvHeading);
                        if (tvHeading != null) {
                            this.binding = new ActivityCompassBinding((ConstraintLayout) rootView, bannerAdmobContainer,
                                    compassDial, toolbarCompass, tvHeading);

                            // PrefHelper.instance is created on first use with this activity as
                            // its context, and later callers reuse it.
                            if (PrefHelper.instance == null) {
                                PrefHelper.instance = new PrefHelper(this);
                            }
                            PrefHelper prefHelper = PrefHelper.instance;
                            String language = prefHelper.getLanguage();
                            Locale locale;
                            // A null language leaves the locale unchanged. Otherwise the code sets
                            // both the JVM default and the resources configuration.
                            if (language != null) {
                                locale = new Locale(language);
                            } else {
                                locale = null;
                            }

                            if (locale != null) {
                                Locale.setDefault(locale);
                                Configuration config = this.getResources().getConfiguration();
                                // A copy is changed and passed to updateConfiguration instead of
                                // editing the object returned by getConfiguration. This runs
                                // before getString below, so the toolbar title resolves in the
                                // stored language.
                                config = new Configuration(config);
                                config.setLocale(locale);
                                this.getResources().updateConfiguration(config, this.getResources().getDisplayMetrics());
                            }

                            this.setContentView(this.binding.rootView);
                            // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, passed as both
                            // flags and mask, so the status bar is hidden.
                            this.getWindow().setFlags(1024, 1024);
                            // The banner is loaded only when the user is not premium and a banner
                            // id is stored. A null id skips the ad without an error.
                            if (!MyApp.Companion.getPrefHelper().isPremium()) {
                                String bannerId = MyApp.Companion.getPrefHelper().getBannerId();
                                if (bannerId != null) {
                                    FrameLayout container = this.binding.bannerAdmobContainer;
                                    BannerAdLoader.load(this, bannerId, container, MyApp.Companion.getPrefHelper());
                                }
                            }

                            this.binding.toolbarCompass.title.setText(this.getString(R.string.compass_dash));
                            if (MyApp.Companion.getPrefHelper().isPremium()) {
                                // 8 is View.GONE, so premium users get no back button and the
                                // header leaves no space for it.
                                this.binding.toolbarCompass.backButton.setVisibility(8);
                            }

                            this.binding.toolbarCompass.backButton.setOnClickListener(new NavBackListener(0, this));
                            Context applicationContext = this.getApplicationContext();
                            ImageView dial = this.binding.compassDial;
                            TextView heading = this.binding.tvHeading;
                            // onResume below invokes this callback when the rotation vector sensor
                            // and either the accelerometer or the magnetometer are missing.
                            CompassSensor.NoSensorListener noSensorListener = new CompassSensor.NoSensorListener() {
                                @Override
                                public final void onNoSensor() {
                                    try {
                                        // The dialog uses the activity rather than the application
                                        // context given to the sensor, because an AlertDialog
                                        // needs an activity window. It is not cancelable, so only
                                        // Close dismisses it. An IllegalStateException from
                                        // building or showing it is printed instead of crashing.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(CompassActivity.this);
                                        builder.setTitle("No Sensor Detected");
                                        builder.setMessage("Your device doesn't support compass");
                                        builder.setCancelable(false);
                                        CloseDialogListener closeListener = new CloseDialogListener(CompassActivity.this);
                                        builder.setNegativeButton("Close", closeListener);
                                        builder.create().show();
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                    }
                                }
                            };
                            // The sensor receives the application context plus the dial and
                            // heading views it updates. Sensor registration happens later, in
                            // onResume.
                            this.compass = new CompassSensor(applicationContext, dial, heading, noSensorListener);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns the id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        CompassSensor sensor = this.compass;
        // Mirrors onResume. The accelerometer and magnetometer pair is unregistered only when both
        // registrations succeeded; otherwise the rotation vector listener is unregistered if it
        // was registered.
        if (sensor.accelRegistered && sensor.magRegistered) {
            sensor.sensorManager.unregisterListener(sensor, sensor.accelerometer);
            sensor.sensorManager.unregisterListener(sensor, sensor.magnetometer);
        } else if (sensor.rotationRegistered) {
            sensor.sensorManager.unregisterListener(sensor, sensor.rotationSensor);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CompassSensor sensor = this.compass;
        // Type 11 is Sensor.TYPE_ROTATION_VECTOR and is tried first. Types 1 and 2 are
        // TYPE_ACCELEROMETER and TYPE_MAGNETIC_FIELD.
        if (sensor.sensorManager.getDefaultSensor(11) == null) {
            // No rotation vector sensor: fall back to accelerometer and magnetometer
            if (sensor.sensorManager.getDefaultSensor(1) == null || sensor.sensorManager.getDefaultSensor(2) == null) {
                // Neither path is usable, so the no-sensor dialog is shown and no listener is
                // registered.
                sensor.noSensorListener.onNoSensor();
                return;
            }
            sensor.accelerometer = sensor.sensorManager.getDefaultSensor(1);
            sensor.magnetometer = sensor.sensorManager.getDefaultSensor(2);
            // Rate 1 is SENSOR_DELAY_GAME. registerListener returns whether registration
            // succeeded, and onPause uses these booleans to decide what to unregister.
            sensor.accelRegistered = sensor.sensorManager.registerListener(sensor, sensor.accelerometer, 1);
            sensor.magRegistered = sensor.sensorManager.registerListener(sensor, sensor.magnetometer, 1);
        } else {
            sensor.rotationSensor = sensor.sensorManager.getDefaultSensor(11);
            sensor.rotationRegistered = sensor.sensorManager.registerListener(sensor, sensor.rotationSensor, 1);
        }
    }

    public final void navBackPressed(View view) {
        // Only a view whose id is back_cancel finishes the activity. Clicks from any other view
        // are ignored.
        if (view.getId() == R.id.back_cancel) {
            this.finish();
        }
    }
}
