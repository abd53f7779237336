/*
 * Suspends for 1200 ms, then sets the shared boolean holder's element to false.
 */
package app.camlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.ClearFlagAfter1200ms(holder: Ref.BooleanRef) {
    delay(1200)
    holder.element = false
}
