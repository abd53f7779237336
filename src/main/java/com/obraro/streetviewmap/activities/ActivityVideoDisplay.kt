/*
 * Plays one video in an ExoPlayer view, lists more videos from a bundled JSON asset picked by a
 * tab index, and offers an in-app purchase that removes ads. The video link, thumbnail and title
 * come from intent extras in onCreate, and picking an item from the list replaces videoUri. The
 * player is built in onStart, or in onResume if onPause released it, and is released in onPause
 * and onStop. The playback position and the playbackStarted flag live in fields, so a rebuilt
 * player seeks back to where the last one stopped. Each billing callback writes the purchase flag
 * into AppStorage, and the purchase button reads that flag to choose between an already-purchased
 * dialog and a new purchase.
 */
package com.obraro.streetviewmap.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.core.adapters.VideoAdapter
import app.main.core.listeners.VideoSelectionListener
import app.main.common.activity.BaseActivity
import app.main.core.ui.DismissDialogListener
import app.main.core.ui.PlaybackRunnable
import app.main.core.ui.DismissDialogListener as PurchasedOkListener
import app.shared.tools.helpers.utils.Utils
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util
import com.obraro.streetviewmap.LocationTrack
import com.obraro.streetviewmap.model.AppStorage
import com.obraro.streetviewmap.model.DataModel
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_video_display.*
import org.json.JSONArray

/**
 * Implements VideoSelectionListener so that taps in the adapter reach onVideoSelected, and
 * implements IBillingHandler so that the BillingProcessor built in onCreate can call back into
 * this activity.
 */
