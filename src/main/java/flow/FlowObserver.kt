package flow

import extensions.collectIn
import kotlinx.coroutines.flow.Flow

object FlowObserver {
    fun <T> observe(flow: Flow<T>, owner: Any?, action: suspend (T) -> Unit) = flow.collectIn(owner, action)
}
