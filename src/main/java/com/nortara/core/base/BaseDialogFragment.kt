/*
 * Base for binding-backed dialog fragments that plug into CoreContainer. The child manager and
 * lifecycle owner it exposes are its own, so dialogs it shows nest inside it. onCreateView builds
 * the view from the subclass binding, and dialogConfig() then wraps that view. Callers register
 * plain lambdas: onCancel runs the cancel list, and onDismiss runs the dismiss list and then
 * empties both lists, so each registration lasts one showing.
 */
package com.nortara.core.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import immersive.SystemBarsDialogFragment

abstract class BaseDialogFragment<Binding : ViewBinding> : SystemBarsDialogFragment(), CoreContainer {
    override var currentDialog: BaseDialogFragment<*>? = null

    override val lifecycleOwner: LifecycleOwner
        get() {
            // viewLifecycleOwner exists only while the dialog has a view, and reading it before
            // onCreateView or after onDestroyView throws.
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

    // A dialog without a host (detached) has no child manager to ask, and counts as destroyed.
    override fun isDestroyedOrFinishing(): Boolean = host == null || super.isDestroyedOrFinishing()

    override val themeResId: Int = -1

    /**
     * 当前的 Binding 对象，只能在 onCreateView 之后调用
     */
    lateinit var binding: Binding

    /**
     * Dialog Cancel 回调
     */
    val cancelCallbacks by lazy { ArrayList<() -> Unit>() }
    /**
     * Dialog Dismiss 回调
     */
    val dismissCallbacks by lazy { ArrayList<() -> Unit>() }

    fun addCancelCallback(action: () -> Unit) {
        this.cancelCallbacks.add(action)
    }

    fun addDismissCallback(action: () -> Unit) {
        this.dismissCallbacks.add(action)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelCallbacks.forEach { it() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = this.createBinding(inflater)
        return dialogConfig().wrapView(this, inflater, binding.root)
    }

    abstract fun createBinding(inflater: LayoutInflater): Binding

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallbacks.forEach { it() }
        // The lists are cleared after the run, so callbacks added for one showing do not fire
        // again if the same instance is shown later.
        dismissCallbacks.clear()
        cancelCallbacks.clear()
    }

}
