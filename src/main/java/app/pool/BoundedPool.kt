/*
 * Fixed-capacity object pool that works as a stack: release pushes onto the top and acquire pops
 * the most recently released item. For example, with maxPoolSize 2, releasing A and B fills it, so
 * a third release returns false and drops that instance; acquire then returns B. An empty pool
 * returns null.
 */
package app.pool

import androidx.core.util.Pools

/**
 * 对象池：mode 为 [comp] 时放入前不检查重复，其他值时重复放入同一实例会抛出异常
 */
class BoundedPool(maxPoolSize: Int, private val mode: Int) : Pools.Pool<Any> {
    /**
     * This check sits before items is declared, so a zero or negative size fails with
     * IllegalArgumentException before arrayOfNulls runs.
     */
    init {
        if (maxPoolSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
    }

    private val items = arrayOfNulls<Any>(maxPoolSize)
    private var size = 0

    override fun acquire(): Any? {
        return when (mode) {
            comp -> {
                if (size > 0) {
                    val lastPooledIndex = size - 1
                    val instance = items[lastPooledIndex]
                    items[lastPooledIndex] = null
                    size--
                    instance
                } else {
                    null
                }
            }

            else -> {
                if (size > 0) {
                    items[size - 1].also {
                        items[size - 1] = null
                        size--
                    }
                } else {
                    null
                }
            }
        }

    }

    override fun release(instance: Any): Boolean {
        return when (mode) {
            comp -> {
                var ret = false
                if (size < items.size) {
                    items[size] = instance
                    size++
                    ret = true
                }
                ret
            }

            else -> {
                // The duplicate check runs before the capacity check, so releasing an instance
                // already held throws IllegalStateException even when the pool is full.
                check(!isInPool(instance)) { "Already in the pool!" }
                var ret = false
                if (size < items.size) {
                    items[size] = instance
                    size++
                    ret = true
                }
                ret

            }
        }
    }

    /**
     * Compares by identity over every slot. Emptied slots are null, so only held items can match.
     */
    private fun isInPool(instance: Any): Boolean {
        return items.any { item -> item === instance }
    }

    companion object {
        const val comp: Int = 0
        const val single: Int = 1
    }
}
