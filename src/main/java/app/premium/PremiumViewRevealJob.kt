package app.premium

import androidx.core.view.isVisible
import app.ui.binding.PremiumThreeBinding
import com.obraro.streetviewmap.MyApp
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Shows the left or right close button after the configured delay. */
internal suspend fun PremiumFragment.premiumViewReveal(viewHolder: PremiumThreeBinding?) {
    // Any source other than exactly "splash" uses crossTimeAll and crossControl; splash uses its
    // own delay and side setting.
    if (args.source != "splash")
    {
        delay(MyApp.appContainer.crossTimeAll)
        // True reveals the left button, false the right; null binding reveals nothing.
        if (MyApp.appContainer.crossControl) viewHolder?.buttonCloseLeft?.isVisible =
            true
        else viewHolder?.buttonCloseRight?.isVisible = true
    }
    else
    {
        delay(MyApp.appContainer.crossTimeSplash)
        if (MyApp.appContainer.crossControlSplash) viewHolder?.buttonCloseLeft?.isVisible =
            true
        else viewHolder?.buttonCloseRight?.isVisible = true
    }

}

/** The paywall starts [premiumViewReveal] under this name, as a coroutine block. */
fun PremiumViewRevealJob(fragment: PremiumFragment, binding: PremiumThreeBinding?): suspend CoroutineScope.() -> Unit =
    { fragment.premiumViewReveal(binding) }
