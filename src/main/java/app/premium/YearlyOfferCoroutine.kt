package app.premium

import android.content.Context
import app.billing.BillingManager
import app.ui.binding.PremiumBinding
import com.obraro.streetviewmap.MyApp
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Saves the yearly, monthly and weekly offer values, builds the weekly renewal notice, then
 * refreshes the offer views on the main thread.
 */
suspend fun YearlyOfferCoroutine(
    theme: String?, theme2: String?,
    theme3: String?, orientation: String?, fontFamily: String?,
    orientation2: String?, mode: String?, containerColor: String?,
    average: String?, averageColor: String?, fragment: PremiumFragment,
    binding: PremiumBinding
) {
    delay(30)
    val backgroundManager = MyApp.appContainer
    // Null arguments remove their keys, because putString with null acts as remove.
    BillingManager.settingsStore().prefs!!.edit().putString("setYearlyOffer", theme).apply()
    BillingManager.settingsStore().prefs!!.edit().putString("setYearlyPrice", theme2).apply()
    BillingManager.settingsStore().prefs!!.edit().putString("setYearlyOfferDays", theme3).apply()
    BillingManager.settingsStore().prefs!!.edit().putString("setMonthlyOffer", orientation).apply()
    BillingManager.settingsStore().prefs!!.edit().putString("setMonthlyPrice", fontFamily).apply()
    BillingManager.settingsStore().prefs!!.edit().putString("setMonthlyOfferDays", orientation2).apply()
    BillingManager.settingsStore().prefs!!.edit().putString("setWeeklyOffer", mode).apply()
    BillingManager.settingsStore().setWeeklyPrice(containerColor)
    BillingManager.settingsStore().setWeeklyOfferDaysValue(average)
    BillingManager.settingsStore().setPriceLifetime(averageColor)
    // requireActivity() throws if the fragment was detached during the delay. The four parts are
    // joined by single spaces with one trailing space, and a null average or containerColor prints
    // as "null".
    val renewalText = fragment.requireActivity().getString(R.string.after) + " " + average + " " +
            fragment.requireActivity().getString(R.string.auto_renews_at) + " " +
            containerColor + " " + fragment.requireActivity()
        .getString(R.string.billed_every_week_cancel_anytime_weekly_text_part) + " "
    // Views must only be touched on the main thread.
    withContext(Dispatchers.Main) {
        CamListViewModel(
            binding,
            theme,
            orientation,
            mode,
            averageColor,
            renewalText
        )
    }
}
