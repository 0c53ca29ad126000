package app.main.follow

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.nortara.core.base.BaseViewBindingFragment

/**
 * A page of the home pager: hears the start of a page drag and leaving the page.
 */
abstract class BindingFragment<B : ViewBinding> : BaseViewBindingFragment<B>() {

    open fun onPageDragStart() {}

    open fun onPauseInViewPage() {}

    override fun onPause() {
        super.onPause()
        if (hasBinding) onPauseInViewPage()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser && isResumed && hasBinding) onPauseInViewPage()
    }

    /**
     * Runs the action now when resumed, otherwise once at the next resume.
     */
    fun doWhenResumed(action: () -> Unit) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            action()
            return
        }
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                action()
            }
        })
    }
}
