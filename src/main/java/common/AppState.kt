package common

import android.content.Context
import android.net.ConnectivityManager
import app.platform.AppHelpers
import billing.BillingManager

/**
 * The activity flow's app state: the premium flag and the one tap counter that its screens share
 * with the navigation flow (AppHelpers.adCounter). The screens name the counter and its two
 * thresholds in several ways; every name here reads and writes the same values.
 */
object AppState {
    @JvmStatic
    val isPremium: Boolean
        get() = BillingManager.isPremium()

    @JvmStatic
    var adCounter: Int
        get() = AppHelpers.adCounter
        set(value) {
            AppHelpers.adCounter = value
        }

    /** The tap on which the paywall (or the first action) comes. */
    @JvmField
    var premiumThreshold = 2

    /** The tap on which the counter starts again: the navigation flow's ad tap. */
    @JvmStatic
    val adThreshold: Int
        get() = AppHelpers.adInterval

    @JvmStatic
    var clickCount: Int
        get() = adCounter
        set(value) {
            adCounter = value
        }
    @JvmStatic
    val showPremiumAt get() = premiumThreshold
    @JvmStatic
    val showAdAt get() = adThreshold
    @JvmStatic
    val directThreshold get() = adThreshold
    @JvmStatic
    val threshold1 get() = premiumThreshold
    @JvmStatic
    val threshold2 get() = adThreshold

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