class ActivityVideoDisplay : BaseActivity(),
        VideoSelectionListener, BillingProcessor.IBillingHandler {

    private val TAG = "ExoPlayer"

    /**
     * This is the same list instance that is handed to VideoAdapter in onCreate, so adding to it
     * changes what the adapter holds.
     */
    private var videoList = ArrayList<Any>()
    /**
     * Holds a copy of the parsed items, taken right after parsing; later changes to videoList do
     * not touch this list, though both lists share the same elements.
     */
    private var originalVideos = ArrayList<Any>()
    private lateinit var adapter: VideoAdapter

    /**
     * Indexed by tabIndex in readJsonAsset. The default index 0 gives home.json, and an index
     * outside 0..4 throws there, which onCreate catches and so leaves the list empty.
     */
    private val jsonFileNames =
        arrayOf("home.json", "international_sp_mission.json", "jsonSolarSystem.json", "jupiter_mission.json", "launch_land.json")

    private var tabIndex = 0

    var videoUri: Uri? = null
    var player: SimpleExoPlayer? = null
    /**
     * Saved by releasePlayer and passed to seekTo when a new player is built, so it stays 0 until
     * the first release.
     */
    private var playbackPosition: Long = 0
    /**
     * Starts false, so the first player does not autoplay until STATE_READY sets this to true.
     * After that, every rebuilt player starts playing at once.
     */
    private var playbackStarted = false

    private var layoutHeight: Int = 0

    override fun onLocationReceived(track: LocationTrack) {}

    /**
     * Built once by TrackSelectorFactory on first use in initializePlayer, then reused by every
     * player that is rebuilt later.
     */
    private val trackSelectorParams: DefaultBandwidthMeter by lazy(TrackSelectorFactory(this))

    /**
     * The arguments follow ExoPlayer's order: 10000 ms of buffer before a quality increase, 25000
     * ms max buffer for a quality decrease, 25000 ms kept after a discard, 0.7 of measured
     * bandwidth used, and 0.75 buffered fraction to the live edge.
     */
    private val adaptiveTrackFactory: AdaptiveTrackSelection.Factory by lazy {
        AdaptiveTrackSelection.Factory(
                10000,
                25000,
                25000,
                0.7f,
                0.75f,
                Clock.DEFAULT
        )
    }

    /**
     * Serves as the lazy initializer for trackSelectorParams; it holds the activity as its
     * context.
     */
    private class TrackSelectorFactory(val context: Context) : () -> DefaultBandwidthMeter {
        override fun invoke(): DefaultBandwidthMeter {
            return DefaultBandwidthMeter.Builder(context).build()
        }
    }

    /**
     * Builds a new player from the adaptive track selector, the default load control and
     * renderers, and the shared bandwidth meter, then attaches it to the view. It restores the
     * saved position and play state, posts PlaybackRunnable, and adds the listener that drives the
     * loader and controller timeouts.
     */
    private fun initializePlayer() {
        val trackSelector = DefaultTrackSelector(this, adaptiveTrackFactory)
        val loadControl = DefaultLoadControl()
        val renderersFactory = DefaultRenderersFactory(this)

        // When called from onStart this is the main thread's looper; the main looper is used if
        // the current thread has none.
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        val analyticsCollectorFactory = DefaultAnalyticsCollector(Clock.DEFAULT)
        player = SimpleExoPlayer.Builder(this, renderersFactory, trackSelector, DefaultMediaSourceFactory(this), loadControl, trackSelectorParams, analyticsCollectorFactory).setLooper(looper).build()
        simpleExoPlayerView.player = player
        player!!.seekTo(player!!.currentWindowIndex, playbackPosition)
        player!!.playWhenReady = playbackStarted

        val handler = Handler()
        handler.post(PlaybackRunnable(this))

        player!!.addListener(object : Player.Listener {
            override fun onTracksChanged(tracks: Tracks) {

            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            }

            // If the error is not an ExoPlaybackException, the cast yields null and the !! throws
            // inside the try, so that case is swallowed as well.
            override fun onPlayerError(playbackError: PlaybackException) {
                val error = playbackError as? ExoPlaybackException
                try {
                    Log.d("ExoPlayer Error", "ERR TYPE_SOURCE: " + error!!.sourceException.message)
                } catch (e: Exception) {
                    // errors that are not source errors are ignored
                }
            }

            // The first time the state reaches READY, playWhenReady is switched on, which makes
            // playback start only once media is ready. STATE_BUFFERING shows the spinner with a
            // 3000 ms controller timeout, and READY hides it with 1500 ms.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        Log.d(TAG, "Error State Idle")
                    }
                    Player.STATE_BUFFERING -> {
                        val pbVideoLoader = findViewById<ProgressBar>(R.id.progressBar)
                        pbVideoLoader.visibility = View.VISIBLE
                        simpleExoPlayerView.controllerShowTimeoutMs = 3000
                    }
                    Player.STATE_READY -> {
                        if (!playbackStarted) {
                            playbackStarted = true
                            player!!.playWhenReady = true
                        }
                        val pbVideoLoader = findViewById<ProgressBar>(R.id.progressBar)
                        pbVideoLoader.visibility = View.INVISIBLE
                        simpleExoPlayerView.controllerShowTimeoutMs = 1500
                    }

                    Player.STATE_ENDED -> {
                        // Seeks back to 0 in the current window; playWhenReady is left true, so
                        // playback starts again from the beginning. The 1 ms timeout hides the
                        // controls almost at once.
                        player!!.seekTo(player!!.currentWindowIndex, 0)
                        simpleExoPlayerView.controllerShowTimeoutMs = 1
                    }
                }
            }
        })
    }

    private fun releasePlayer() {
        // Paused and then stopped: released once; a player released on pause is made anew on resume.
        if (player == null) return
        // The position is read before release because it is needed later, and player is set to
        // null so that onResume's null check builds a fresh one.
        playbackPosition = player!!.currentPosition
        player!!.release()
        player = null
    }

    /**
     * Updates the label and videoUri and posts PlaybackRunnable. The current player is not rebuilt
     * here.
     */
    override fun onVideoSelected(model: DataModel, position: Int) {
        val ivThumb = ImageView(this)
        val tvLabel = findViewById<TextView>(R.id.tv_video_label)
        tvLabel.text = model.title

        Picasso.get()
                .load(model.thumbLink)
                .into(ivThumb)

        videoUri = Uri.parse(model.videoLink)

        var message = "ERR TYPE_SOURCE: "
        message += model.videoLink

        Handler().post(PlaybackRunnable(this))
    }

    /**
     * Its View parameter fits an XML onClick handler. Like onBackPressed, it only stops the
     * player; release happens later through onPause and onStop.
     */
    fun navBackPressed(view: View) {
        player?.stop()
        finish()
    }

    override fun onBackPressed() {
        player?.stop()
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_display)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // appStorage is assigned before bpDashboard.initialize() because onBillingInitialized and
        // the other billing callbacks write to it.
        appStorage = AppStorage(this)
        bpDashboard = BillingProcessor(this, getString(R.string.billing_inapp), this)
        bpDashboard.initialize()

        Utils.sendAnalyticsData(this)


        // Runs on each layout pass until the view reports a nonzero height, then removes itself.
        simpleExoPlayerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                layoutHeight = simpleExoPlayerView.height

                if (layoutHeight != 0) {
                    simpleExoPlayerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

        rv_videos_display_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = VideoAdapter(videoList, this, this)
        rv_videos_display_list.adapter = adapter

        val videoLink = intent.getStringExtra("video_link")
        val thumbLink = intent.getStringExtra("thumb_link")
        val videoTitle = intent.getStringExtra("title")

        tv_video_label.text = videoTitle
        tabIndex = intent.getIntExtra("tabIndexV", 0)

        val ivThumb = ImageView(this)
        Picasso.get()
                .load(thumbLink)
                .into(ivThumb)

        videoUri = Uri.parse(videoLink)

        // parseVideos builds its own list, and videoList gets it only after the whole parse
        // succeeds. If the asset fails to read, readJsonAsset returns "", JSONArray("") throws,
        // and the list stays empty instead of half filled.
        try {
            val videos = readJsonAsset()
            videoList.addAll(parseVideos(videos))


            originalVideos.addAll(videoList)


        } catch (e: Exception) {
            e.printStackTrace()
        }

        // If the stored flag says ads were already removed, an info dialog is shown; otherwise the
        // lifetime product purchase flow starts.
        live_earth_inapp_btn.setOnClickListener {
            if (appStorage.purchasedRemoveAds()) {
                val lifeTimeAlreadyPurchaseDialog = Dialog(this)
                lifeTimeAlreadyPurchaseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                lifeTimeAlreadyPurchaseDialog.setCancelable(true)
                lifeTimeAlreadyPurchaseDialog.setContentView(R.layout.dialog_in_app_already_purchased)
                lifeTimeAlreadyPurchaseDialog.window!!.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lifeTimeAlreadyPurchaseDialog.window!!.setBackgroundDrawable(null)
                lifeTimeAlreadyPurchaseDialog.show()
                val alreadyBtn = lifeTimeAlreadyPurchaseDialog.window!!.findViewById<View>(R.id.btn_inapp_already_ok) as Button
                alreadyBtn.setOnClickListener(DismissDialogListener(lifeTimeAlreadyPurchaseDialog));
            } else {
                bpDashboard.purchase(this, getString(R.string.life_time_remove))
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        // The immersive flags are applied again on each resume.
        simpleExoPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // The player built in onStart is kept. One released by onPause is built again
        // here.
        if (player == null) {
            initializePlayer()
        }
    }

    public override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    /**
     * Builds a player each time; after onStop has run, player is null, so the build in onStart is
     * never skipped.
     */
    public override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    public override fun onStop() {
        releasePlayer()
        super.onStop()
    }

    /**
     * Each element must be an object with the keys nasa_thumb_link, nasa_video_link and title, all
     * read as strings. One missing key throws a JSONException and fails the whole call. For
     * example, "[]" returns an empty list, and one complete object returns one DataModel.
     */
    @Throws(Exception::class)
    fun parseVideos(jsonString: String): ArrayList<DataModel> {
        val videos = ArrayList<DataModel>(0)
        val jsonArray = JSONArray(jsonString)
        val jsonArrayLength = jsonArray.length()
        for (i in 0 until jsonArrayLength) {
            val jsonObject = jsonArray.getJSONObject(i)
            val video = DataModel()

            video.thumbLink = jsonObject.getString("nasa_thumb_link")
            video.videoLink = jsonObject.getString("nasa_video_link")
            video.title = jsonObject.getString("title")

            videos.add(video)
        }
        return videos
    }

    /**
     * Reads the whole asset as UTF-8 text. On any failure it logs the error and returns "", which
     * parseVideos then rejects.
     */
    private fun readJsonAsset(): String {
        var json = ""
        val jsonFileName = jsonFileNames[tabIndex]
        try {
            val inputStream = assets.open(jsonFileName)

            json = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            Log.d("openViewData", json)

        } catch (ex: Exception) {
            Log.d("openViewData", ex.toString())
        }

        return json
    }

    /**
     * In App purchase code start from here
     */

    lateinit var bpDashboard: BillingProcessor
    lateinit var appStorage: AppStorage


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The billing processor gets the first chance at the result; only results it does not
        // handle are passed to super.
        if (!bpDashboard.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bpDashboard.release()
    }

    /**
     * Checks the monthly, yearly and lifetime products in that order, and the first one owned
     * writes true. For example, owning only the yearly one gives monthly false, then yearly true,
     * so true is stored. If none is owned, nothing is written, so an earlier true stays.
     */
    override fun onPurchaseHistoryRestored() {
        if (bpDashboard.isPurchased(getString(R.string.monthly_in_app_remove))) {
            appStorage.setPurchasedRemoveAds(bpDashboard.isPurchased(getString(R.string.monthly_in_app_remove)))
        } else if (bpDashboard.isPurchased(getString(R.string.yearly_in_app_remove))) {
            appStorage.setPurchasedRemoveAds(bpDashboard.isPurchased(getString(R.string.yearly_in_app_remove)))
        } else if (bpDashboard.isPurchased(getString(R.string.life_time_remove))) {
            appStorage.setPurchasedRemoveAds(bpDashboard.isPurchased(getString(R.string.life_time_remove)))
        }
    }

    /**
     * Uses the same monthly, yearly, lifetime chain as onPurchaseHistoryRestored, run once the
     * processor is ready.
     */
    override fun onBillingInitialized() {
        if (bpDashboard.isPurchased(getString(R.string.monthly_in_app_remove))) {
            appStorage.setPurchasedRemoveAds(bpDashboard.isPurchased(getString(R.string.monthly_in_app_remove)))
        } else if (bpDashboard.isPurchased(getString(R.string.yearly_in_app_remove))) {
            appStorage.setPurchasedRemoveAds(bpDashboard.isPurchased(getString(R.string.yearly_in_app_remove)))
        } else if (bpDashboard.isPurchased(getString(R.string.life_time_remove))) {
            appStorage.setPurchasedRemoveAds(bpDashboard.isPurchased(getString(R.string.life_time_remove)))
        }
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {

    }

    /**
     * Refreshes the flag with the same chain, then shows the purchased dialog. Its OK button gets
     * PurchasedOkListener built from both the activity and the dialog.
     */
    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
        if (bpDashboard.isPurchased(getString(R.string.monthly_in_app_remove))) {
            appStorage.setPurchasedRemoveAds(bpDashboard.isPurchased(getString(R.string.monthly_in_app_remove)))
        } else if (bpDashboard.isPurchased(getString(R.string.yearly_in_app_remove))) {
            appStorage.setPurchasedRemoveAds(bpDashboard.isPurchased(getString(R.string.yearly_in_app_remove)))
        } else if (bpDashboard.isPurchased(getString(R.string.life_time_remove))) {
            appStorage.setPurchasedRemoveAds(bpDashboard.isPurchased(getString(R.string.life_time_remove)))
        }
        val purchasedDialog = Dialog(this)

        purchasedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        purchasedDialog.setCancelable(true)
        purchasedDialog.setContentView(R.layout.dialog_in_app_purchased)

        purchasedDialog.window!!.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        purchasedDialog.window!!.setBackgroundDrawable(null)
        purchasedDialog.show()
        val purchasedBtn = purchasedDialog.window!!.findViewById<View>(R.id.btn_inapp_ok) as Button
        purchasedBtn.setOnClickListener(PurchasedOkListener(this,
                purchasedDialog))
    }
}
