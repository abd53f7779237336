/*
 * Swaps a freshly loaded native ad into a FrameLayout whenever the ad loader reports success. Each
 * call destroys the ad held in the slot picked by variant, stores the new one there, inflates a
 * banner layout chosen by layoutStyle, binds the ad to it and replaces the frame's content.
 * Because the previous ad is destroyed before the new one is stored, each slot holds at most one
 * ad.
 */
package app.ads

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
import com.google.android.gms.ads.nativead.NativeAdView
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

// variant 0 keeps the ad on the owner instance, variant 1 in the shared nav ad slot
class NativeAdLayoutListener private constructor(private val variant: Int,private val layoutStyle: Int,private val activity: Activity,private val owner: NativeAdHelper,private val frameLayout: FrameLayout): OnNativeAdLoadedListener {
    /**
     * Takes owner first and builds variant 0, so the argument order alone decides which slot is
     * used.
     */
    constructor(owner: NativeAdHelper,layoutStyle: Int,activity: Activity,frameLayout: FrameLayout): this(0, layoutStyle, activity, owner, frameLayout){

    }
    /**
     * Takes layoutStyle first and builds variant 1, which stores into the shared companion slot.
     */
    constructor(layoutStyle: Int,activity: Activity,owner: NativeAdHelper,frameLayout: FrameLayout): this(1, layoutStyle, activity, owner, frameLayout){

    }
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        if (variant==0){
            // The old ad is destroyed before the reference is overwritten; if the field were
            // overwritten first, the old ad could no longer be reached to destroy it.
            val nativeAdToRemove = owner.nativeAd
            nativeAdToRemove?.destroy()
            owner.nativeAd = nativeAd
            // Styles 1 to 9 each pick a layout, and every other value, including 0 and negatives,
            // falls to the else branch; for example, layoutStyle 12 inflates the same layout as 8.
            val adView: NativeAdView = when(layoutStyle){
                1->{
                    // Inflating with a null parent drops the root's layout_ attributes, so the
                    // FrameLayout's addView supplies the layout params.
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner,null) as NativeAdView
                }
                2->{
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_2, null) as NativeAdView
                }
                3->{
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_3, null) as NativeAdView
                }
                4->{
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_4, null) as NativeAdView
                }
                5->{
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_btn_down, null) as NativeAdView
                }
                6->{
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_2_cta, null) as NativeAdView
                }
                7->{
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_3_cta, null) as NativeAdView
                }
                8->{
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_4_cta, null) as NativeAdView
                }
                9->{
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner1, null) as NativeAdView
                }
                else->{
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_4_cta, null) as NativeAdView
                }
            }
            // The ad is bound to the view before the view is attached to the frame.
            NativeAdHelper.populateNativeAdView(nativeAd, adView)
            // Clearing the frame first keeps only the newest ad view on screen; without it, each
            // load would add another view on top.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
        }else{
            // cachedNavAd lives on the companion, so it is shared by every variant 1 listener, and
            // a load here destroys the ad that any other such listener stored.
            val nativeAdToRemove = NativeAdHelper.cachedNavAd
            nativeAdToRemove?.destroy()
            NativeAdHelper.cachedNavAd = nativeAd
            // This mapping repeats the one above, so a change to the layout styles must be made in
            // both branches.
            val adView: NativeAdView = when(layoutStyle){
                1->{
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner,null) as NativeAdView
                }
                2->{
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_2, null) as NativeAdView
                }
                3->{
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_3, null) as NativeAdView
                }
                4->{
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_4, null) as NativeAdView
                }
                5->{
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_btn_down, null) as NativeAdView
                }
                6->{
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_2_cta, null) as NativeAdView
                }
                7->{
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_3_cta, null) as NativeAdView
                }
                8->{
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_4_cta, null) as NativeAdView
                }
                9->{
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner1, null) as NativeAdView
                }
                else->{
                    LayoutInflater.from(activity).inflate(R.layout.admob_nav_layout_small_banner_4_cta, null) as NativeAdView
                }
            }
            NativeAdHelper.populateNativeAdView(nativeAd, adView)
            // The frame's content is replaced the same way as in variant 0.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
        }


    }
}
