/*
 * Shows a countdown in a text view, driven by a job launched in the lifecycle scope of the owner
 * found for the view. setCountdown stores the duration and callbacks and then starts. Attaching to
 * a window starts again with the stored duration, and detaching only cancels the job. The owner's
 * destruction clears the stored duration and tick callback. Calling startCountdown again leaves a
 * single job, because the previous one is cancelled first.
 */
package com.nortara.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.nortara.core.data.entity.DurationCountdown
import com.nortara.core.extensions.findLifecycleOwner
import com.nortara.core.extensions.launchCountdown
import kotlinx.coroutines.Job

class CountdownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Null whenever no countdown runs, including when no lifecycle owner is found, since the
     * launch chain then yields null.
     */
    private var countdownJob: Job? = null

    /**倒计时时长*/
    private var durationMillis: Long? = null

    /**定时完成回调*/
    private var onFinished: ((CountdownTextView) -> Unit)? = null

    /**定时tick回调*/
    private var onTick: ((CountdownTextView, DurationCountdown) -> Unit)? = null

    /**是否添加生命周期观察者*/
    private var observerAttached: Boolean = false

    /**设置倒计时器*/
    fun setCountdown(
        durationMillis: Long,
        onFinished: ((CountdownTextView) -> Unit)? = null,
        onCountdown: (CountdownTextView, DurationCountdown) -> Unit,
    ) {
        this.durationMillis = durationMillis
        this.onFinished = onFinished
        this.onTick = onCountdown
        startCountdown()
    }

    fun startCountdown() {
        // Without a duration or tick callback there is nothing to run, so any leftover job is
        // cancelled and the state cleared; onFinished is kept.
        if (durationMillis == null || onTick == null) {
            reset()
            return
        }
        cancelCountdown()
        countdownJob = findLifecycleOwner()?.lifecycleScope?.launchCountdown(
            durationMillis ?: return, {
                onFinished?.invoke(this)
            }
        ) {
            onTick?.invoke(this, it)
        }
        // The flag stops repeated starts from adding a second destroy observer for this view.
        if (!observerAttached) {
            observerAttached = true
            findLifecycleOwner()?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    reset()
                }
            })
        }
    }

    fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    fun reset() {
        cancelCountdown()
        durationMillis = null
        onTick = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCountdown()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCountdown()
    }
}
