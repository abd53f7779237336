package ua

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.BannerAds
import billing.BillingManager

/**
 * Banners of the ISD/STD and list screens: the main version's BannerAds in the container, with
 * the loading view shown meanwhile; tag picks the placement ("Isd", "Std", "Famous", "Wonders",
 * "Compass").
 */
class BannerAdLoader {
    fun loadAd(
        activity: Activity,
        bannerAppLovInContainer: FrameLayout,
        adUnitId: String,
        bannerLoadingView: View,
        tag: String = "Isd"
    ) {
        val loading = bannerLoadingView as? ConstraintLayout ?: ConstraintLayout(activity)
        val enabled = BillingManager.getSettings()?.getDashBannerControl() ?: true
        BannerAds().showBanner(activity, bannerAppLovInContainer, adUnitId, loading, enabled, tag, false)
    }
}
