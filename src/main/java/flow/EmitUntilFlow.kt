/*
 * Drops values while predicate returns true. The first value it rejects sets skipState and is
 * emitted, and every later value is emitted without calling predicate.
 */
package flow

import refs.FlagHolder

class EmitUntilFlow<T>(
    private val skipState: FlagHolder,
    private val upstream: Collector<T>,
    private val predicate: suspend (T) -> Boolean
) : Collector<T> {

    override suspend fun emit(value: T) {
        if (skipState.value)
            upstream.emit(value)
        else if (!predicate(value)) {
            skipState.value = true
            upstream.emit(value)
        }
    }
}
