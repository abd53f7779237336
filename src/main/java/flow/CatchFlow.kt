/*
 * Runs a suspending call with the upstream and collector and casts its result to Throwable?. A
 * null result means collection finished normally; anything else goes to exceptionHandler, which
 * runs with the collector as receiver.
 */
package flow

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CatchFlow<T>(
    private val upstream: CatchableFlow<T>,
    private val exceptionHandler: suspend Collector<T>.(Throwable) -> Unit
) : CatchableFlow<T> {

    override suspend fun emit(collector: Collector<T>) {
        // Collects the upstream and yields the exception it threw, or null
        when (val exception = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            com.bumptech.glide.d_2.m(continuation, upstream, collector)
        } as Throwable?) {
            null -> Unit
            else -> exceptionHandler(collector, exception)
        }
    }

}
