package app.coroutines.internal

/**
 * A node of a lock-free linked list.
 */
open class LockFreeLinkedListNode

/**
 * Wraps a node; asNode() unwraps it.
 */
class NodeHolder(val node: LockFreeLinkedListNode)
