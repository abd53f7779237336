/*
 * Shows the stored city id in a text field and writes the edited value back to AppConstants when
 * save is pressed.
 */
package app.main.common.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.core.common.config.AppConstants
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

/** The weather settings: the city (its id) whose forecast the weather graph draws. */
class SettingsFragment : Fragment(R.layout.fragment_weather_settings) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cityId = view.findViewById<EditText>(R.id.et_city_id)!!
        // The field opens with the currently stored id.
        cityId.setText(AppConstants.cityId)
        view.findViewById<Button>(R.id.btn_save_settings)!!.setOnClickListener {
            // Saved only on the button press, trimmed of surrounding spaces; an empty field stores
            // an empty id.
            AppConstants.cityId = cityId.text.toString().trim()
        }
    }
}
