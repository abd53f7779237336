package app.shared.tools.helpers.utils

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics

/** Small helpers of the older screens (permission, weather, NASA videos): full screen, lists, analytics. */
object Utils {
    /** Hides the status and navigation bars; a swipe shows them for a moment. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun full(activity: Activity) {
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /** Readies a screen of the flow: full screen. */
    @JvmStatic
    fun prepareActivity(activity: Activity) {
        full(activity)
    }

    @JvmStatic
    fun <T> arrayListOf(vararg items: T): ArrayList<T> = kotlin.collections.arrayListOf(*items)

    /** Logs the opening of the screen, under the screen's name. */
    @JvmStatic
    fun sendAnalyticsData(activity: Activity) {
        FirebaseAnalytics.getInstance(activity).logEvent(activity.javaClass.simpleName, Bundle())
    }
}
