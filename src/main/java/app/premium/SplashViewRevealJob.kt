package app.premium

import androidx.core.view.isVisible
import app.ui.binding.FragmentPremiumSixBinding
import com.obraro.streetviewmap.MyApp
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment
import kotlinx.coroutines.delay

/** Shows the left or right close button after the configured delay. */
internal suspend fun PremiumFragment.splashViewReveal(viewHolder: FragmentPremiumSixBinding?) {
    // Only the exact source "splash" gets its own delay and side flag; every other source,
    // including an empty one, uses the general pair.
    if (args.source != "splash")
    {
        delay(MyApp.settingsStore.crossTimeAll)
        // True shows the left button, false the right; a null binding shows neither.
        if (MyApp.settingsStore.crossControl) viewHolder?.closeLeft?.isVisible =
            true
        else viewHolder?.closeRight?.isVisible = true
    }
    else
    {
        delay(MyApp.settingsStore.crossTimeSplash)
        if (MyApp.settingsStore.crossControlSplash) viewHolder?.closeLeft?.isVisible =
            true
        else viewHolder?.closeRight?.isVisible = true
    }
}
