/*
 * Plays a webcam stream, passed as a YouTube watch URL in the "camera_data" intent extra, in a
 * full-screen YouTube player fragment. onCreate checks the network first. With no network it shows
 * an alert whose Ok button closes the activity; otherwise it initializes the fragment with the API
 * key and reads the cam data, and onResume initializes the fragment again. A successful init cues
 * and plays the video, dismisses the loading overlay once the video loads, and links fullscreen to
 * screen orientation. The canFinish flag, set by either init callback, gates the back button,
 * while the stored player reference lets onStop, onConfigurationChanged and onDestroy pause,
 * resize and release it.
 */
package com.obraro.streetviewmap.activities

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import base.AdBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import com.obraro.streetviewmap.model.CamDisplayData
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import databinding.ActivityCamDisplayBinding
import util.AppState

class ActivityCamAndStreetViewDisplay : AdBaseActivity(), YouTubePlayer.OnInitializedListener {

    /**
     * Full-screen, non-cancelable loading overlay built from the interstitial_loading layout; in
     * this class it is only ever dismissed in onLoaded.
     */
    lateinit var dialog: Dialog
    var youtubePlayer: YouTubePlayer? = null
    /**
     * Read from the "camera_data" extra only when the network check passes; while it is null, no
     * video is cued.
     */
    var camData: CamDisplayData? = null
    var initialized: Boolean = false
    lateinit var youtubeFragment: YouTubePlayerSupportFragment
    /**
     * Back presses are swallowed until either initialization callback sets this to true.
     */
    var canFinish : Boolean = false


    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCamDisplayBinding.inflate(layoutInflater)

        setContentView(binding.root)
        dialog = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.interstitial_loading)
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Without network, the fragment is never looked up or initialized, and the activity closes
        // only when the user taps Ok.
        if (!AppState.isNetworkAvailable(this)) {
            val builder = AlertDialog.Builder(this)
            builder.setIcon(R.mipmap.ic_launcher_live_earth_round)
            builder.setTitle("No Internet Available")
            builder.setMessage("Check your internet connection and try again")
            builder.setPositiveButton(
                "Ok"
            ) { _, _ ->
                finish()
            }
            builder.create().show()
        } else {
            try {
                // The cast throws if the youtube_fragment view is not a
                // YouTubePlayerSupportFragment; the catch below logs it and leaves the property
                // unassigned.
                youtubeFragment =
                    supportFragmentManager.findFragmentById(R.id.youtube_fragment) as YouTubePlayerSupportFragment


                youtubeFragment.initialize(getString(R.string.api_key), this)
                camData = intent.getSerializableExtra("camera_data") as? CamDisplayData
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Registered with enabled=true, so this callback always consumes back and the default back
        // behaviour never runs.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                if(canFinish){
                    // Result code 1010 with an empty intent is set only when popImmediate on
                    // backStack() returns false; in either case the activity then finishes.
                    if(!backStack().popImmediate()) setResult(1010, Intent())
                    finish()
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()

        try {
            // Runs on every resume, including the first one after onCreate, so initialize is
            // requested each time. If youtubeFragment was never assigned, accessing it throws, the
            // catch logs the error and the activity finishes.
            youtubeFragment.initialize(getString(R.string.api_key), this)
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
        Log.i("MinimalAct", "Act onResume: ")

    }


    fun navBackPressed(view: View) {

    }

    override fun onStop() {
        super.onStop()
        // Pauses only while playing, so a cued but stopped player is left as it is.
        youtubePlayer?.apply {
            if (isPlaying) pause()
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {

            // Portrait leaves fullscreen and landscape enters it; any IllegalStateException from
            // the player is caught and logged.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                youtubePlayer?.setFullscreen(false)
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Log.d("orientationPPP", "landscape")
                youtubePlayer?.setFullscreen(true)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing when no player reference was stored.
        youtubePlayer?.release()
    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider,
        result: YouTubeInitializationResult
    ) {
        // Failure only unlocks back navigation; nothing is cued or played.
        canFinish = true
    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?,
        player: YouTubePlayer?,
        wasRestored: Boolean
    ) {
        canFinish = true
        player?.apply {
            try {
                // Cueing is skipped when the player restored its own state, but the state and
                // fullscreen listeners below are attached on every successful init.
                if (!wasRestored) {
                    camData?.let { data ->
                        // the video id is the cam URL without the watch prefix
                        cueVideo(
                            "${data.camUrl}".replace(
                                "https://www.youtube.com/watch?v=",
                                ""
                            )
                        )
                        play()
                        // CHROMELESS hides the player controls.
                        setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS)
                        setPlaybackEventListener(object :
                            YouTubePlayer.PlaybackEventListener {
                            override fun onPlaying() {
                            }

                            override fun onPaused() {
                            }

                            override fun onStopped() {
                            }

                            override fun onBuffering(isBuffering: Boolean) {
                            }

                            override fun onSeekTo(newPositionMillis: Int) {
                            }

                        })
                    }
                }
                setPlayerStateChangeListener(object :
                    YouTubePlayer.PlayerStateChangeListener {
                    override fun onLoading() {
                    }

                    override fun onLoaded(videoId: String?) {
                        // Loading the cued video is what removes the loading overlay.
                        dialog.dismiss()

                    }

                    override fun onAdStarted() {
                    }

                    override fun onVideoStarted() {
                    }

                    override fun onVideoEnded() {
                    }

                    override fun onError(reason: YouTubePlayer.ErrorReason?) {
                    }

                })

                setOnFullscreenListener {
                    // Entering fullscreen lets the system choose the orientation, and leaving it
                    // locks portrait. Together with onConfigurationChanged, rotating the device
                    // toggles fullscreen.
                    requestedOrientation = if (it) {
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }

                // Assigned last, so if any step above throws, the reference stays null and onStop,
                // onConfigurationChanged and onDestroy leave the player untouched.
                youtubePlayer = this
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
