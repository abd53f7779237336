/*
 * Plays the YouTube webcam stream from the "camera_data" extra in a full-screen player fragment,
 * with no loading overlay and no result set on exit. onCreate shows an alert when there is no
 * network but still looks up and initializes the fragment and reads the cam data; onResume
 * initializes the fragment again. On a successful init, the player reference is stored first and
 * the video is cued and played for a non-restored player. From then on, isReady tracks load and
 * error events, and fullscreen and orientation drive each other. Back is ignored until either init
 * callback sets canFinish.
 */
package com.obraro.streetviewmap.activities

import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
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

class ActivityCamAndStreetViewDisplayPremium : AdBaseActivity(), YouTubePlayer.OnInitializedListener {

    /**
     * Set at the start of onInitializationSuccess, before any step that can throw, so rotation
     * handling can still reach the player even if setup fails partway.
     */
    var youTubePlayer: YouTubePlayer? = null
    var camData: CamDisplayData? = null
    /**
     * Starts false; it becomes true after the cued video loads and false again after a player
     * error.
     */
    var isReady: Boolean=false
    var initialized: Boolean = false
    lateinit var youtubeFragment: YouTubePlayerSupportFragment
    var canFinish : Boolean = false


    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCamDisplayBinding.inflate(layoutInflater)

        setContentView(binding.root)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // The alert does not stop the setup below; the fragment lookup and initialize run whether
        // or not it is shown.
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
        }
        try {
            youtubeFragment =
                supportFragmentManager.findFragmentById(R.id.youtube_fragment) as YouTubePlayerSupportFragment


            youtubeFragment.initialize(getString(R.string.api_key), this)
            // Null when the extra is missing or is not a CamDisplayData.
            camData = intent.getSerializableExtra("camera_data") as? CamDisplayData
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Enabled from the start, so back is always consumed; once canFinish is true, the activity
        // finishes without setting a result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(canFinish)
                finish()
            }

        })
    }

    override fun onResume() {
        super.onResume()
        try {
            // Each resume asks the fragment to initialize again. Any exception, including one from
            // an unassigned youtubeFragment, is logged and closes the activity.
            youtubeFragment.initialize(getString(R.string.api_key), this)
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
        Log.i("MinimalAct", "Act onResume: ")
    }


    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider,
        result: YouTubeInitializationResult
    ) {
        // Failure only unlocks back navigation; nothing is cued.
        canFinish = true
    }

    fun navBackPressed(view: View) {

    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?,
        player: YouTubePlayer?,
        wasRestored: Boolean
    ) {
        canFinish = true
        player?.apply {
            youTubePlayer = this
            try {
                if (!wasRestored) {



                        // the video id is the cam URL without the watch prefix
                        cueVideo(
                            "${camData!!.camUrl}".replace(
                                "https://www.youtube.com/watch?v=",
                                ""
                            )
                        )
                        play()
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
                // Attached on every successful init, restored or not, so isReady follows load and
                // error events either way.
                setPlayerStateChangeListener(object :
                    YouTubePlayer.PlayerStateChangeListener {
                    override fun onLoading() {
                    }

                    override fun onLoaded(videoId: String?) {
                        isReady = true

                    }

                    override fun onAdStarted() {
                    }

                    override fun onVideoStarted() {
                    }

                    override fun onVideoEnded() {
                    }

                    override fun onError(reason: YouTubePlayer.ErrorReason?) {
                        isReady = false
                    }

                })

                // Fullscreen lets the system choose the orientation, and leaving it locks
                // portrait; onConfigurationChanged below maps orientation back to fullscreen.
                setOnFullscreenListener { requestedOrientation =
                    if (it) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }

            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Portrait leaves fullscreen and landscape enters it; any other orientation value changes
        // nothing.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            youTubePlayer?.setFullscreen(false)
        }
        else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d("orientationPPP", "landscape")
            youTubePlayer?.setFullscreen(true)
        }
    }
}
