package app.util

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import utils.LocationUtils

/**
 * Forward lookup of a typed place with Android's Geocoder: the first match, or null.
 */
fun toLatLng(context: Context, text: String): LatLng? = LocationUtils.getLocationFromAddress(context, text)
