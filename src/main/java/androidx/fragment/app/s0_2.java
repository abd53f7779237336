package androidx.fragment.app;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.ui.binding.DrawerBinding;
import app.ui.binding.MultiLayoutBinding;

import com.obraro.streetviewmap.ui.fragment.dashboard.DashboardFragment;
import com.obraro.streetviewmap.ui.fragment.famousPlaces.FamousPlacesFragment;
import com.obraro.streetviewmap.ui.fragment.isdCode.IsdCodeFragment;
import com.obraro.streetviewmap.ui.fragment.mapAndNavigation.MapAndNavigationFragment;
import com.obraro.streetviewmap.ui.fragment.sevenWonders.SevenWondersFragment;
import com.obraro.streetviewmap.ui.fragment.shareAddress.CopyAddressFragment;
import com.obraro.streetviewmap.ui.fragment.stdCode.StdCodeFragment;
import com.obraro.streetviewmap.ui.fragment.trafficStatus.TrafficStatusFragment;

import compass.RateViewModel;

/**
 * System back press of a screen, chosen by kind; the fragment is the screen. Kind 6 is the
 * dashboard: an open drawer closes, else the exit dialog shows. Kinds 7 famous places, 12 seven
 * wonders, 8 ISD and 14 STD codes leave through the interstitial gate (the screen pops once the ad
 * closes or is not ready); 9 map & navigation, 18 traffic status and 13 copy address run their
 * "navBackPressed" action. Every other kind goes back the usual way (the navigation host pops the
 * screen).
 */
public final class s0_2 extends OnBackPressedCallback {
    public final Fragment fragment;
    public final int kind;

    public s0_2(Fragment fragment, int kind) {
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 6: {
                DashboardFragment dashboard = (DashboardFragment) fragment;
                DrawerBinding binding = dashboard.binding;
                View drawer = binding != null ? ((MultiLayoutBinding) binding.drawerContent).rootView : null;
                if (drawer != null && drawer.getVisibility() == View.VISIBLE) {
                    drawer.setVisibility(View.GONE);
                } else if (dashboard.activity != null) {
                    ((RateViewModel) dashboard.loadingDialogState.getValue()).rateApp(true, dashboard.activity);
                }
                return;
            }
            case 7: {
                FamousPlacesFragment famous = (FamousPlacesFragment) fragment;
                famous.pendingAction = "backPress";
                famous.showInterstitialAd();
                return;
            }
            case 12: {
                SevenWondersFragment wonders = (SevenWondersFragment) fragment;
                wonders.pendingAction = "backPress";
                wonders.showAd();
                return;
            }
            case 8:
                ((IsdCodeFragment) fragment).showAd();
                return;
            case 14:
                ((StdCodeFragment) fragment).dialStdCode();
                return;
            case 9: {
                MapAndNavigationFragment map = (MapAndNavigationFragment) fragment;
                map.pendingAction = "navBackPressed";
                map.performAction();
                return;
            }
            case 18: {
                TrafficStatusFragment traffic = (TrafficStatusFragment) fragment;
                traffic.pendingAction = "navBackPressed";
                traffic.handleAction();
                return;
            }
            case 13: {
                CopyAddressFragment copy = (CopyAddressFragment) fragment;
                copy.action = "navBackPressed";
                copy.handlePendingAction();
                return;
            }
            default:
                setEnabled(false);
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
