/*
 * Ties a held value to an owner's lifecycle: on create it is built from the holder's factory, and
 * on destroy it is handed to onRelease and then cleared.
 */
package renvoro.cn.xiafan.extension

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import extensions.ValueHolder

class ActivityAutoClearedValue : DefaultLifecycleObserver {

    /**
     * Must be assigned before the observer receives onCreate, or the lateinit access throws; a
     * null factory leaves the value null.
     */
    lateinit var value: ValueHolder<Any>

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        value.value = value.factory?.invoke()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        value.onRelease?.invoke(value.value)
        value.value = null
    }

}
