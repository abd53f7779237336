/*
 * Saves the trial price and the trial length in settings, then writes the weekly price line on the
 * main thread.
 */
package app.premium

import billing.BillingManager
import app.ui.binding.PremiumWeeklyBinding
import com.obraro.streetviewmap.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun TrialOfferCoroutine(theme: String?, typeface: String?, orientation: String?, binding: PremiumWeeklyBinding) {
    delay(10)
    val backgroundManager = MyApp.appContainer
    BillingManager.getSettings().setTrialPrice(theme)
    BillingManager.getSettings().prefs!!.edit()
        .putString("setTrialOfferDays", typeface).apply()
    // For orientation "$4.99" and typeface "3 days", this gives "$4.99 /Week after FREE 3 days
    // trial "; a null part shows up as "null".
    val s = orientation + " /Week after FREE " + typeface + " trial "
    withContext(Dispatchers.Main) {
        binding.weeklyPrice.text = s
    }
}
