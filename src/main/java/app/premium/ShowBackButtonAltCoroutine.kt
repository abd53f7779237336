/*
 * Builds a coroutine block that shows one of two back buttons on the premium screen after a
 * configured wait. A splash source uses crossTimeSplash and crossControlSplash, and any other
 * source uses crossTimeAll and crossControl. Unlike the close-button blocks, no extra setting can
 * keep the button hidden.
 */
package app.premium

import android.view.View
import billing.BillingManager
import app.ui.binding.PremiumBinding
import com.obraro.streetviewmap.MyApp
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun ShowBackButtonAltCoroutine(fragment: PremiumFragment, binding: PremiumBinding): suspend CoroutineScope.() -> Unit = {
    if (fragment.args.source != "splash") {
        val backgroundManager = MyApp.appContainer
        delay(BillingManager.getSettings().crossTimeAll)
        // A true flag shows the left-hand button, and false shows the default one.
        if (BillingManager.getSettings().crossControl) binding.backButtonLeft.visibility =
            View.VISIBLE
        else binding.backButton.visibility = View.VISIBLE
    } else {
        val backgroundManager = MyApp.appContainer
        delay(BillingManager.getSettings().crossTimeSplash)
        val backgroundManager1 = MyApp.appContainer
        if (BillingManager.getSettings().crossControlSplash) binding.backButtonLeft.visibility =
            View.VISIBLE
        else binding.backButton.visibility = View.VISIBLE
    }
}
