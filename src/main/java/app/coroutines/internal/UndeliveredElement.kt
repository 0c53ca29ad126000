/*
 * Runs a handler for an element that was never delivered and wraps any throwable it raises in
 * UndeliveredElementException; callUndeliveredElement and the cancellation lambda report that
 * exception to the context's exception handling.
 */
package app.coroutines.internal

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

/**
 * 调用未送达元素的处理器，处理器抛出的异常交给[context]处理
 */
@OptIn(InternalCoroutinesApi::class)
internal fun <E> callUndeliveredElement(
    handler: (E) -> Unit,
    element: E,
    context: CoroutineContext
) {
    val ex = callUndeliveredElementCatching(handler, element, null)
    ex?.let { handleCoroutineException(context, it) }
}

/**
 * 捕获异常，并返回异常信息
 */
internal fun <E> callUndeliveredElementCatching(
    handler: (E) -> Unit,
    element: E,
    ex: UndeliveredElementException? = null
): UndeliveredElementException? {
    return try {
        handler(element)
        ex
    } catch (t: Throwable) {
        // A new wrapper is made when none exists or t is already its cause; otherwise t is added
        // as suppressed. Example: null with thrown e1 gives U(cause e1), then U with thrown e2
        // returns that same U with e2 suppressed.
        if (ex == null || ex.cause === t) {
            UndeliveredElementException(
                message = "Exception in undelivered element handler for $element", cause = t
            )
        } else ex.apply { addSuppressed(t) }
    }
}

/**
 * CancellationHandler
 */
internal fun <E> bindCancellationFun(
    handler: (E) -> Unit,
    element: E,
    context: CoroutineContext
): (Throwable) -> Unit = { callUndeliveredElement(handler, element, context) }
