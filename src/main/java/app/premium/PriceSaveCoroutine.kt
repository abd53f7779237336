/*
 * Stores the yearly, monthly, weekly and lifetime prices in settings, then refreshes the plan
 * texts on the main thread.
 */
package app.premium

import billing.BillingManager
import app.ui.binding.PremiumBinding2
import com.obraro.streetviewmap.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun PriceSaveCoroutine(binding: PremiumBinding2, theme: String?, typeface: String?, orientation: String?, averageColor: String?) {
    delay(30)
    val backgroundManager = MyApp.appContainer
    // Each write opens its own editor and uses apply, so it is queued rather than written at once;
    // prefs must be non-null or the !! throws.
    BillingManager.getSettings().prefs!!.edit().putString("setYearlyPriceWO", theme).apply()
    BillingManager.getSettings().prefs!!.edit().putString("setMonthlyPriceWO", typeface).apply()
    BillingManager.getSettings().prefs!!.edit().putString("setWeeklyPriceWo", orientation).apply()
    BillingManager.getSettings().setPriceLifetime(averageColor)
    withContext(Dispatchers.Main) {
        PlanTextUpdateCoroutine(binding, theme, typeface, orientation, averageColor, null).invokeSuspend(Unit)
    }
}
