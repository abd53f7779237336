package util

import android.content.Context

/**
 * The cam player's name for the app state: hands on to common.AppState.
 */
object AppState {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = common.AppState.isNetworkAvailable(context)
}
