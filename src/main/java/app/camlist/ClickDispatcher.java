/*
 * One click listener whose behaviour is chosen by kind, with first and second cast to the types
 * that kind expects. Kinds 0 to 2 handle a back button on a search screen: they clear the search
 * text if there is any, and otherwise go on to that fragment's back action. Kind 3 handles a
 * dashboard tile: it maps the tile title to a config value, sends analytics, and then opens the
 * feature directly, through an ad, or by an alternative route, depending on the ad type derived
 * from that config. Any other kind opens Street View at a StreetViewFragment's current position in
 * the Google Maps app. Kinds 1 and 3 read static state in AppHelpers and BillingManager, and kind
 * 1 also changes it.
 */
package app.camlist;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import billing.SettingsStore;
import compass.AdKind;
import dashboard.DashboardDirections;
import app.ui.binding.ListLayoutBinding;
import app.ui.binding.RelativeLayoutBinding;
import app.ui.binding.SearchLayoutBinding;
import app.ui.binding.LayoutBinding;
import app.ui.binding.TabLayoutBinding;
import locale.LocaleHelper;
import app.platform.AppHelpers;
import billing.BillingManager;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.LatLng;
import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.ui.fragment.dashboard.DashboardFragment;
import com.obraro.streetviewmap.ui.fragment.streetView.StreetViewFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1, 2 and 3 have their own handlers, and every other value
     * falls to the Street View branch.
     */
    public final int kind;
    /**
     * Cast according to kind: the fragment for 0, 1, 2 and the default branch, and the tile title
     * String for 3. A mismatched pairing throws ClassCastException on click.
     */
    public final Object first;
    /**
     * The view binding for 0, 1, 2 and the default branch, and the DashboardFragment for 3.
     */
    public final Object second;

    public ClickDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                AllCamsFragment fragment = (AllCamsFragment) first;
                RelativeLayoutBinding binding = (RelativeLayoutBinding) second;
                // Set before the branch, so the fragment sees "backPress" whether the text is
                // cleared or the interstitial path runs.
                fragment.pendingAction = "backPress";
                SearchLayoutBinding searchBar = (SearchLayoutBinding) binding.dataB;
                CharSequence text = ((AppCompatEditText) searchBar.editView).getText();
                // A non-empty search field is cleared first; otherwise navigate back
                if (text != null && text.length() > 0) {
                    Editable editable = ((AppCompatEditText) searchBar.editView).getText();
                    if (editable != null) {
                        editable.clear();
                    }
                } else {
                    // A null or empty field leaves nothing to clear, so the press goes to the
                    // fragment's interstitial handling.
                    fragment.showInterstitialAd();
                }
                return;
            }
            case 1: {
                HomeCamFragment fragment = (HomeCamFragment) first;
                TabLayoutBinding binding = (TabLayoutBinding) second;
                fragment.pendingAction = "backPress";
                SearchLayoutBinding searchBar = (SearchLayoutBinding) binding.extraData;
                // Unlike kinds 0 and 2, this reads an AutoCompleteTextView through extraData and
                // does not null-check the text.
                CharSequence text = ((AutoCompleteTextView) searchBar.inputView).getText();
                if (text.length() > 0) {
                    ((AutoCompleteTextView) searchBar.inputView).getText().clear();
                } else {
                    SettingsStore settings = MyApp.appContainer;
                    // Non-purchased users advance the shared ad counter on each back press
                    AdKind adKind;
                    if (BillingManager.getSettings().getAppPurchased()) {
                        adKind = AdKind.DE;
                    } else if (++AppHelpers.adCounter == AppHelpers.adInterval) {
                        AppHelpers.adCounter = 0;
                        adKind = AdKind.AD;
                    } else {
                        adKind = AdKind.DE;
                    }
                    // Ordinals 0, 1 and 2 all end in handleAction, so the choice above only
                    // decides whether the counter resets.
                    int ordinal = adKind.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                fragment.handleAction();
                            }
                        } else {
                            fragment.handleAction();
                        }
                    } else {
                        fragment.handleAction();
                    }
                }
                return;
            }
            case 2: {
                FavouriteFragment fragment = (FavouriteFragment) first;
                ListLayoutBinding binding = (ListLayoutBinding) second;
                // Same flow as kind 0, except that an empty field leads to showAd.
                fragment.pendingAction = "backPress";
                SearchLayoutBinding searchBar = binding.searchBinding;
                CharSequence text = ((AppCompatEditText) searchBar.editView).getText();
                if (text != null && text.length() > 0) {
                    Editable editable = ((AppCompatEditText) searchBar.editView).getText();
                    if (editable != null) {
                        editable.clear();
                    }
                } else {
                    fragment.showAd();
                }
                return;
            }
            case 3: {
                String title = (String) first;
                DashboardFragment fragment = (DashboardFragment) second;
                int config;
                // Each known title maps to its AppHelpers config, and an unknown or null title
                // gives -1, which is still passed to adTypeOf.
                if (title != null) {
                    switch (title) {
                        case "Compass":
                            config = AppHelpers.compassConfig;
                            break;
                        case "Street View":
                            config = AppHelpers.streetViewConfig;
                            break;
                        case "Weather":
                            config = AppHelpers.weatherConfig;
                            break;
                        case "Space Videos":
                            config = AppHelpers.dalteRexConfig;
                            break;
                        case "4k Videos":
                            config = AppHelpers.videos4kConfig;
                            break;
                        case "Seven Wonders":
                            config = AppHelpers.sevenWondersConfig;
                            break;
                        case "Earth Cameras":
                            config = AppHelpers.telvoBexConfig;
                            break;
                        case "Famous Places":
                            config = AppHelpers.famousPlacesConfig;
                            break;
                        case "Traffic Status":
                            config = AppHelpers.trafficStatusConfig;
                            break;
                        case "Map & Navigation":
                            config = AppHelpers.mapNavigationConfig;
                            break;
                        case "ISD Codes":
                            config = AppHelpers.isdCodesConfig;
                            break;
                        case "Share Address":
                            config = AppHelpers.shareAddressConfig;
                            break;
                        case "STD Codes":
                            config = AppHelpers.stdCodesConfig;
                            break;
                        default:
                            config = -1;
                            break;
                    }
                } else {
                    config = -1;
                }
                // A null title gets through the switch with config -1 but throws here, before
                // pendingDestination is set or analytics is sent.
                Intrinsics.checkNotNull(title);
                // Stored on the fragment before any of the navigation calls below run.
                fragment.pendingDestination = title;
                title.replace(" ", "_");
                Log.d("callFrom", "title: ".concat(title));
                Log.d("callFrom", "sendAnalytics: ".concat(title));
                Log.d("callFrom", "thirdParam: " + AppHelpers.adTypeOf(config));
                Activity activity = fragment.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Analytics goes out before navigation for every non-null title, known or unknown.
                LocaleHelper.sendAnalytics(activity, title);
                // Ordinal 0 opens the feature directly, 1 takes the ad handling, 2 takes the
                // alternative route, and any higher ordinal does nothing.
                int ordinal = AppHelpers.adTypeOf(config).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            fragment.openFeatureAlternative();
                        }
                    } else {
                        // These features always go through the ad
                        switch (title) {
                            case "Street View":
                                fragment.openFeatureWithAd(new DashboardDirections("dashConfig"));
                                return;
                            case "Earth Cameras":
                                fragment.openFeatureWithAd(new DashboardDirections("dashConfig"));
                                return;
                            case "Traffic Status":
                                fragment.openFeatureWithAd(new DashboardDirections("dashConfig"));
                                return;
                            case "Map & Navigation":
                                fragment.openFeatureWithAd(new DashboardDirections("dashConfig"));
                                return;
                            case "Share Address":
                                fragment.openFeatureWithAd(new DashboardDirections("dashConfig"));
                                return;
                            default:
                                break;
                        }
                        // In the ad case, titles outside the five above depend on shouldSkipAd:
                        // false opens with the ad and true opens directly.
                        if (!BillingManager.shouldSkipAd()) {
                            fragment.openFeatureWithAd(new DashboardDirections("dashConfig"));
                        } else {
                            fragment.openFeature();
                        }
                    }
                } else {
                    fragment.openFeature();
                }
                return;
            }
            default: {
                StreetViewFragment fragment = (StreetViewFragment) first;
                LayoutBinding binding = (LayoutBinding) second;
                // Both a known position and a location label past its waiting text are required;
                // if either is missing, the no-location toast is shown.
                if (fragment.currentLatLng != null
                        && !Intrinsics.areEqual(binding.locationDisplayText.getText().toString(), "Waiting for Location")) {
                    try {
                        // For example, latitude 48.8584 and longitude 2.2945 produce
                        // "google.streetview:cbll=48.8584,2.2945".
                        StringBuilder builder = new StringBuilder("google.streetview:cbll=");
                        LatLng latLng = fragment.currentLatLng;
                        StringBuilder withLatitude = builder.append(latLng != null ? Double.valueOf(latLng.latitude) : null)
                                .append(',');
                        LatLng latLng2 = fragment.currentLatLng;
                        Uri uri = Uri.parse(withLatitude.append(latLng2 != null ? Double.valueOf(latLng2.longitude) : null)
                                .toString());
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // Limiting the intent to the Maps package makes startActivity throw
                        // ActivityNotFoundException when that app is missing, and the catch below
                        // turns that into a toast.
                        intent.setPackage("com.google.android.apps.maps");
                        fragment.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Activity activity = fragment.activity;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        // A duration of 1 is Toast.LENGTH_LONG.
                        Toast.makeText(activity, fragment.getString(R.string.street_view_not_supported), 1).show();
                    }
                } else {
                    Activity activity = fragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Toast.makeText(activity, fragment.getString(R.string.no_location_found), 1).show();
                }
                // This runs after either outcome, so the event is logged whether Street View
                // opened or a toast was shown.
                Activity activity = fragment.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                LocaleHelper.sendAnalytics(activity, "StreetCurrentLoc");
                return;
            }
        }
    }
}
