package kotlinx.android.synthetic.main.activity_video_display

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

// The views of layout activity_video_display that its screen names, as the removed Kotlin Android Extensions plugin made them.

val Activity.simpleExoPlayerView: PlayerView
    get() = findViewById<PlayerView>(R.id.simpleExoPlayerView)!!

val Activity.rv_videos_display_list: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rv_videos_display_list)!!

val Activity.tv_video_label: TextView
    get() = findViewById<TextView>(R.id.tv_video_label)!!

val Activity.live_earth_inapp_btn: Button
    get() = findViewById<Button>(R.id.live_earth_inapp_btn)!!
