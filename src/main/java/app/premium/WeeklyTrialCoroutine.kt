/*
 * Saves the trial price, then shows the weekly price and the trial length on the limited weekly
 * layout.
 */
package app.premium

import billing.BillingManager
import app.ui.binding.PremiumWeeklyLimitedBinding
import com.obraro.streetviewmap.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun WeeklyTrialCoroutine(theme: String?, typeface: String?, orientation: String?, binding: PremiumWeeklyLimitedBinding) {
    delay(10)
    val backgroundManager = MyApp.appContainer
    BillingManager.getSettings().setTrialPrice(theme)
    // Here typeface is the price and orientation the trial length, for example "$2.99 /Week after
    // FREE 7 days trial ".
    val trialText = typeface + " /Week after FREE " + orientation + " trial "
    withContext(Dispatchers.Main) {
        binding.weeklyPrice.text = trialText
    }
}
