/*
 * Hosts an IDPWidget's fragment inside a CoreContainer and ties it to the host's lifecycle and,
 * when the host is a BaseFragment, to its visibility callbacks. init registers both listeners;
 * release unregisters them, destroys the widget and clears playerContainer. Subclasses report
 * playback through onPlayerZaltalinChange, updatePlayPosition and onZaltalinPlay. These fill the
 * state that saveZaltalinPlayRecord reads when the host pauses or is hidden. widget must be set
 * before showWidgetFragment, which does nothing without it.
 */
package renvoro.cn.xiafan.zaltalin

import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.dp.IDPWidget
import com.nortara.core.base.BaseFragment
import com.nortara.core.base.CoreContainer
import com.nortara.core.extensions.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import network.request
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.FlowEventBut
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.data.entity.ZaltalinInteraction
import renvoro.cn.xiafan.data.entity.ZaltalinPlatform
import renvoro.cn.xiafan.data.request.SaveZaltalinPlayRecordRequest

/**
 * visible gates record saving. When it starts false, only the controls-view callback in init can
 * set it to true, and nothing in this class sets it back to false.
 */
abstract class ZaltalinPlayer(
    val coreContainer: CoreContainer,
    val playerContainer: FrameLayout,
    var controlsView: ZaltalinPlayerControlsView?,
    var visible: Boolean,
    protected var onZaltalinChange: ((Zaltalin) -> Unit)?
) {
    /**
     * coreContainer is a val, so the type check is made once and then reused.
     */
    val isFragmentHost: Boolean by lazy {
        coreContainer is BaseFragment
    }

    var widget: IDPWidget? = null
    val hasWidget: Boolean
        get() = widget != null

    /**
     * Set to true only by onZaltalinPlay and to false only by onPlayerPageChange. It decides
     * whether pause, resume and visibility changes reach the widget fragment and trigger a save.
     */
    private var isPlaying: Boolean = false

    fun isPlaying(): Boolean = isPlaying
    private var zaltalin: Zaltalin? = null

    protected var zaltalinId: Long? = null
    protected var zaltalinIndex: Int? = null

    protected var playPosition: Long? = null

    // 避免重复保存相同的播放记录
    private var lastSavedZaltalin: Zaltalin? = null
    private var lastSavedPosition: Long? = null

    /**
     * Lazy so that the same instance is passed to addObserver in init and to removeObserver in
     * release.
     */
    private val lifecycleObserver by lazy {
        object : DefaultLifecycleObserver {
            // fragment或activity都适用
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // Only fragment hosts forward resume to the widget fragment, but keepScreenOn is
                // set for any host.
                if (isFragmentHost && hasWidget && isPlaying) {
                    widget?.fragment?.onResume()
                }
                controlsView?.binding?.root?.keepScreenOn = true
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                // 暂停视频
                if (isFragmentHost && hasWidget && isPlaying) {
                    widget?.fragment?.onPause()
                    saveZaltalinPlayRecord()
                }
                controlsView?.binding?.root?.keepScreenOn = false

                controlsView?.resetProgressBar()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            /**
             * release removes this observer from inside its own callback, before super runs.
             */
            override fun onDestroy(owner: LifecycleOwner) {
                // 释放视频
                release()
                super.onDestroy(owner)
            }
        }
    }

    private val visibilityCallback by lazy {
        object : BaseFragment.VisibilityCallback {
            override fun onHiddenStateChanged(visible: Boolean) {
                super.onHiddenStateChanged(visible)
                if (isFragmentHost && hasWidget) {
                    // Hidden-state changes are forwarded whether or not isPlaying is set, unlike
                    // onVisibilityChanged below.
                    widget?.fragment?.onHiddenChanged(visible)
                }
            }

            override fun onVisibilityChanged(visible: Boolean) {
                super.onVisibilityChanged(visible)
                if (isFragmentHost && hasWidget) {
                    if (isPlaying) {
                        log("ZaltalinPlayer pause setUserVisibleHint")
                        widget?.fragment?.setUserVisibleHint(visible)
                        if (!visible) {
                            saveZaltalinPlayRecord()
                        }
                    }
                }
                // The screen flag follows visibility even when no widget exists.
                controlsView?.binding?.root?.keepScreenOn = visible
                if (!visible) {
                    controlsView?.resetProgressBar()
                }
            }
        }
    }

    init {
        coreContainer.lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        if (isFragmentHost) {
            (coreContainer as? BaseFragment)?.addVisibilityCallback(visibilityCallback)
        }
        // The lambda parameter visible shadows the property, so only a true argument changes the
        // player's state; a false argument is ignored.
        if (!this.visible) {
            controlsView?.callback = (object : ZaltalinPlayerControlsView.ZaltalinStateCallback {
                override fun onVisibilityChanged(visible: Boolean) {
                    if (visible) {
                        this@ZaltalinPlayer.visible = true
                    }
                }

                override fun onHiddenStateChanged(visible: Boolean) {
                    if (visible) {
                        this@ZaltalinPlayer.visible = true
                    }
                }
            })
        }
    }

    /**
     * dl剧页面切换，必要时直接操作 widget
     */
    open fun onPlayerPageChange(page: Int) {
        log("ZaltalinPlayer onPlayerPageChange")
        controlsView?.bindPlayerWidget(widget ?: return, page)
        // Each page change clears isPlaying until onZaltalinPlay runs again. Without a widget, it
        // returns first and leaves isPlaying unchanged.
        isPlaying = false
    }

    /**
     * dl剧内部跳转，必要时直接操作 widget
     */
    open fun onPlayerZaltalinChange(zaltalin: Zaltalin, zaltalinInteraction: ZaltalinInteraction? = null) {
        // id and index are kept apart from zaltalin because saveZaltalinPlayRecord checks each one
        // for null separately and compares them against the last save.
        this.zaltalin = zaltalin
        zaltalinId = zaltalin.id
        zaltalinIndex = zaltalin.index
        onZaltalinChange?.invoke(zaltalin)
        controlsView?.bindZaltalin(zaltalin, zaltalinInteraction)
    }

    /**
     * 记录当前播放进度
     */
    open fun updatePlayPosition(position: Long) {
        // A null position, meaning none was reported yet, is saved as 0.
        playPosition = position
    }

    /**
     * 暂停剧场
     */
    open fun onZaltalinPause() {
        log("ZaltalinPlayer onZaltalinPause")
        controlsView?.pauseRotate()
    }

    /**
     * 播放剧场
     */
    open fun onZaltalinPlay(zaltalin: Zaltalin) {
        log("ZaltalinPlayer onZaltalinPlay")
        controlsView?.onZaltalinVisible(zaltalin)
        isPlaying = true
    }

    /**
     * 恢复播放剧场
     */
    open fun onZaltalinResume() {
        log("ZaltalinPlayer onZaltalinResume")
        controlsView?.resumeRotateIfPaused()
    }

    /**
     * The widget is destroyed before its fragment is removed. parentFragmentManager throws if the
     * fragment is not attached, which the catch absorbs. commitAllowingStateLoss permits removal
     * after the host has saved its state, as during onDestroy.
     */
    open fun release() {
        coreContainer.lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        if (isFragmentHost) {
            (coreContainer as? BaseFragment)?.removeVisibilityCallback(visibilityCallback)
        }
        widget?.destroy()
        widget?.fragment?.let {
            try {
                widget?.fragment?.parentFragmentManager?.beginTransaction()?.remove(it)
                    ?.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        playerContainer.removeAllViews()
    }

    open fun saveZaltalinPlayRecord() {
        // Returns silently unless visible is true, id and index are set, and a zaltalin is held;
        // otherwise nothing is sent.
        if (!visible) return

        val id = zaltalinId ?: return
        val index = zaltalinIndex ?: return
        val position = playPosition ?: 0L
        // The Zaltalin held at call time is captured, so the emitted event matches the request even
        // if onPlayerZaltalinChange replaces zaltalin before the response.
        val currentZaltalin = zaltalin?.copy() ?: return
        // Example: the last save was id 5, index 2, position 30000. Calling again with the same
        // values returns here, while position 31000 sends a request. The dedupe fields change only
        // after a successful response, so a failed request lets the same record be sent again.
        if (lastSavedZaltalin?.id == id && lastSavedZaltalin?.index == index && lastSavedPosition == position) return
        DataSource.instance.businessAPI.saveZaltalinPlayRecord(
            SaveZaltalinPlayRecordRequest(ZaltalinPlatform.Toutiao, id, index, position)
        ).request { result ->
            if (result.isSuccess()) {
                // emit suspends, so it runs in a coroutine, on the main thread that reads the
                // dedupe fields. The dedupe fields update after the event is emitted.
                GlobalScope.launch(Dispatchers.Main) {
                    FlowEventBut.zaltalinPlayRecordEvent.emit(currentZaltalin)
                    lastSavedZaltalin = currentZaltalin
                    lastSavedPosition = position
                }
            }
        }
    }

    /**
     * Returns this on both paths for chaining. commitNowAllowingStateLoss attaches the widget
     * fragment into playerContainer before returning, replacing any fragment already there.
     */
    open fun showWidgetFragment(): ZaltalinPlayer {
        widget?.let {
            coreContainer.childManager.beginTransaction().replace(playerContainer.id, it.fragment)
                .commitNowAllowingStateLoss()
        } ?: return this
        return this
    }
}
