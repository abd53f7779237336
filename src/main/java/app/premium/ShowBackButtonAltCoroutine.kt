package app.premium

import android.view.View
import app.billing.BillingManager
import app.ui.binding.PremiumBinding
import com.obraro.streetviewmap.MyApp
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment
import kotlinx.coroutines.delay

/**
 * Waits a configured delay, then shows exactly one back button. The splash source uses its own
 * delay and placement flag.
 */
suspend fun ShowBackButtonAltCoroutine(fragment: PremiumFragment, binding: PremiumBinding) {
    if (fragment.getArgs().source != "splash") {
        val backgroundManager = MyApp.appContainer
        delay(BillingManager.settingsStore().crossTimeAll)
        // Visibility is set directly, so callers must run this on the main thread.
        if (BillingManager.settingsStore().crossControl) binding.bacKButtonLeft.visibility =
            View.VISIBLE
        else binding.bacKButton.visibility = View.VISIBLE
    } else {
        val backgroundManager = MyApp.appContainer
        delay(BillingManager.settingsStore().crossTimeSplash)
        val backgroundManager1 = MyApp.appContainer
        if (BillingManager.settingsStore().crossControlSplash) binding.bacKButtonLeft.visibility =
            View.VISIBLE
        else binding.bacKButton.visibility = View.VISIBLE
    }
}
