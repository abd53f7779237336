package ui;

import android.view.View;

import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.activities.ActivityCamAndStreetView;

import ads.AdHelper;
import common.AppState;
import jb.o_2;

/**
 * A tab of the earth cams screen: records the tab, then the shared tap counter decides. Buyers get
 * the tab at once; for others the paywall comes on the premium tap, the interstitial (then the tab)
 * on the ad tap, which starts the count again, and the tab on any other tap.
 */
abstract class CamTabClickListener implements View.OnClickListener {
    private final o_2 lastTab;
    private final ActivityCamAndStreetView activity;
    private final String tab;

    CamTabClickListener(o_2 lastTab, ActivityCamAndStreetView activity, String tab) {
        this.lastTab = lastTab;
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public final void onClick(View view) {
        lastTab.element = tab;
        activity.setCurrentTab(tab);
        if (AppState.isPremium()) {
            activity.onAdClosed();
            return;
        }
        AppState.setAdCounter(AppState.getAdCounter() + 1);
        if (AppState.getAdCounter() == AppState.premiumThreshold) {
            activity.openPremium();
        } else if (AppState.getAdCounter() == AppState.getAdThreshold()) {
            AppState.setAdCounter(0);
            AdHelper adHelper = new AdHelper();
            adHelper.interstitialId = MyApp.appContainer.prefs.getString("allCamsInt", "");
            adHelper.showInterstitial(activity, activity, new View(activity), true, false);
        } else {
            activity.onAdClosed();
        }
    }
}
