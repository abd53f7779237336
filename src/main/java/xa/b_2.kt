/*
 * Manages a reusable pool of slots under a lock on the instance. `allocateSlot` scans the array
 * circularly from `index`, doubling the array when every slot is taken, and claims the first slot
 * that accepts allocation. `freeSlot` releases a slot and then resumes the continuations it
 * returns. Subclasses supply the slot and array factories.
 */
package xa

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class b_2 {
    @JvmField
    var slots: Array<AbstractSharedFlowSlot?>? = null // allocated when needed
    @JvmField
    var slotsCount = 0 // number of active slots
    @JvmField
    var index = 0 // offset of next slot to check (when slotsCount > 0)

    abstract fun createSlot(): AbstractSharedFlowSlot
    abstract fun createSlotArray(): Array<AbstractSharedFlowSlot?>

    fun allocateSlot(): AbstractSharedFlowSlot {
        synchronized(this) {
            var currentSlots = slots ?: createSlotArray().also { slots = it }
            // When the count reaches the array size, every slot is in use. Doubling leaves null
            // entries, so the scan below always finds a free slot; for example, a full array of 2
            // becomes size 4 with indices 2 and 3 empty.
            if (slotsCount >= currentSlots.size) {
                // grow slots array
                currentSlots = currentSlots.copyOf(currentSlots.size * 2)
                slots = currentSlots
            }
            var i = index
            while (true) {
                val slot = currentSlots[i] ?: createSlot().also { currentSlots[i] = it }
                i++
                if (i >= currentSlots.size) i = 0
                if (slot.allocateLocked(this)) { // false if not free
                    index = i
                    slotsCount++
                    return slot
                }
            }
        }
    }

    fun freeSlot(slot: AbstractSharedFlowSlot) {
        val toResume: Array<Continuation<Unit>?>
        synchronized(this) {
            slotsCount--
            if (slotsCount == 0) index = 0
            toResume = slot.freeLocked(this)
        }
        // The continuations are resumed after the synchronized block, so resumed code never runs
        // while holding this lock.
        for (cont in toResume) cont?.resume(Unit)
    }
}
