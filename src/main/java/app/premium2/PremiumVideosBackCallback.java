package app.premium2;

import androidx.activity.OnBackPressedCallback;

import com.obraro.streetviewmap.ui.fragment.premiumVideos.PremiumVideosFragment;

/**
 * System back on the 4K videos screen: an open search box is closed first, otherwise the screen
 * is left through the interstitial gate.
 */
public final class PremiumVideosBackCallback extends OnBackPressedCallback {
    public final PremiumVideosFragment fragment;

    public PremiumVideosBackCallback(PremiumVideosFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.closeSearch();
    }
}
