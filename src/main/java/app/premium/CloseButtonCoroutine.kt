/*
 * Builds a coroutine block that reveals one of two close controls on the weekly paywall after a
 * configured wait. When the fragment's source argument is splash, the splash delay and side flag
 * apply; any other source uses the general ones. If weeklyLtdVersionBtnControl is set, both
 * controls stay as they were.
 */
package app.premium

import android.view.View
import billing.BillingManager
import app.ui.binding.PremiumWeeklyBinding
import com.obraro.streetviewmap.MyApp
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun CloseButtonCoroutine(fragment: PremiumFragment, binding: PremiumWeeklyBinding): suspend CoroutineScope.() -> Unit = {
    if (fragment.args.source != "splash") {
        val backgroundManager = MyApp.appContainer
        // delay takes milliseconds, and the settings are read again only after it returns, so the
        // view is touched after the wait ends.
        delay(BillingManager.getSettings().crossTimeAll)
        if (BillingManager.getSettings().crossControl) {
            // A true crossControl picks the left-hand close view, and false picks the default one.
            if (!BillingManager.getSettings().weeklyLtdVersionBtnControl) binding.closeLeft.visibility =
                View.VISIBLE
        } else {
            if (!BillingManager.getSettings().weeklyLtdVersionBtnControl) binding.close.visibility =
                View.VISIBLE
        }
    } else {
        val backgroundManager = MyApp.appContainer
        delay(BillingManager.getSettings().crossTimeSplash)
        val backgroundManager1 = MyApp.appContainer
        if (BillingManager.getSettings().crossControlSplash) {
            if (!BillingManager.getSettings().weeklyLtdVersionBtnControl) binding.closeLeft.visibility =
                View.VISIBLE
        } else {
            if (!BillingManager.getSettings().weeklyLtdVersionBtnControl) binding.close.visibility =
                View.VISIBLE
        }
    }
}
