package app.premium

import androidx.core.view.isVisible
import app.ui.binding.PremiumThreeBinding
import com.obraro.streetviewmap.MyApp
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment
import kotlinx.coroutines.delay

/** Shows the left or right close button after the configured delay. */
internal suspend fun PremiumFragment.premiumViewReveal(viewHolder: PremiumThreeBinding?) {
    // Any source other than exactly "splash" uses crossTimeAll and crossControl; splash uses its
    // own delay and side setting.
    if (args.source != "splash")
    {
        delay(MyApp.settingsStore.crossTimeAll)
        // True reveals the left button, false the right; null binding reveals nothing.
        if (MyApp.settingsStore.crossControl) viewHolder?.buttonCloseLeft?.isVisible =
            true
        else viewHolder?.buttonCloseRight?.isVisible = true
    }
    else
    {
        delay(MyApp.settingsStore.crossTimeSplash)
        if (MyApp.settingsStore.crossControlSplash) viewHolder?.buttonCloseLeft?.isVisible =
            true
        else viewHolder?.buttonCloseRight?.isVisible = true
    }

}
