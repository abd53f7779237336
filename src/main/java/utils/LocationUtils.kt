package utils

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng

object LocationUtils {
    /**
     * Forward lookup of a typed place with Android's Geocoder: the first match, or null when the
     * text is blank, nothing matches or the geocoder fails.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getLocationFromAddress(context: Context, text: String): LatLng? {
        if (text.isBlank()) return null
        return try {
            Geocoder(context).getFromLocationName(text, 5)?.firstOrNull()?.let { LatLng(it.latitude, it.longitude) }
        } catch (e: Exception) {
            null
        }
    }
}
