package app.premium

import androidx.core.view.isVisible
import app.ui.binding.FragmentPremiumSixBinding
import com.obraro.streetviewmap.MyApp
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Shows the left or right close button after the configured delay. */
internal suspend fun PremiumFragment.splashViewReveal(viewHolder: FragmentPremiumSixBinding?) {
    // Only the exact source "splash" gets its own delay and side flag; every other source,
    // including an empty one, uses the general pair.
    if (args.source != "splash")
    {
        delay(MyApp.appContainer.crossTimeAll)
        // True shows the left button, false the right; a null binding shows neither.
        if (MyApp.appContainer.crossControl) viewHolder?.closeLeft?.isVisible =
            true
        else viewHolder?.closeRight?.isVisible = true
    }
    else
    {
        delay(MyApp.appContainer.crossTimeSplash)
        if (MyApp.appContainer.crossControlSplash) viewHolder?.closeLeft?.isVisible =
            true
        else viewHolder?.closeRight?.isVisible = true
    }
}

/** The paywall starts [splashViewReveal] under this name, as a coroutine block. */
fun SplashViewRevealJob(binding: FragmentPremiumSixBinding?, fragment: PremiumFragment): suspend CoroutineScope.() -> Unit =
    { fragment.splashViewReveal(binding) }
