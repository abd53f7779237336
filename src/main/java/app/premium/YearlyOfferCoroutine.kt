/*
 * Stores each plan's offer, price and offer-days values in settings and builds the weekly renewal
 * notice from string resources. It then fills the plan cards on the main thread. The preference
 * writes and string lookups run on the calling dispatcher; only the view updates switch to
 * Dispatchers.Main.
 */
package app.premium

import android.content.Context
import billing.BillingManager
import app.ui.binding.PremiumBinding
import com.obraro.streetviewmap.MyApp
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun YearlyOfferCoroutine(
    theme: String?, theme2: String?,
    theme3: String?, orientation: String?, fontFamily: String?,
    orientation2: String?, mode: String?, containerColor: String?,
    average: String?, averageColor: String?, fragment: PremiumFragment,
    binding: PremiumBinding
) {
    delay(30)
    val backgroundManager = MyApp.appContainer
    // Each key gets its own editor and apply call; prefs must be non-null, or the !! throws before
    // any text is set.
    BillingManager.getSettings().prefs!!.edit().putString("setYearlyOffer", theme).apply()
    BillingManager.getSettings().prefs!!.edit().putString("setYearlyPrice", theme2).apply()
    BillingManager.getSettings().prefs!!.edit().putString("setYearlyOfferDays", theme3).apply()
    BillingManager.getSettings().prefs!!.edit().putString("setMonthlyOffer", orientation).apply()
    BillingManager.getSettings().prefs!!.edit().putString("setMonthlyPrice", fontFamily).apply()
    BillingManager.getSettings().prefs!!.edit().putString("setMonthlyOfferDays", orientation2).apply()
    BillingManager.getSettings().prefs!!.edit().putString("setWeeklyOffer", mode).apply()
    BillingManager.getSettings().setWeeklyPrice(containerColor)
    BillingManager.getSettings().setWeeklyOfferDays(average)
    BillingManager.getSettings().setPriceLifetime(averageColor)
    // With average "3 days" and containerColor "$4.99", the notice reads: the after text, "3
    // days", the auto-renews text, "$4.99", then the billing text. Each part is joined by a space,
    // and the notice ends with one; requireActivity throws if the fragment is detached.
    val renewalText = fragment.requireActivity().getString(R.string.after) + " " + average + " " +
            fragment.requireActivity().getString(R.string.auto_renews_at) + " " +
            containerColor + " " + fragment.requireActivity()
        .getString(R.string.billed_every_week_cancel_anytime_weekly_text_part) + " "
    withContext(Dispatchers.Main) {
        // The four cards show the offer prices and the lifetime price; the weekly card starts
        // selected, so its renewal notice fills the details line.
        binding.yearlyPlanText.text = theme
        binding.monthlyPlanText.text = orientation
        binding.weeklyPlanText.text = mode
        binding.offerPlanText.text = averageColor
        binding.billingDetailsText.text = renewalText
    }
}
