/*
 * Holds a private sentinel exposed through getConditionFalse, and asNode, which unwraps a
 * NodeHolder to its node or casts any other receiver directly to LockFreeLinkedListNode.
 */
package app.coroutines.internal

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

private val CONDITION_FALSE: Any = Symbol("CONDITION_FALSE")

public fun getConditionFalse(): Any = CONDITION_FALSE

/**
 * 用来跳过NodeHolder包装，获取真正的LockFreeLinkedListNode节点
 */
@OptIn(InternalCoroutinesApi::class)
fun Any.asNode(): LockFreeLinkedListNode {
    val holder = this as? NodeHolder
    return holder?.node ?: this as LockFreeLinkedListNode
}
