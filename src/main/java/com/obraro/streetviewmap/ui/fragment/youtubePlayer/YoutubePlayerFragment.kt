/*
 * Plays a YouTube video full-screen in landscape inside a web view, and on back press either shows
 * an interstitial or leaves the screen. onAttach forces landscape, onCreateView applies the saved
 * locale and builds the binding, and onViewCreated reads the navigation arguments, checks
 * connectivity, configures the web view, loads the video and installs the back handler. Leaving
 * always goes through returnToPortrait or the equivalent branch in showAdOrVideo, which restore
 * portrait and then pop only if this fragment is still the current destination. The nullable
 * binding is shared by every lifecycle method and is valid only between onCreateView and
 * onDestroyView.
 */
package com.obraro.streetviewmap.ui.fragment.youtubePlayer

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ads2.InterstitialCallback
import args.YoutubePlayerArgs
import billing.BillingManager
import app.ui.binding.DrawerBinding
import app.ui.binding.SharedAdBinding
import app.callbacks.FragmentCallback
import com.obraro.streetviewmap.model.CamDisplayData
import com.obraro.streetviewmap.ui.utils.CustomWebView
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import java.util.Locale
import observers.ObserverWrapper
import locale.LocaleHelper
import viewmodel.CamViewModel

class YoutubePlayerFragment : Fragment(), InterstitialCallback {
    /**
     * Every web view access goes through safe calls on this, so calls after onDestroyView do
     * nothing instead of touching a destroyed view.
     */
    var binding: DrawerBinding? = null
    lateinit var hostActivity : Activity
    /**
     * Lets onResume tell a real pause apart from the first resume after onViewCreated, which has
     * already loaded the video.
     */
    var wasPaused = false
    private val args by navArgs<YoutubePlayerArgs>()
    var camDisplayData : CamDisplayData? = null
    /**
     * Replaced by loadVideo before any page is built.
     */
    var videoId = "dyCxFZgrGXw"
    /**
     * When non-empty, this takes precedence over camDisplayData's camUrl in loadVideo.
     */
    var videoUrl : String? = null
    override fun onAdNotReady(value: String) {
        // No ad is available, so the player is left at once without waiting for a close event.
        returnToPortrait()
    }
    override fun onAdClosed(adId: String) {
        // Sets the flag on the activity-scoped view model that onViewCreated observes.
        viewModel.setAdClosed(true)
    }
    fun returnToPortrait() {
        // Portrait is restored before popping so the previous screen does not come back in
        // landscape.
        hostActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        popBackIfCurrent()
    }
    /** The interstitial shown on leaving has closed: leave the player. */
    fun handlePendingAction() {
        returnToPortrait()
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
    val viewModel by activityViewModels<CamViewModel>()
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as Activity
        // Landscape is requested at attach time, before the view exists, so the layout is first
        // inflated in that orientation.
        hostActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no stored settings or localization, the configuration's locale is set to null.
        val lang = LocaleHelper.getSettings(hostActivity)?.localization
        val locale = if (lang != null) Locale(lang) else null
        val config = hostActivity.resources.configuration
        config.locale = locale
        hostActivity.resources.updateConfiguration(config, hostActivity.resources.displayMetrics)

        // Inflated without a parent, so the root must itself be a ConstraintLayout for the cast
        // below.
        val inflater = layoutInflater.inflate(R.layout.fragment_youtube_player, null, false)
        // Tracks which required view is missing: if adLoading is found but webview is not, the
        // message names webview instead.
        var missingViewId = R.id.adLoading
        val sharedAd = inflater.findViewById<View?>(R.id.adLoading)
        if (sharedAd != null) {
            val sharedAdBinding = SharedAdBinding.bindAdText(sharedAd)
            val webview = inflater.findViewById<CustomWebView?>(R.id.webview)
            if (webview != null) {
                val root = inflater as ConstraintLayout
                binding = DrawerBinding(
                    root,
                    sharedAdBinding, webview, 2
                )
                return root
            }
            missingViewId = R.id.webview
        }
        val missingId = inflater.resources.getResourceName(missingViewId)
        // Fails fast when the layout lacks a required view rather than returning a half-built
        // screen.
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun onDestroyView() {
        viewModel.adClosed.removeObservers(this)
        (binding?.webview as CustomWebView?)?.destroy()

        // The web view is destroyed before the binding is dropped, because afterwards there is no
        // reference left to destroy it.
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        (binding?.webview as CustomWebView?)?.onPause()
        // Set after pausing the web view so the next onResume reloads the page.
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
       Log.d("123654", "onResume: "+wasPaused)
        // Reloading after a pause restarts the embed, because autoplay only fires on a fresh page
        // load.
        if(wasPaused){
            (binding?.webview as CustomWebView?)?.onResume()
             loadVideo()
            wasPaused = false
        }
    }
    override fun onViewCreated(view: View, arg: Bundle?) {
        super.onViewCreated(view, arg)
        // The arguments are copied here, so loadVideo must not run before this point.
        camDisplayData = args.camDisplayData
        videoUrl = args.videoUrl
        val cm = hostActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val capabilities = activeNetwork?.let { cm.getNetworkCapabilities(it) }
        // Only Wi-Fi or cellular transports count as online, so a network with only another
        // transport, such as Ethernet, shows the dialog.
        val hasInternet = capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        if(!hasInternet){
            AlertDialog.Builder(hostActivity)
                .setIcon(R.mipmap.ic_launcher_live_earth_round)
                .setTitle("No Internet Available")
                .setMessage("Check your internet connection and try again")
                .setPositiveButton("Ok"
                ) { _, _ -> returnToPortrait()
                }.create().show()

        }else{
            (binding?.webview as CustomWebView?)?.settings!!.apply {
                // Autoplay without a tap needs the gesture requirement off, and the embedded
                // player needs JavaScript.
                mediaPlaybackRequiresUserGesture = false
                javaScriptEnabled = true
            }
            (binding?.webview as CustomWebView?)?.webChromeClient= WebChromeClient()
            loadVideo()
        }

        // Registered with the view's lifecycle so it goes away with the view; it replaces the
        // default pop so every back press passes through showAdOrVideo.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showAdOrVideo()
                }
            })
        Log.d("123654", "onViewCreated ")

        viewModel.adClosed.observe(viewLifecycleOwner, ObserverWrapper(22, FragmentCallback(this, 23)))

    }
    fun loadVideo(){
        // The watch-page prefix is stripped to get the id: a URL ending in watch?v=abc123 gives
        // abc123, and a value in any other form passes through unchanged into the embed path.
        videoId = if (videoUrl.isNullOrEmpty()){
            camDisplayData?.camUrl.toString().replace("https://www.youtube.com/watch?v=", "")
        }else {
            videoUrl.toString().replace("https://www.youtube.com/watch?v=", "")
        }
        // The query asks for autoplay, inline playback and no controls or related videos, and
        // sends the package name as origin and the key from resources.
        val playerUrl =
            "https://www.youtube.com/embed/$videoId?autoplay=1&rel=0&fs=0&modestbranding=1&showinfo=0&playsinline=1&enablejsapi=1&origin=${hostActivity.packageName}&key=${getString(R.string.api_key)}&controls=0"

        // The container uses 56.25% top padding for a 16:9 box, for example 562.5px tall at 1000px
        // wide, and the iframe is 617.5px tall and shifted 55px up so its top strip is clipped by
        // the hidden overflow. The page is loaded with the YouTube site as its base URL.
        val html = """
            <html>
            <head>
                <style>
                    body {
                        margin: 0;
                        padding: 0;
                        background-color: black;
                    }
                    #video-container {
                        position: relative;
                        padding-top: 56.25%; /* 16:9 aspect ratio */
                        width: 100%;
                        overflow: hidden;
                    }
                    iframe {
                        position: absolute;
                        top: -55px;
                        width: 100%;
                        height: calc(100% + 55px);
                        left: 0;
                    }
                    .ytp-pause-overlay,
                    .ytp-ce-element {
                        display: none !important;
                    }
                </style>
            </head>
            <body>
                <div id="video-container">
                    <iframe src="$playerUrl" frameborder="0" allow="autoplay; encrypted-media" allowfullscreen></iframe>
                </div>
            </body>
            </html>
        """
        (binding?.webview as CustomWebView?)?.loadDataWithBaseURL(
            "https://www.youtube.com",
            html,
            "text/html",
            "utf-8",
            null
        )
    }


    fun showAdOrVideo(){
        // Any exception from showing the ad, including a missing shared ad view, falls back to
        // leaving directly. Purchasers skip the ad and leave at once.
        if (!BillingManager.getSettings().appPurchased) {
            try {
                BillingManager.showInterstitial(
                    hostActivity,
                    BillingManager.getSettings()
                        .dashInt.toString(),
                    BillingManager.getSettings().dashIntLoad,
                    this,
                    "other",
                    (binding?.sharedAd as SharedAdBinding?)?.constraintRoot!!
                )
            } catch (e: Exception) {
                returnToPortrait()
                e.printStackTrace()
            }
        } else {
            hostActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            popBackIfCurrent()
        }
    }
    fun popBackIfCurrent() {
        // Detached or hidden fragments return early, so late ad or dialog callbacks do nothing.
        if (!isAdded || !isVisible) return

        try {
            val destination = findNavController().currentDestination ?: return
            // Only pop when this fragment is the current destination
            val currentDest = destination.id
            // Pops only while this player is the current destination, so if navigation has already
            // moved on, no other screen is removed.
            if (currentDest == R.id.youtubePlayerFragment) {
                view?.let { it.findNavController().popBackStack() }
            }
        } catch (e: Exception) {
            // Navigation errors are only logged, so the user stays on the player.
            e.printStackTrace()
        }
    }
}
