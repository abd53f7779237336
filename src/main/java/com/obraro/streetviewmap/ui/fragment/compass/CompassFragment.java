/*
 * Shows a compass screen. CompassListener receives sensor events, turns the dial and writes the
 * heading, and calls showNoSensor when no usable sensor exists. Sensors are registered in
 * onResume, with the rotation vector preferred, and unregistered in onPause, so they run only
 * while the screen is in front. The toolbar button and system back both go through leave, which
 * marks pendingAction and asks BillingManager for the interstitial. handlePendingAction then pops
 * the compass, either at once when no ad is ready or later through the shared adClosed signal.
 */
package com.obraro.streetviewmap.ui.fragment.compass;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.ads2.InterstitialCallback;
import app.callbacks.FragmentCallback;

import base.BaseFragment;

import billing.BillingManager;
import billing.SettingsStore;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import compass.CompassListener;

import java.util.Locale;

import kotlin.jvm.internal.Reflection;

import locale.LocaleHelper;

import observers.ObserverWrapper;

import viewmodel.CamViewModel;

/**
 * The compass: the heading from the rotation-vector sensor, or else the accelerometer with the
 * magnetometer, turns the dial and shows degrees and direction. Without the sensors a dialog says
 * so. Leaving goes through the interstitial; after it closes FragmentCallback kind 9 runs
 * handlePendingAction.
 */
public final class CompassFragment extends BaseFragment implements InterstitialCallback {
    public Activity activity;
    /**
     * The view model comes from the activity's store, so its adClosed value is shared with other
     * screens of the same activity and outlives this fragment's view.
     */
    public final ViewModelLazy<CamViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CamViewModel.class),
            () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelProviderFactory(), () -> requireActivity().getDefaultViewModelCreationExtras());
    /**
     * Cleared in onDestroyView; onResume and onPause check for null, so nothing touches sensors
     * without a view.
     */
    public CompassListener compassListener;
    /**
     * Action waiting for the interstitial: "back" leaves the compass.
     */
    public String pendingAction = "";
    /**
     * Kept so leave can find the ad loading overlay; once the view is destroyed it is null and no
     * overlay is passed.
     */
    public View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved language is applied before inflating, like the other screens.
        String localization = LocaleHelper.getSettings(activity).getLocalization();
        Configuration configuration = activity.getResources().getConfiguration();
        // An unset or empty language leaves the configuration as it is.
        if (localization != null && !localization.isEmpty()) {
            configuration.locale = new Locale(localization);
            // Updating the activity's resources changes strings for the whole activity, not just
            // this layout.
            activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        }
        rootView = inflater.inflate(R.layout.fragment_compass, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatTextView) view.findViewById(R.id.compassTitle)).setText(R.string.compass_dash);
        view.findViewById(R.id.compassBack).setOnClickListener(v -> leave());
        // this::showNoSensor becomes the listener's callback, reached in onResume through
        // getCallback().onNoSensor().
        compassListener = new CompassListener(activity, (AppCompatImageView) view.findViewById(R.id.compassDial),
                (AppCompatTextView) view.findViewById(R.id.tvHeading), this::showNoSensor);
        LocaleHelper.logScreen(activity, "Compass");
        // Tied to the view's lifecycle, so the callback goes away with the view and a re-created
        // view adds a fresh one instead of a duplicate.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                leave();
            }
        });
        ((CamViewModel) viewModel.getValue()).adClosed.observe(getViewLifecycleOwner(), new ObserverWrapper<>(9, new FragmentCallback(this, 9)));
    }

    @Override
    public void onResume() {
        super.onResume();
        CompassListener listener = compassListener;
        if (listener == null) {
            return;
        }
        SensorManager sensorManager = listener.getSensorManager();
        // The rotation vector is preferred; the accelerometer and magnetometer are the fallback.
        Sensor rotation = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        // When a rotation vector exists, the other two sensors are never registered; the flag
        // records whether registration actually succeeded.
        if (rotation != null) {
            listener.setRotationVectorSensor(rotation);
            listener.setHasRotationVector(sensorManager.registerListener(listener, rotation, SensorManager.SENSOR_DELAY_GAME));
            return;
        }
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // Both are required: an accelerometer without a magnetometer, or the reverse, counts as no
        // sensor and shows the dialog on each resume.
        if (accelerometer == null || magnetometer == null) {
            listener.getCallback().onNoSensor();
            return;
        }
        listener.setAccelerometerSensor(accelerometer);
        listener.setMagnetometerSensor(magnetometer);
        listener.setHasAccelerometer(sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_GAME));
        listener.setHasMagnetometer(sensorManager.registerListener(listener, magnetometer, SensorManager.SENSOR_DELAY_GAME));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (compassListener != null) {
            // One unregister call removes the listener from every sensor it was registered for,
            // whichever path onResume took.
            compassListener.getSensorManager().unregisterListener(compassListener);
        }
    }

    @Override
    public void onDestroyView() {
        compassListener = null;
        rootView = null;
        super.onDestroyView();
    }

    public void showNoSensor() {
        try {
            // The dialog can't be cancelled, so Close is the only way out, and it leaves the
            // compass directly without an interstitial.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.no_sensor_title)
                    .setMessage(R.string.no_sensor_message)
                    .setCancelable(false)
                    .setNegativeButton(R.string.close, (dialog, which) -> {
                        pendingAction = "back";
                        handlePendingAction();
                    })
                    .create()
                    .show();
        } catch (IllegalStateException e) {
            // A failed show is only logged, leaving the user on the compass with no dialog.
            e.printStackTrace();
        }
    }

    /**
     * Back (toolbar or system): the interstitial first, then back to the dashboard.
     */
    public void leave() {
        pendingAction = "back";
        SettingsStore settings = BillingManager.getSettings();
        View overlay = rootView != null ? rootView.findViewById(R.id.adLoading) : null;
        // The result comes back through onAdNotReady or onAdClosed, since this fragment is the
        // callback.
        BillingManager.showInterstitial(activity, settings.getDashInt(), settings.getDashIntLoad(), this, "other", overlay);
    }

    public void handlePendingAction() {
        // Only a pending "back" acts; a repeat call finds the empty string and does nothing, so
        // the not-ready and ad-closed paths can't pop twice.
        if (!"back".equals(pendingAction)) {
            return;
        }
        pendingAction = "";
        if (!isAdded()) {
            return;
        }
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination destination = navController.getCurrentDestination();
        // Popping only while the compass is on top keeps a late ad callback from popping some
        // other screen.
        if (destination != null && destination.getId() == R.id.compassFragment) {
            navController.popBackStack();
        }
    }

    @Override
    public void onAdNotReady(String tag) {
        handlePendingAction();
    }

    /**
     * Navigates nothing itself; it only sets adClosed, and the observer added in onViewCreated
     * reacts while the view is alive.
     */
    @Override
    public void onAdClosed(String tag) {
        ((CamViewModel) viewModel.getValue()).setAdClosed(true);
    }
}
