package app.premium

import android.view.View
import app.billing.BillingManager
import app.ui.binding.PremiumWeeklyBinding
import com.obraro.streetviewmap.MyApp
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment
import kotlinx.coroutines.delay

/**
 * After a configured delay, shows at most one close button, and none while
 * weeklyLtdVersionBtnControl is true. The splash source uses its own delay and side flag.
 */
suspend fun CloseButtonCoroutine(fragment: PremiumFragment, binding: PremiumWeeklyBinding) {
    if (fragment.getArgs().source != "splash") {
        val backgroundManager = MyApp.appContainer
        delay(BillingManager.settingsStore().crossTimeAll)
        // crossControl picks the left close button over the default one.
        if (BillingManager.settingsStore().crossControl) {
            if (!BillingManager.settingsStore().weeklyLtdVersionBtnControl) binding.closeLeft.visibility =
                View.VISIBLE
        } else {
            if (!BillingManager.settingsStore().weeklyLtdVersionBtnControl) binding.close.visibility =
                View.VISIBLE
        }
    } else {
        val backgroundManager = MyApp.appContainer
        delay(BillingManager.settingsStore().crossTimeSplash)
        val backgroundManager1 = MyApp.appContainer
        if (BillingManager.settingsStore().crossControlSplash) {
            if (!BillingManager.settingsStore().weeklyLtdVersionBtnControl) binding.closeLeft.visibility =
                View.VISIBLE
        } else {
            if (!BillingManager.settingsStore().weeklyLtdVersionBtnControl) binding.close.visibility =
                View.VISIBLE
        }
    }
}
