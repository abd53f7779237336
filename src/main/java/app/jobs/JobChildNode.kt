/*
 * Base for job nodes linked in a lock-free list; a job can also hold one node directly as its
 * state. Subclasses supply onCancelled. job must be assigned before dispose, toString or parent is
 * used, or reading it throws. Each node reports itself active with no list of its own.
 */
package app.jobs

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.EMPTY_ACTIVE
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.NodeList
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Removed

abstract class JobChildNode : LockFreeLinkedListNode(), DisposableHandle, Incomplete, Function1<Throwable?, Unit?> {
    abstract fun onCancelled(cause: Throwable?)

    lateinit var job: JobSupport

    public open val parent: Job
        get() = job

    public final override val list: NodeList?
        get() = null

    // Detaches this node: clears the job's state if this node is that state,
    // otherwise unlinks this node from the job's node list.
    public final override fun dispose() {
        val jobSupport = job
        while (true) {
            val state = jobSupport.state
            if (state !is JobChildNode) {
                if (state is Incomplete && state.list != null) {
                    while (true) {
                        // Stops when next is already a Removed marker or points back to this node.
                        // Otherwise the marker for the successor is created once and stored with
                        // lazySet, so repeated attempts reuse it. A failed compare-and-set
                        // re-reads next and tries again.
                        val successor = next
                        if (successor is Removed) return
                        if (successor === this) return
                        val successorNode = successor as LockFreeLinkedListNode
                        var removed = LockFreeLinkedListNode.c.get(successorNode) as Removed?
                        if (removed == null) {
                            removed = Removed(successorNode)
                            LockFreeLinkedListNode.c.lazySet(successorNode, removed)
                        }
                        if (LockFreeLinkedListNode.a.compareAndSet(this, successor, removed)) {
                            successorNode.g()
                            return
                        }
                    }
                }
                return
            }
            // Only a state equal to this node is cleared. A failed compare-and-set means the state
            // changed meanwhile, so the outer loop reads it again.
            if (state !== this) return
            if (JobSupport.a.compareAndSet(jobSupport, state, EMPTY_ACTIVE)) return
        }
    }

    public final override fun toString(): String {
        return "${this::class.java.simpleName}@${this.hexAddress}[job@${job.hexAddress}]"
    }

    public final override val isActive: Boolean
        get() = true
}
