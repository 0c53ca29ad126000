/*
 * Base fragment that turns lifecycle and ViewPager visibility events into one-shot hooks and a
 * listener list. Two flags record whether the first onResume and the first visible hint are still
 * pending. onFirstResumeInViewPage fires from whichever of onResume and setUserVisibleHint clears
 * the second of those flags, and onDestroyView resets both flags so a rebuilt view gets the hooks
 * again. Visibility and hidden-state changes fan out to registered VisibilityCallbacks, which
 * onDestroy empties. onFirstCreate is tied to the host activity's create event through an observer
 * added on attach.
 */
package com.nortara.core.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.nortara.core.extensions.log

abstract class BaseFragment : Fragment(), CoreContainer {


    private var awaitingFirstResume = true
    private var awaitingVisibleFirst = true
    override var currentDialog: BaseDialogFragment<*>? = null

    /**
     * viewLifecycleOwner throws when there is no view, before onCreateView or after onDestroyView.
     */
    override val lifecycleOwner: LifecycleOwner
        get() {
            return viewLifecycleOwner
        }

    override val hostContext: Context?
        get() {
            return context
        }

    override val childManager: FragmentManager
        get() {
            return childFragmentManager
        }

    // A fragment without a host (detached) has no child manager to ask, and counts as destroyed.
    override fun isDestroyedOrFinishing(): Boolean = host == null || super.isDestroyedOrFinishing()



    /**
     * 在 Activity onCreate 时调用
     */
    open fun onFirstCreate() {}

    /**
     * 在 Fragment 第一次 onResume 时调用
     */
    open fun onFirstResume() {}

    /**
     * 在 Fragment 在 ViewPage 内的第一次展示时调用
     */
    open fun onFirstResumeInViewPage() {}

    /**
     * 可见性变化回调列表
     */
    val callbacks by lazy { ArrayList<VisibilityCallback>() }

    /**
     * 添加可见性变化回调
     */
    fun addVisibilityCallback(callback: VisibilityCallback) {
        this.callbacks.add(callback)
    }

    /**
     * 添加一次性回调
     */
    fun runWhenVisible(action: () -> Unit) {
        // If the fragment is already visible, the action runs now and only now.
        if (userVisibleHint) return action()
        // Otherwise the action waits for the next visible=true event and then unregisters itself,
        // so it runs once; a visible=false event leaves it registered.
        addVisibilityCallback(object : VisibilityCallback {
            override fun onVisibilityChanged(visible: Boolean) {
                if (visible) {
                    action()
                    // 自动移除回调
                    removeVisibilityCallback(this)
                }
            }
        })
    }

    /**
     * 清空可见性变化回调列表
     */
    fun clearCallbacks() {
        this.callbacks.clear()
    }

    /**
     * 移除可见性变化回调
     */
    fun removeVisibilityCallback(callback: VisibilityCallback) {
        this.callbacks.remove(callback)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the activity is already created, the lifecycle replays onCreate to the new observer
        // at once, so onFirstCreate still runs. The observer removes itself, giving one call per
        // attach.
        activity?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                onFirstCreate()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        clearCallbacks()  // 清空回调
    }

    override fun onDestroyView() {
        log("BaseFragment:onDestroyView")
        // Resetting both flags means that when the view is created again, onFirstResume and
        // onFirstResumeInViewPage fire again.
        awaitingFirstResume = true
        awaitingVisibleFirst = true
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // 通知所有回调
        val arrayList = callbacks
        val size = arrayList.size
        val execList = ArrayList<Int>()
        // Walking from the last index down lets a callback remove itself during the loop without
        // shifting entries not yet visited, and getOrNull covers the list shrinking further. Each
        // distinct hashCode gets a single call.
        for (i in size - 1 downTo 0) {
            val callback: VisibilityCallback? = arrayList.getOrNull(i)
            if (callback != null && callback.hashCode() !in execList) {
                execList.add(callback.hashCode())
                callback?.onHiddenStateChanged(hidden)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (awaitingFirstResume) {
            awaitingFirstResume = false
            onFirstResume()
            log("BaseFragment:onFirstResume")
            // The visible hint came before this first resume: setUserVisibleHint(true) followed by
            // onResume gives onFirstResume and then onFirstResumeInViewPage.
            if (!awaitingVisibleFirst) {
                onFirstResumeInViewPage()
                log("BaseFragment:onFirstResumeInViewPage")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    // 监听 ViewPager 页面可见性
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && awaitingVisibleFirst) {
            awaitingVisibleFirst = false
            // A page that becomes visible after its first resume gets the ViewPager hook here; one
            // not yet resumed gets it from onResume.
            if (!awaitingFirstResume) {
                onFirstResumeInViewPage()
                log("BaseFragment:onFirstResumeInViewPage")
            }
        }
        // 通知所有回调
        val arrayList = callbacks
        val size = arrayList.size
        val execList = ArrayList<Int>()
        for (i in size - 1 downTo 0) {
            val callback: VisibilityCallback? = arrayList.getOrNull(i)
            if (callback != null && callback.hashCode() !in execList) {
                execList.add(callback.hashCode())
                callback?.onVisibilityChanged(isVisibleToUser)
            }
        }
    }

    // 定义可见性变化回调接口
    interface VisibilityCallback {
        /**
         * 用于ViewPager嵌套的 Fragment 展示时执行
         */
        fun onVisibilityChanged(visible: Boolean) {}

        /**
         * 在 Fragment 被 show、hide 时执行
         */
        fun onHiddenStateChanged(hidden: Boolean) {}
    }
}
