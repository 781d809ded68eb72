/*
 * Implements a coroutine context as a left-leaning chain, where each node holds one element plus
 * everything added before it, and the innermost left is a plain Element. Lookup walks leftward
 * from the newest element, fold visits the oldest element first, and minusKey rebuilds only the
 * nodes it must. For serialization the chain is flattened into an array in fold order and rebuilt
 * with plus on read.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val left: CoroutineContext,
    private val element: Element
) : CoroutineContext, Serializable {

    @Suppress("UNCHECKED_CAST")
    private fun writeReplace(): Any {
        val n = size()
        val elements = arrayOfNulls<CoroutineContext>(n)
        var index = 0
        // Fold hands each element over in order, so the array index matches the order of
        // insertion. The check confirms that the count equals size().
        fold(Unit) { _, element ->
            elements[index++] = element
        }
        check(index == n)
        return Serialized(elements as Array<CoroutineContext>)
    }

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // The element is tested before left, so the rightmost element for a key wins.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // If the match is here, dropping this node leaves exactly left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An identical left means the key was absent, so this node is reused unchanged.
            newLeft === left -> this
            // For example, [A, B] minus A's key gives Empty on the left, which collapses to B
            // alone.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    private class Serialized(val elements: Array<CoroutineContext>) : Serializable {
        companion object {
            private const val serialVersionUID = 0L
        }

        /**
         * Starting from EmptyCoroutineContext and adding with plus rebuilds the same chain.
         */
        private fun readResolve(): Any =
            elements.fold(EmptyCoroutineContext, CoroutineContext::plus)
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    private fun size(): Int {
        var cur = this
        // The count starts at 2 because a node always holds its element plus at least one on its
        // left. CombinedContext(CombinedContext(A, B), C) returns 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private tailrec fun containsAll(context: CombinedContext): Boolean {
        if (!contains(context.element)) return false
        val next = context.left
        if (next is CombinedContext) {
            return containsAll(next)
        }
        // The innermost left is cast to Element, which assumes the chain ends in an element.
        return contains(next as Element)
    }

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
