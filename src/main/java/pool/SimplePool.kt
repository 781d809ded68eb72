/*
 * Keeps up to maxPoolSize reusable instances in a fixed array used as a stack. acquire pops the
 * most recently released one, or returns null when empty. release pushes unless the array is full,
 * returning false then, and throws when the instance is already pooled, compared by identity.
 */
package pool

import androidx.core.util.Pools.Pool

internal open class SimplePool<T : Any> : Pool<T> {
    // pooled instances
    private val a: Array<Any?>

    // number of pooled instances
    var b = 0

    constructor(maxPoolSize: Int) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        this.a = arrayOfNulls(maxPoolSize)
    }

    override fun acquire(): T? {
        if (this.b > 0) {
            val lastPooledIndex = this.b - 1
            @Suppress("UNCHECKED_CAST")
            val instance = a[lastPooledIndex] as T
            this.a[lastPooledIndex] = null
            this.b--
            return instance
        }
        return null
    }

    override fun release(instance: T): Boolean {
        for (i in 0 until this.b) {
            if (this.a[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }

        if (this.b < this.a.size) {
            this.a[this.b] = instance
            this.b++
            return true

        }

        return false

    }
}
