package app.premium

import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment
import kotlinx.coroutines.delay

/**
 * Waits 200 ms, then sends the result back and navigates.
 */
suspend fun ReloadPremiumCoroutine(fragment: PremiumFragment) {
    delay(200)
    fragment.sendResultAndNavigate()
}
