package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.y_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

class NativeAdLoader(
    adLoadingView: ConstraintLayout,
    @JvmField val activity: Activity,
    @JvmField val holder: NativeAdManager,
    @JvmField val compactMode: Boolean,
    @JvmField val extra: Int,
    @JvmField val frameLayout: FrameLayout,
    @JvmField val slot: Int
) : NativeAd.OnNativeAdLoadedListener {

    @JvmField
    val adLoadingView: View = adLoadingView

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val extra = extra
        val compactMode = compactMode
        val adLoadingView = adLoadingView
        val activity = activity
        val frameLayout = frameLayout

        when (slot) {

            0 -> {
                adLoadingView.visibility = View.GONE
                NativeAdManager.onBoardFiveAd?.destroy()
                NativeAdManager.onBoardFiveAd = nativeAd
                val adView = y_2.c(
                    activity,
                    R.layout.admob_nav_layout_full,
                    null,
                    "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView"
                ) as NativeAdView
                NativeAdManager.populateNativeAdView(nativeAd, adView, compactMode, extra, activity)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }
            1 -> {
                adLoadingView.visibility = View.GONE
                NativeAdManager.langAd?.destroy()
                NativeAdManager.langAd = nativeAd
                val adView = y_2.c(
                    activity,
                    R.layout.admob_nav_layout_small_banner_btn_down,
                    null,
                    "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView"
                ) as NativeAdView
                NativeAdManager.populateNativeAdView(nativeAd, adView, compactMode, extra, activity)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }

            2 -> {
                adLoadingView.visibility = View.GONE
                NativeAdManager.onBoardAd?.destroy()
                NativeAdManager.onBoardAd = nativeAd
                val adView = y_2.c(
                    activity,
                    R.layout.admob_nav_layout_small_banner,
                    null,
                    "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView"
                ) as NativeAdView
                NativeAdManager.populateNativeAdView(nativeAd, adView, compactMode, extra, activity)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }
            3 -> {
                adLoadingView.visibility = View.GONE
                NativeAdManager.onBoardThreeAd?.destroy()
                NativeAdManager.onBoardThreeAd = nativeAd
                val adView = y_2.c(
                    activity,
                    R.layout.admob_nav_layout_small_banner,
                    null,
                    "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView"
                ) as NativeAdView
                NativeAdManager.populateNativeAdView(nativeAd, adView, compactMode, extra, activity)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }

            4 -> {
                adLoadingView.visibility = View.GONE
                NativeAdManager.onBoardFourAd?.destroy()
                NativeAdManager.onBoardFourAd = nativeAd
                val adView = y_2.c(
                    activity,
                    R.layout.admob_nav_layout_full,
                    null,
                    "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView"
                ) as NativeAdView
                NativeAdManager.populateNativeAdView(nativeAd, adView, compactMode, extra, activity)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }

            else -> {
                adLoadingView.visibility = View.GONE
                NativeAdManager.onBoardTwoAd?.destroy()
                NativeAdManager.onBoardTwoAd = nativeAd
                val adView = y_2.c(
                    activity,
                    R.layout.admob_nav_layout_small_banner,
                    null,
                    "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView"
                ) as NativeAdView
                NativeAdManager.populateNativeAdView(nativeAd, adView, compactMode, extra, activity)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }

        }
    }
}
