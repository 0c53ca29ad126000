/*
 * Shared behaviour for activities and fragments that host dialogs and toasts. Implementers supply
 * a lifecycle owner, a context, a child FragmentManager and a slot for the current dialog, and the
 * default methods build on these. showDialog keeps at most one BaseDialogFragment in that slot by
 * dismissing the old dialog before showing the new one, and nothing is shown once the host is
 * finishing or destroyed. runOnUI runs work on the main thread, either directly or through the
 * lifecycle scope.
 */
package com.nortara.core.base

import android.app.Activity
import android.content.Context
import android.os.Process
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dialog.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import thread.ThreadUtils
import toast.ToastUtils

interface CoreContainer : HostState {
    val lifecycleOwner: LifecycleOwner
    /**
     * 上下文
     */
    val hostContext: Context?
    /**
     * 当前[Activity]
     */
    val hostActivity: FragmentActivity?
        get() = when (this) {
            is FragmentActivity -> this
            is Fragment -> activity
            else -> null
        }
    /**
     * 当前[FragmentManager]
     */
    val childManager: androidx.fragment.app.FragmentManager
    /**
     * 当前的[BaseDialogFragment]
     */
    var currentDialog: BaseDialogFragment<*>?

    /**
     * [hostActivity] 是否正在结束或已销毁，[childManager] 是否已销毁
     */
    override fun isDestroyedOrFinishing(): Boolean {
        // Any one of the three conditions is enough. A host that is neither an activity nor a
        // fragment has a null hostActivity and is judged only by its child manager.
        return hostActivity?.isFinishing == true ||
                hostActivity?.isDestroyed == true ||
                childManager.isDestroyed
    }

    /**
     * 展示默认的 Dialog
     */
    fun showDefaultDialog(): RequestOptions = showDialog(RequestOptions())

    /**
     * 退出应用
     */
    fun finishAndKillProcess() {
        // A fragment must be attached here, because requireActivity throws otherwise.
        // finishAffinity closes this activity and the ones below it in the task with the same
        // affinity before the process is killed.
        if (this is Fragment) {
            requireActivity().finishAffinity()
        } else if (this is Activity) {
            this.finishAffinity()
        }
        Process.killProcess(Process.myPid())
    }

    fun showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
        ToastUtils.show(hostContext, message, duration)
    }

    fun showShortToast(message: String?) {
        showToast(message, Toast.LENGTH_SHORT)
    }

    fun showToastResource(@StringRes resid: Int, duration: Int = Toast.LENGTH_SHORT) {
        ToastUtils.show(hostContext, resid, duration)
    }

    fun showShortToastResource(@StringRes resid: Int) {
        showToastResource(resid, Toast.LENGTH_SHORT)
    }

    /**
     * 关闭当前的 Dialog
     */
    fun dismissCurrentDialog() {
        currentDialog?.also {
            if (it.isAdded) {
                // dismissAllowingStateLoss lets this work after the host has saved its state, and
                // the slot is cleared even when the dialog was never added.
                it.dismissAllowingStateLoss()
            }
        }
        currentDialog = null
    }

    /**
     * 展示单例的Dialog
     */
    fun <Dialog : BaseDialogFragment<*>> showDialog(dialog: Dialog): Dialog {
        // Showing the instance already in the slot does nothing, so that dialog is not dismissed
        // and added again.
        if (currentDialog == dialog) return dialog
        dismissCurrentDialog()
        currentDialog = dialog
        currentDialog?.also {
            showDialogFragment(it)
        }
        return dialog
    }

    fun showDialogFragment(dialog: DialogFragment) {
        if (isDestroyedOrFinishing()) return
        // A dialog that is already added is not shown a second time.
        if (!dialog.isAdded) {
            dialog.show(childManager, null)
        }
    }

    fun runOnUI(action: () -> Unit) {
        if (ThreadUtils.isMainThread()) {
            action()
        } else {
            // Off the main thread the action is posted to lifecycleOwner's scope. It is dropped if
            // that owner is destroyed before it runs, or at once if a fragment has no view.
            val owner = if (this is Fragment) viewLifecycleOwnerLiveData.value ?: return else lifecycleOwner
            owner.lifecycleScope.launch(Dispatchers.Main) {
                action()
            }
        }
    }
}
