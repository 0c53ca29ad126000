package com.nortara.core.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class MultitaskingUtil(lifecycleOwner: LifecycleOwner? = null) {
    private val pendingTasks by lazy { ArrayList<(TaskHandle) -> Unit>() }
    private val runningHandles by lazy { ArrayList<TaskHandle>() }
    private var completionCallback: (() -> Unit)? = null

    init {
        lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            // Detaching the handles here keeps late finish calls from reaching onComplete after
            // destroy.
            override fun onDestroy(owner: LifecycleOwner) {
                //取消所有任务
                cancelAll()
                //取消生命周期观察
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * 添加任务
     */
    fun addTask(handler: (TaskHandle) -> Unit) {
        pendingTasks.add(handler)
    }

    /**
     * 执行任务
     */
    fun runTasks(onComplete: () -> Unit) {
        // With no pending tasks no handle would ever finish, so onComplete runs at once.
        if (pendingTasks.isEmpty()) return onComplete()
        completionCallback = onComplete

        val taskMap = HashMap<(TaskHandle) -> Unit, TaskHandle>()
        // Every handle is registered before any handler runs, so a handler that finishes
        // synchronously cannot complete the batch early. A handler added twice gets one handle.
        pendingTasks.forEach { handler ->
            if (handler in taskMap) return@forEach
            val handle = TaskHandle(this)
            runningHandles.add(handle)
            taskMap[handler] = handle
        }
        // Handlers run in HashMap order, which is not the order they were added.
        taskMap.forEach {
            it.key.invoke(it.value)
        }
        taskMap.clear()
        pendingTasks.clear()
    }

    /** 句柄关联父util，用于控制生命周期事件 */
    class TaskHandle(var owner: MultitaskingUtil?) {
        fun finish() {
            // A detached handle ignores finish, so repeated or late calls do nothing.
            val owner = owner ?: return
            owner.removeHandle(this)
            detach()
        }

        fun detach() {
            owner = null
        }
    }

    @Synchronized
    private fun removeHandle(handle: TaskHandle) {
        runningHandles.remove(handle)
        // 全部任务完成时通过这里释放
        if (runningHandles.isEmpty()) {
            completionCallback?.invoke()
            // Clearing right after the callback makes it fire at most once per batch.
            cancelAll()
        }
    }

    private fun cancelAll() {
        pendingTasks.clear()
        runningHandles.forEach { it.detach() }
        runningHandles.clear()
        completionCallback = null
    }
}
