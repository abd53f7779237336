package na

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import billing.BillingManager
import billing.SettingsStore
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.snackbar.Snackbar
import com.obraro.streetviewmap.activities.PremiumActivity
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import common.AppState

/**
 * Base of the activity flow's street view, traffic search and ISD/STD screens: the premium flag
 * and banner id (under the names the screens use), a snackbar, the premium offer and the saved
 * map location.
 */
open class AdBaseActivity : AppCompatActivity() {

    /** The premium flag and the banner id, as the screens ask for them. */
    class AdPrefs {
        fun getIsPremium(): Boolean = AppState.isPremium
        fun isAdsRemoved(): Boolean = AppState.isPremium
        fun isPremium(): Boolean = AppState.isPremium
        fun getBannerId(): String = BillingManager.getSettings()?.getDashBanner() ?: ""
    }

    private val adPrefs = AdPrefs()

    fun getAdPrefs(): AdPrefs = adPrefs
    fun prefs(): AdPrefs = adPrefs
    fun getAppPreferences(): AdPrefs = adPrefs

    fun showSnackBar(message: String) {
        Snackbar.make(findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_LONG).show()
    }

    /** Offers the premium screen with message; tag names the button that asked (for the log). */
    fun sharePremiumDialog(activity: Activity, message: String, tag: String) {
        Log.d("sharePremiumDialog", tag)
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(R.string.flow_g19_go_premium) { _, _ ->
                activity.startActivity(Intent(activity, PremiumActivity::class.java))
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
    }

    /**
     * Saves lat/lng, or the map's centre when they are null, in the settings ("savedLatitude",
     * "savedLongitude"), says so and then calls onDone.
     */
    fun saveLocationToStorage(map: GoogleMap, lat: Double?, lng: Double?, onDone: (() -> Unit)?) {
        val target = map.cameraPosition.target
        val latitude = lat ?: target.latitude
        val longitude = lng ?: target.longitude
        val settings = BillingManager.getSettings()?.takeIf { it.prefs != null } ?: SettingsStore(this)
        settings.prefs.edit()
            .putString(SAVED_LATITUDE, latitude.toString())
            .putString(SAVED_LONGITUDE, longitude.toString())
            .apply()
        showSnackBar(getString(R.string.flow_g19_saved_location))
        onDone?.invoke()
    }

    companion object {
        const val SAVED_LATITUDE = "savedLatitude"
        const val SAVED_LONGITUDE = "savedLongitude"
    }
}
