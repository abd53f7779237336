/*
 * Handles one p_2 message inside a suspending call, branching on the message subtype and the
 * subtype of owner.g's value. An n_2 message may call owner.f with the raw continuation, depending
 * on that value. An o_2 message always goes to l0_2.b. Other messages do nothing.
 */
package app.callbacks

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.callbacks.c_2
import app.callbacks.i_2
import app.callbacks.j_2
import app.callbacks.l0_2
import app.callbacks.m0_2
import app.callbacks.n0_2
import app.callbacks.n_2
import app.callbacks.o_2
import app.callbacks.p_2

// Handles one queued message: a read initialises the owner's state when needed, an update is applied.
class StateCollector(private val owner: l0_2) : suspend (p_2) -> Unit {

    /**
     * The raw continuation lets owner.f and l0_2.b suspend this call. Returning
     * COROUTINE_SUSPENDED makes the caller wait, and any other value finishes at once.
     */
    override suspend fun invoke(message: p_2) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            when (message) {
                is n_2 -> {
                    val current = owner.g.value as m0_2
                    when {
                        current is c_2 -> Unit
                        // A j_2 state acts only when it is the very instance the message carries;
                        // identity is compared, not equality.
                        current is j_2 -> if (current === message.a) finish(owner.f(continuation)) else Unit
                        current == n0_2.a -> finish(owner.f(continuation))
                        // An i_2 state rejects an n_2 message with IllegalStateException.
                        current is i_2 -> throw IllegalStateException("Can't read in final state.".toString())
                        else -> Unit
                    }
                }

                is o_2 -> finish(l0_2.b(owner, message, continuation))

                else -> Unit
            }
        }
    }

    // Passes a suspension through and reports any finished call as Unit.
    private fun finish(result: Any?): Any? = if (result === COROUTINE_SUSPENDED) result else Unit
}
