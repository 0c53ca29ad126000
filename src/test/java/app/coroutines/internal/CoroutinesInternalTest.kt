/*
 * Unit tests of this package's coroutine helpers: collecting the failures of undelivered-element
 * handlers, turning node holders back into nodes, and restoring thread context elements in reverse
 * order.
 */
package app.coroutines.internal

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CoroutinesInternalTest {

    @Test
    fun handlerFailuresAreGatheredInOneException() {
        // A handler that returns normally yields null, meaning there is nothing to report.
        val ok = callUndeliveredElementCatching({ _: String -> }, "a", null)
        assertNull(ok)

        val first = IllegalStateException("1")
        // The first failure is wrapped in a new exception. Its message names the element and its
        // cause is the thrown exception.
        val ex = callUndeliveredElementCatching({ _: String -> throw first }, "a", null)!!
        assertSame(first, ex.cause)
        assertEquals("Exception in undelivered element handler for a", ex.message)

        val second = IllegalStateException("2")
        // Given an earlier exception, a later failure is added to it as suppressed and the same
        // exception is returned.
        val same = callUndeliveredElementCatching({ _: String -> throw second }, "b", ex)
        assertSame(ex, same)
        assertSame(second, same!!.suppressed.single())
    }

    @OptIn(InternalCoroutinesApi::class)
    @Test
    fun asNodeUnwrapsHolders() {
        val node = LockFreeLinkedListNode()
        // asNode returns the wrapped node from a NodeHolder and returns a plain node itself.
        assertSame(node, NodeHolder(node).asNode())
        assertSame(node, node.asNode())
    }

    @Test
    fun restoreRunsInReverseOrder() {
        val restored = mutableListOf<String>()
        class Element(val name: String) : ThreadContextElement<String> {
            override val key = object : CoroutineContext.Key<Element> {}
            override fun updateThreadContext(context: CoroutineContext) = name
            override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
                restored += "$name=$oldState"
            }
        }
        // The stack holds two entries, each pushed with the old state that restore must hand back.
        val stack = ThreadContextStack(EmptyCoroutineContext, 2)
        stack.push(Element("a"), "1")
        stack.push(Element("b"), "2")
        // restore undoes the last element pushed first, so b is restored before a.
        stack.restore(EmptyCoroutineContext)
        assertEquals(listOf("b=2", "a=1"), restored)
    }
}
