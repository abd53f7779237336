/*
 * Serves the share-address fragment in two roles: it reacts when the map camera stops moving, and
 * it receives a Boolean permission result. onCameraIdle stores the camera target in the fragment's
 * selectedLatLng, latitude and longitude. It then reverse-geocodes that point on a worker thread
 * and posts the first address line to the title view on the main thread. onActivityResult starts
 * GPS updates into the fragment's locationListener when permission was granted, and otherwise only
 * logs.
 */
package app.address.share;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.streetviewmap.ui.fragment.shareAddress.ShareAddressFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import app.ui.binding.ShareAddressBinding;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShareAddressCameraListener implements GoogleMap.OnCameraIdleListener, ActivityResultCallback<Boolean> {

    public final ShareAddressFragment fragment;

    public ShareAddressCameraListener(ShareAddressFragment shareAddressFragment) {
        this.fragment = shareAddressFragment;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
    public final void onCameraIdle() {
        CameraPosition cameraPosition;
        int i = ShareAddressFragment.DEFAULT_INT;
        ShareAddressFragment shareAddressFragment = this.fragment;
        Intrinsics.checkNotNullParameter(shareAddressFragment, "this$0");
        GoogleMap googleMap = shareAddressFragment.googleMap;
        Double longitude = null;
        // A missing map or camera position leaves target null. The checkNotNull calls below then
        // throw, so this listener relies on a map being present.
        LatLng target = (googleMap == null || (cameraPosition = googleMap.getCameraPosition()) == null) ? null : cameraPosition.target;
        // selectedLatLng is stored before the lookup starts. The posted callback compares against
        // it to drop results for an older camera position.
        shareAddressFragment.selectedLatLng = target;
        Double latitude = target != null ? Double.valueOf(target.latitude) : null;
        Intrinsics.checkNotNull(latitude);
        shareAddressFragment.latitude = latitude;
        LatLng selected = shareAddressFragment.selectedLatLng;
        if (selected != null) {
            longitude = Double.valueOf(selected.longitude);
        }
        Intrinsics.checkNotNull(longitude);
        shareAddressFragment.longitude = longitude;
        Log.d("shareActivity", "LatLngM" + shareAddressFragment.selectedLatLng);
        Context context = shareAddressFragment.activity;
        if (context != null) {
            // This reference is captured by the worker thread and later compared by identity with
            // the fragment's current selection.
            LatLng position = shareAddressFragment.selectedLatLng;
            Intrinsics.checkNotNull(position);
            new Thread(() -> {
                List<Address> fromLocation;
                try {
                    // Geocoder.getFromLocation is a blocking call, so it runs off the main thread.
                    // Up to 5 results are requested, but only the first address line is ever
                    // shown.
                    fromLocation = new Geocoder(context).getFromLocation(position.latitude, position.longitude, 5);
                } catch (Exception e) {
                    // Any geocoder exception ends the thread without posting, so the title keeps
                    // its previous text.
                    e.printStackTrace();
                    Log.d("SException", "" + e);
                    return;
                }
                // Views may only be changed on the main thread, so the result is handed to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    // A newer camera position supersedes this result.
                    if (shareAddressFragment.selectedLatLng != position) {
                        return;
                    }
                    AppCompatTextView appCompatTextView;
                    TextView textView;
                    String str = null;
                    try {
                        Integer count = fromLocation != null ? Integer.valueOf(fromLocation.size()) : null;
                        // A null result list from the geocoder makes checkNotNull throw. The catch
                        // below then logs it.
                        Intrinsics.checkNotNull(count);
                        // No address found for the camera target
                        if (count.intValue() <= 0) {
                            ShareAddressBinding binding = shareAddressFragment.binding;
                            if (binding != null) {
                                textView = (AppCompatTextView) binding.titleView;
                            } else {
                                textView = null;
                            }
                            if (textView != null) {
                                Context activityContext = shareAddressFragment.activity;
                                if (activityContext != null) {
                                    // With zero results the title shows the waiting text instead
                                    // of an address.
                                    textView.setText(activityContext.getString(R.string.waiting_for_location));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                            }
                        } else if (!fromLocation.isEmpty()) {
                            ShareAddressBinding binding = shareAddressFragment.binding;
                            if (binding != null) {
                                appCompatTextView = (AppCompatTextView) binding.titleView;
                            } else {
                                appCompatTextView = null;
                            }
                            if (appCompatTextView != null) {
                                // A null first address line makes toString throw. The catch below
                                // logs it and the title is left unchanged.
                                str = fromLocation.get(0).getAddressLine(0).toString();
                            }
                            if (appCompatTextView != null) {
                                appCompatTextView.setText(str);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("SException", "" + e);
                    }
                });
            }).start();
        } else {
            // Without an activity no lookup starts, but the fragment's selected point and
            // coordinates have already been updated above.
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Boolean obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = ShareAddressFragment.DEFAULT_INT;
        ShareAddressFragment shareAddressFragment = this.fragment;
        Intrinsics.checkNotNullParameter(shareAddressFragment, "this$0");
        if (booleanValue) {
            try {
                LocationManager locationManager = shareAddressFragment.locationManager;
                if (locationManager != null) {
                    // "gps" is the GPS provider name. A minimum time of 0 ms and a minimum
                    // distance of 20 m mean updates arrive as often as the provider gives them,
                    // once the device has moved at least 20 metres.
                    locationManager.requestLocationUpdates("gps", 0L, 20.0f, shareAddressFragment.locationListener);
                    return;
                }
                return;
            } catch (SecurityException unused) {
                Log.d("myTag", "Security Exception, no location available");
                return;
            }
        }
        Log.d("myTag", "Location permission denied");
    }
}
