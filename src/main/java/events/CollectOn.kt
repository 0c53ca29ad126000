package events

import extensions.collectIn
import kotlinx.coroutines.flow.Flow

fun <T> collectOn(flow: Flow<T>, owner: Any?, action: suspend (T) -> Unit) = flow.collectIn(owner, action)
