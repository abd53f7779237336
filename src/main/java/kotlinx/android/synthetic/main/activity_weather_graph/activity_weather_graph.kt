package kotlinx.android.synthetic.main.activity_weather_graph

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

// The views of layout activity_weather_graph that its screen names, as the removed Kotlin Android Extensions plugin made them.

val Activity.tv_top_header: TextView
    get() = findViewById<TextView>(R.id.tv_top_header)!!

val Activity.btn_inapp: Button
    get() = findViewById<Button>(R.id.btn_inapp)!!
