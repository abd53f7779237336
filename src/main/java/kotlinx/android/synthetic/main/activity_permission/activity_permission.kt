package kotlinx.android.synthetic.main.activity_permission

import android.app.Activity
import android.widget.Button
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

// The views of layout activity_permission that its screen names, as the removed Kotlin Android Extensions plugin made them.

val Activity.btn_permission_allow: Button
    get() = findViewById<Button>(R.id.btn_permission_allow)!!
