/*
 * Shows a native ad in a FrameLayout once it has loaded. It hides the loading placeholder,
 * destroys the ad held in the shared cachedAd slot, stores the new one there, inflates either the
 * full or the compact layout, binds the ad and replaces the frame's content.
 */
package app.ads

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
import com.google.android.gms.ads.nativead.NativeAdView
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

class NativeAdLoadingListener(private val adLoadingView: View, private val owner: NativeAdHelper, private val fullLayout: Boolean, private val activity: Activity, private val frameLayout: FrameLayout): OnNativeAdLoadedListener {
    private val premium = false
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The placeholder is hidden as soon as an ad arrives, before the view is built.
        adLoadingView.visibility = View.GONE
        // cachedAd is shared on the companion, so a load from any instance destroys the ad that
        // the last instance stored.
        val nativeAdToRemove = NativeAdHelper.cachedAd
        nativeAdToRemove?.destroy()
        Log.d("NativeMediation", "onNativeAdLoaded: ")
        NativeAdHelper.cachedAd = nativeAd
        // fullLayout set to true picks a full layout, and false picks the compact one.
        val toUse = if (fullLayout){
            if (premium){
                LayoutInflater.from(activity).inflate(R.layout.admob_ad_layout_full_premium, null) as NativeAdView
            }else{
                LayoutInflater.from(activity).inflate(R.layout.admob_ad_layout_full, null) as NativeAdView
            }

        }else{
            LayoutInflater.from(activity).inflate(R.layout.admob_ad_layout, null) as NativeAdView
        }
        NativeAdHelper.populateNativeAdView(nativeAd, toUse)
        // Removing the old views first leaves exactly one ad view in the frame.
        frameLayout.removeAllViews()
        frameLayout.addView(toUse)
    }
}
