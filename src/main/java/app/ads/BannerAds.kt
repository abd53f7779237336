package app.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import billing.BillingManager
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import placement.AdPlacement

class BannerAds {

    companion object {

        @JvmField
        var bannerIsd: AdView? = null
        @JvmField
        var bannerFamous: AdView? = null
        @JvmField
        var bannerStd: AdView? = null
        @JvmField
        var bannerWonders: AdView? = null
        @JvmField
        var bannerDashboard: AdView? = null
        @JvmField
        var bannerCompass: AdView? = null
        @JvmField
        var bannerSpace: AdView? = null
        @JvmField
        var bannerSlot: AdView? = null
        @JvmField
        var bannerPremiumCam: AdView? = null


        @JvmStatic
        fun computeAdaptiveSize(activity: Activity): AdSize {
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density

            val adWidth = (widthPixels / density).toInt()

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        }

        @JvmField
        var adsReady = false
    }

    fun showBanner(
        activity: Activity,
        adViewContainer: FrameLayout,
        adId: String,
        isad_ll: ConstraintLayout,
        getFromStore: Boolean,
        tag: String,
        collapsible: Boolean
    ) {

        try {
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val networkCapabilities =
                if (network != null) connectivityManager.getNetworkCapabilities(network) else null

            val isConnected = networkCapabilities?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } ?: false

            if (isConnected) {


                val isPremium = BillingManager.isPremium()


            if (!isPremium && (adId.isBlank() || adId == "0").not()) {

                adViewContainer.visibility = View.VISIBLE

                when (tag) {

                    "PremiumCam" ->{
                        placeBanner(activity, adViewContainer, bannerPremiumCam, adId, isad_ll, getFromStore, collapsible,  AdPlacement.PREMIUM_CAM)
                    }

                    "Compass" ->{
                        placeBanner(activity, adViewContainer, bannerCompass, adId, isad_ll, getFromStore, collapsible,  AdPlacement.COMPASS)
                    }
                    "Wonders" -> {
                        placeBanner(activity, adViewContainer, bannerWonders, adId, isad_ll, getFromStore, collapsible,  AdPlacement.WONDERS)
                    }

                    "Isd" -> {
                        placeBanner(activity, adViewContainer, bannerIsd, adId, isad_ll, getFromStore, collapsible,  AdPlacement.ISD)
                    }

                    "Std" -> {
                        placeBanner(activity, adViewContainer, bannerStd, adId, isad_ll, getFromStore, collapsible,  AdPlacement.STD)
                    }

                    "Space" -> {
                        placeBanner(activity, adViewContainer, bannerSpace, adId, isad_ll, getFromStore, collapsible,  AdPlacement.SPACE)
                    }

                    "Dashboard" -> {
                        placeBanner(activity, adViewContainer, bannerDashboard, adId, isad_ll, getFromStore, collapsible, AdPlacement.DASHBOARD)
                    }

                    "Splash" -> {
                        placeBanner(activity, adViewContainer, null, adId, isad_ll, getFromStore, false, AdPlacement.SPLASH)


                    }

                    "Famous" -> {
                        placeBanner(activity, adViewContainer, bannerFamous, adId, isad_ll, getFromStore, collapsible,  AdPlacement.FAMOUS)
                    }
                }

            }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


        fun placeBanner(
            activity: Activity,
            adViewContainer: FrameLayout,
            adView: AdView?,
            adId: String,
            isad_ll: ConstraintLayout,
            getFromStore: Boolean,
            collapsible: Boolean,
            adPlacement: AdPlacement
        ) {
            if (getFromStore) {


                if (adView != null) {
                    Log.d("BannerMediation", "not null")
                    val parent = adView.parent as? ViewGroup?
                    if (parent != null) {
                        parent.removeView(adView)
                    }
                    adViewContainer.addView(adView)
                    isad_ll.visibility = View.GONE
                    adViewContainer.visibility = View.VISIBLE

                } else {
                    Log.d("BannerMediation", "null")

                    val adRequest = AdRequest.Builder().build()
                    val adView = AdView(activity)
                    adView.setAdSize(computeAdaptiveSize(activity))
                    adView.adUnitId = adId
                    adView.loadAd(adRequest)
                    adView.adListener = BannerAdListener(adViewContainer,adView,isad_ll,this,adPlacement)
                }
            } else {
                val position = if (collapsible) "top" else "bottom"

                val extras = Bundle()
                extras.putString("collapsible", position)
                val adRequest = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java,extras).build()
                val adView = AdView(activity)
                adView.setAdSize(computeAdaptiveSize(activity))
                adView.adUnitId = adId
                adView.loadAd(adRequest)
                adView.adListener =
                    MediationAdListener(adViewContainer, adView, isad_ll, this)
            }
        }
    }
