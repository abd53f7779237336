/*
 * Receives location updates for one of four map or weather fragments, picked by the type fixed at
 * construction: 0 for HomeCamFragment, 1 for MapAndNavigationFragment, 2 for ShareAddressFragment
 * and any other value for WeatherFragment. Each update is stored on that fragment's location
 * fields. The home and share-address screens then centre their map at zoom 12, the navigation
 * screen delegates to its own moveCamera, and the weather screen sends a single forecast request
 * whose reply goes to WeatherForecastCallback. The provider and status callbacks only check their
 * arguments for null.
 */
package app.camlist;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.streetviewmap.retrofit.ForecastApiResponse;
import com.obraro.streetviewmap.retrofit.RetrofitClient;
import com.obraro.streetviewmap.retrofit.RetrofitInterface;
import com.obraro.streetviewmap.ui.fragment.mapAndNavigation.MapAndNavigationFragment;
import com.obraro.streetviewmap.ui.fragment.shareAddress.ShareAddressFragment;
import com.obraro.streetviewmap.ui.fragment.weather.WeatherFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import app.ui.binding.RelativeLayoutBinding;
import app.weather.WeatherForecastCallback;
import base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * Location listener shared by several fragments; {@code type} selects which fragment receives the update.
 */
public final class LocationHandler implements LocationListener {
    /**
     * Selects the branch in every callback; it must agree with the concrete class of target, since
     * each location branch casts target to one fragment class and a mismatch fails with a
     * ClassCastException.
     */
    public final int type;
    /**
     * Fragment whose location fields each update writes.
     */
    public final BaseFragment target;

