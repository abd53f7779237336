package kotlinx.android.synthetic.main.activity_setting

import android.app.Activity
import android.widget.TextView
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

// The views of layout activity_setting that its screen names, as the removed Kotlin Android Extensions plugin made them.

val Activity.tv_top_header: TextView
    get() = findViewById<TextView>(R.id.tv_top_header)!!
