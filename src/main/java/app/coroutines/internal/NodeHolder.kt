package app.coroutines.internal

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Wraps a node; asNode() unwraps it.
 */
@OptIn(InternalCoroutinesApi::class)
class NodeHolder(val node: LockFreeLinkedListNode)