    public LocationHandler(BaseFragment baseFragment, int type) {
        this.type = type;
        this.target = baseFragment;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each branch first rejects a null location and only then casts the target, so a wrong
        // type fails after that check.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(location, "location");
                Log.d("location", "fetchLocation: ");
                HomeCamFragment homeCamFragment = (HomeCamFragment) this.target;
                // The new fix is stored before the map check, so the fragment keeps the latest
                // location even when its map is not ready yet.
                homeCamFragment.currentLocation = location;
                GoogleMap googleMap = homeCamFragment.map;
                if (googleMap != null) {
                    Location homeLocation = homeCamFragment.currentLocation;
                    // currentLocation was just assigned from the checked parameter, so these
                    // uninitialized-property branches are not reached on this path.
                    if (homeLocation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
                        throw null;
                    }
                    double latitude = homeLocation.getLatitude();
                    Location homeLocation2 = homeCamFragment.currentLocation;
                    if (homeLocation2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
                        throw null;
                    }
                    double longitude = homeLocation2.getLongitude();
                    // Animates to the fix at zoom 12; for example, a fix at latitude 40.0,
                    // longitude -3.0 becomes LatLng(40.0, -3.0) with zoom 12.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 12.0f));
                }
                Location homeLocation3 = homeCamFragment.currentLocation;
                if (homeLocation3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
                    throw null;
                }
                homeLocation3.getLatitude();
                Location homeLocation4 = homeCamFragment.currentLocation;
                if (homeLocation4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
                    throw null;
                }
                homeLocation4.getLongitude();
                Log.d("location", "fetchLocation: ");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(location, "location");
                Log.d("fetchLocation", "fetchLocation: ");
                MapAndNavigationFragment mapAndNavigationFragment = (MapAndNavigationFragment) this.target;
                // Both currentLocation and lastLocation get the same fix; moveCamera receives it
                // directly rather than reading either field.
                mapAndNavigationFragment.currentLocation = location;
                mapAndNavigationFragment.lastLocation = location;
                mapAndNavigationFragment.moveCamera(location);
                Location currentLocation = mapAndNavigationFragment.currentLocation;
                if (currentLocation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
                    throw null;
                }
                currentLocation.getLatitude();
                Location currentLocation2 = mapAndNavigationFragment.currentLocation;
                if (currentLocation2 != null) {
                    currentLocation2.getLongitude();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
                    throw null;
                }
            case 2:
                Intrinsics.checkNotNullParameter(location, "location");
                Log.d("location", "fetchLocation: ");
                ShareAddressFragment shareAddressFragment = (ShareAddressFragment) this.target;
                // Same handling as the home branch, but on ShareAddressFragment, which also
                // updates lastLocation and uses its googleMap field.
                shareAddressFragment.currentLocation = location;
                shareAddressFragment.lastLocation = location;
                GoogleMap googleMap2 = shareAddressFragment.googleMap;
                if (googleMap2 != null) {
                    Location currentLocation3 = shareAddressFragment.currentLocation;
                    if (currentLocation3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
                        throw null;
                    }
                    double latitude4 = currentLocation3.getLatitude();
                    Location currentLocation4 = shareAddressFragment.currentLocation;
                    if (currentLocation4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
                        throw null;
                    }
                    double longitude4 = currentLocation4.getLongitude();
                    // Zoom 12 matches the home branch, so both screens frame a new fix at the same
                    // scale.
                    googleMap2.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude4, longitude4), 12.0f));
                }
                Location currentLocation5 = shareAddressFragment.currentLocation;
                if (currentLocation5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
                    throw null;
                }
                currentLocation5.getLatitude();
                Location currentLocation6 = shareAddressFragment.currentLocation;
                if (currentLocation6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
                    throw null;
                }
                currentLocation6.getLongitude();
                Log.d("location", "fetchLocation: ");
                break;
            default:
                Intrinsics.checkNotNullParameter(location, "location");
                Log.d("Myulo", "onLocationChanged: ");
                // The weather branch also needs lastLocation, because the request below reads its
                // coordinates from that field rather than from the parameter.
                WeatherFragment weatherFragment = (WeatherFragment) this.target;
                // Both fields are set to the same fix, so the lastLocation null checks that follow
                // pass and checkNotNull does not throw for a non-null location.
                weatherFragment.currentLocation = location;
                weatherFragment.lastLocation = location;
                Location lastLocation5 = weatherFragment.lastLocation;
                Double valueOf = lastLocation5 != null ? Double.valueOf(lastLocation5.getLatitude()) : null;
                Intrinsics.checkNotNull(valueOf);
                double doubleValue = valueOf.doubleValue();
                Location lastLocation6 = weatherFragment.lastLocation;
                Double valueOf2 = lastLocation6 != null ? Double.valueOf(lastLocation6.getLongitude()) : null;
                Intrinsics.checkNotNull(valueOf2);
                new LatLng(doubleValue, valueOf2.doubleValue());
                Location currentLocation7 = weatherFragment.currentLocation;
                if (currentLocation7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
                    throw null;
                }
                currentLocation7.getLatitude();
                Location currentLocation8 = weatherFragment.currentLocation;
                if (currentLocation8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
                    throw null;
                }
                currentLocation8.getLongitude();
                // Forecast is requested only once, on the first location update
                if (weatherFragment.isActive) {
                    Log.d("Myulo", "onLocationChanged:" + weatherFragment.lastLocation + " ");
                    // Clearing the flag first means later updates skip this block whatever happens
                    // to the request; isActive has to be set true again elsewhere for another
                    // forecast.
                    weatherFragment.isActive = false;
                    // The shared Retrofit service from RetrofitClient builds the forecast call.
                    RetrofitInterface getClient = RetrofitClient.INSTANCE.getGetClient();
                    Location lastLocation7 = weatherFragment.lastLocation;
                    // Coordinates are sent as decimal strings via String.valueOf on a boxed
                    // Double; for example, latitude 51.5 becomes "51.5".
                    String valueOf3 = String.valueOf(lastLocation7 != null ? Double.valueOf(lastLocation7.getLatitude()) : null);
                    Location lastLocation8 = weatherFragment.lastLocation;
                    String valueOf4 = String.valueOf(lastLocation8 != null ? Double.valueOf(lastLocation8.getLongitude()) : null);
                    Context context = weatherFragment.activity;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // The third request argument is read from the weather_api string resource
                    // through the fragment's activity, which must already be set.
                    String string = context.getString(R.string.weather_api);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // A null Call means nothing is enqueued, yet the progress bar below is still
                    // shown.
                    Call<ForecastApiResponse> currentForecastData = getClient.getCurrentForecastData(valueOf3, valueOf4, string);
                    if (currentForecastData != null) {
                        // enqueue runs the request off the calling thread and reports the result
                        // to WeatherForecastCallback, which is given the fragment.
                        currentForecastData.enqueue(new WeatherForecastCallback(weatherFragment));
                    }
                    RelativeLayoutBinding relativeLayoutBinding = weatherFragment.binding;
                    if (relativeLayoutBinding != null) {
                        // The binding's dataB slot is cast to ProgressBar and made visible (0 is
                        // View.VISIBLE); nothing happens if the binding or view is gone.
                        ProgressBar progressBar = (ProgressBar) relativeLayoutBinding.dataB;
                        if (progressBar != null) {
                            progressBar.setVisibility(0);
                        }
                    }
                }
                // This log line runs on every weather update, whether or not a request was sent.
                Log.d("Myulo", "onLocationChanged: out ");
                return;
        }
    }

    @Override
    public void onProviderDisabled(String str) {
        // Provider changes are ignored by every branch; each branch only enforces a non-null
        // provider name and throws for null.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "provider");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "provider");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(str, "provider");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "provider");
                return;
        }
    }

    @Override
    public void onProviderEnabled(String str) {
        // As with disabling, enabling a provider triggers no work beyond the null check.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "provider");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "provider");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(str, "provider");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "provider");
                return;
        }
    }

    @Override
    public void onStatusChanged(String str, int status, Bundle bundle) {
        // Status changes are ignored too, but both the provider name and the extras bundle must be
        // non-null or the check throws.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "provider");
                Intrinsics.checkNotNullParameter(bundle, "extras");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "provider");
                Intrinsics.checkNotNullParameter(bundle, "extras");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(str, "provider");
                Intrinsics.checkNotNullParameter(bundle, "extras");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "provider");
                Intrinsics.checkNotNullParameter(bundle, "extras");
                return;
        }
    }
}
