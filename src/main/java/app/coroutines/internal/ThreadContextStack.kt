/*
 * Saves thread context elements together with the values to restore, in two parallel arrays
 * indexed by push order, so that restore can undo them later from the last slot back to the first.
 */
package app.coroutines.internal

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal class ThreadContextStack(
    val context: CoroutineContext,
    capacity: Int
) {
    private var size = 0
    private val values = arrayOfNulls<Any>(capacity)
    private val elements = arrayOfNulls<ThreadContextElement<Any?>>(capacity)

    @Suppress("UNCHECKED_CAST")
    fun push(element: ThreadContextElement<*>, value: Any?) {
        // At most capacity pushes fit, and each value shares the index size with its element.
        values[size] = value
        elements[size] = element as ThreadContextElement<Any?>
        size++
    }

    // 按压入的逆序恢复各元素的线程上下文
    fun restore(context: CoroutineContext) {
        for (i in elements.indices.reversed()) {
            val element = elements[i]!!
            val value = values[i]
            element.restoreThreadContext(context, value)
        }
    }
}
