/*
 * Suspends for 1500 ms, then hides the pager binding's root view by setting it to GONE, so it
 * takes no layout space.
 */
package app.camlist

import android.view.View
import app.ui.binding.TabLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.HideViewDelay(binding: TabLayoutBinding) {
    delay(1500)
    binding.pagerBinding.root.visibility = View.GONE
}
