/*
 * Passes each value to the wrapped collector; if that throws, it records the throwable in onError
 * and rethrows it unchanged.
 */
package flow

import refs.SubscriptionText

class AbortOnThrowCollector<T>(
    private val upstream: Collector<T>,
    private val onError: SubscriptionText
) : Collector<T> {

    override suspend fun emit(value: T) = try {
        upstream.emit(value)
    } catch (t: Throwable) {
        onError.error = t
        throw t
    }

}
