/*
 * Forwards its four arguments unchanged to a new BannerAdLoader on each call; the ConstraintLayout
 * type means loadAd's loading-view cast always succeeds, so loadAd's fallback layout is never
 * created here.
 */
package ua

import android.app.Activity
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

/** BannerAdLoader as the STD screen names it (placement "Std"). */
class BannerAdManager {
    fun loadBanner(
        activity: Activity,
        bannerAppLovInContainer: FrameLayout,
        adUnitId: String,
        bannerLoadingView: ConstraintLayout
    ) {
        BannerAdLoader().loadAd(activity, bannerAppLovInContainer, adUnitId, bannerLoadingView, "Std")
    }
}
