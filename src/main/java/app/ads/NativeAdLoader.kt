/*
 * Handles a loaded native ad for one of six placements chosen by slot. It hides the loading view,
 * swaps the ad into a static field on NativeAdHelper, inflates a NativeAdView layout, fills it
 * through NativeAdHelper.populateNativeAdView and makes it the only child of frameLayout. Each
 * placement field holds at most one ad, because the previous ad in that field is destroyed before
 * the new one is stored. The inflation helper at the bottom returns a parentless view that the
 * caller must add to a container itself.
 */
package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

/**
 * Constructor values are kept for the single callback. compactMode and extra are passed through
 * unchanged to populateNativeAdView, which decides how they are used.
 */
class NativeAdLoader(
    adLoadingView: ConstraintLayout,
    @JvmField val activity: Activity,
    @JvmField val holder: NativeAdHelper,
    @JvmField val compactMode: Boolean,
    @JvmField val extra: Int,
    @JvmField val frameLayout: FrameLayout,
    @JvmField val slot: Int
) : NativeAd.OnNativeAdLoadedListener {

    /**
     * Kept as a plain View because only its visibility is changed.
     */
    @JvmField
    val adLoadingView: View = adLoadingView

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val extra = extra
        val compactMode = compactMode
        val adLoadingView = adLoadingView
        val activity = activity
        val frameLayout = frameLayout

        // Slot picks both the storage field and the layout. 0 and 4 use the full layout, 1 uses
        // the small banner with the button below, and 2, 3 and any other value use the small
        // banner.
        when (slot) {

            0 -> {
                // The loading placeholder is hidden before the ad view is built, so it is already
                // gone if inflation or the cast below fails.
                adLoadingView.visibility = View.GONE
                // The prior ad in this field is destroyed first and then replaced. For example, a
                // second load into slot 0 destroys the first onBoardFiveAd.
                NativeAdHelper.onBoardFiveAd?.destroy()
                NativeAdHelper.onBoardFiveAd = nativeAd
                // Inflated with no parent, so no layout params from a root are applied. The cast
                // throws ClassCastException if the layout's root is not a NativeAdView.
                val adView = inflateAdView(
                    activity,
                    R.layout.admob_nav_layout_full,
                    null,
                    "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView"
                ) as NativeAdView
                NativeAdHelper.populateNativeAdView(nativeAd, adView, compactMode, extra, activity)
                // Clearing first keeps a single ad view in the container; without it, repeated
                // loads would stack views.
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }
            1 -> {
                adLoadingView.visibility = View.GONE
                NativeAdHelper.langAd?.destroy()
                NativeAdHelper.langAd = nativeAd
                val adView = inflateAdView(
                    activity,
                    R.layout.admob_nav_layout_small_banner_btn_down,
                    null,
                    "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView"
                ) as NativeAdView
                NativeAdHelper.populateNativeAdView(nativeAd, adView, compactMode, extra, activity)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }

            2 -> {
                adLoadingView.visibility = View.GONE
                NativeAdHelper.onBoardAd?.destroy()
                NativeAdHelper.onBoardAd = nativeAd
                val adView = inflateAdView(
                    activity,
                    R.layout.admob_nav_layout_small_banner,
                    null,
                    "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView"
                ) as NativeAdView
                NativeAdHelper.populateNativeAdView(nativeAd, adView, compactMode, extra, activity)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }
            3 -> {
                adLoadingView.visibility = View.GONE
                NativeAdHelper.onBoardThreeAd?.destroy()
                NativeAdHelper.onBoardThreeAd = nativeAd
                val adView = inflateAdView(
                    activity,
                    R.layout.admob_nav_layout_small_banner,
                    null,
                    "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView"
                ) as NativeAdView
                NativeAdHelper.populateNativeAdView(nativeAd, adView, compactMode, extra, activity)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }

            4 -> {
                adLoadingView.visibility = View.GONE
                NativeAdHelper.onBoardFourAd?.destroy()
                NativeAdHelper.onBoardFourAd = nativeAd
                val adView = inflateAdView(
                    activity,
                    R.layout.admob_nav_layout_full,
                    null,
                    "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView"
                ) as NativeAdView
                NativeAdHelper.populateNativeAdView(nativeAd, adView, compactMode, extra, activity)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }

            else -> {
                // Any slot outside 0 to 4, negatives included, lands here and uses onBoardTwoAd.
                adLoadingView.visibility = View.GONE
                NativeAdHelper.onBoardTwoAd?.destroy()
                NativeAdHelper.onBoardTwoAd = nativeAd
                val adView = inflateAdView(
                    activity,
                    R.layout.admob_nav_layout_small_banner,
                    null,
                    "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAdView"
                ) as NativeAdView
                NativeAdHelper.populateNativeAdView(nativeAd, adView, compactMode, extra, activity)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }

        }
    }
}

/** Inflates an ad layout with no parent; a null result throws NullPointerException(message). */
private fun inflateAdView(activity: Activity, layout: Int, root: android.view.ViewGroup?, message: String): View =
    LayoutInflater.from(activity).inflate(layout, root) ?: throw NullPointerException(message)
