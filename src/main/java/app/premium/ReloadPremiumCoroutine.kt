/*
 * Builds a coroutine block that waits 200 milliseconds before the fragment sends its result and
 * navigates.
 */
package app.premium

import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun ReloadPremiumCoroutine(fragment: PremiumFragment): suspend CoroutineScope.() -> Unit = {
    delay(200)
    fragment.sendResultAndNavigate()
}
