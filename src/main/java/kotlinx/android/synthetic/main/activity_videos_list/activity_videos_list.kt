package kotlinx.android.synthetic.main.activity_videos_list

import android.app.Activity
import android.widget.Button
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

// The views of layout activity_videos_list that its screen names, as the removed Kotlin Android Extensions plugin made them.

val Activity.live_earth_inapp_btn: Button
    get() = findViewById<Button>(R.id.live_earth_inapp_btn)!!
