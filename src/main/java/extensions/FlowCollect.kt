package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.nortara.core.base.CoreContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects this flow with [action] for as long as [owner] lives: a [CoreContainer] (its
 * lifecycle owner), a fragment (its view's lifecycle once it has a view) or any lifecycle owner.
 * Returns null when there is no owner.
 */
fun <T> Flow<T>.collectIn(owner: Any?, action: suspend (T) -> Unit): Job? {
    val lifecycleOwner: LifecycleOwner = when (owner) {
        is CoreContainer -> owner.lifecycleOwner
        is Fragment -> if (owner.view != null) owner.viewLifecycleOwner else owner
        is LifecycleOwner -> owner
        else -> return null
    }
    return lifecycleOwner.lifecycleScope.launch { collect { action(it) } }
}
