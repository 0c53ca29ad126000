/*
 * Overlays a third-party short drama player with like, favorite, share, episode list, VIP and draw
 * ad controls, and steers that player without touching its internals. bindPlayerWidget finds the
 * playing item inside the widget's vertical pager and keeps that item's original click listener.
 * It installs RawClickWrapper so taps reach likeLayout first, then decides whether a draw ad
 * covers the item. pauseRawPlayer and playRawPlayer replay the stored listener, guarded by
 * currentRawPlayerIsPlaying. Like and favorite toggles go to the network and broadcast their
 * result on FlowEventBut. The collectors, registered on first attach, keep interaction state in
 * step across views, while switchingDrama, showingList and resumeAfterAd decide when ads show and
 * when playback is paused.
 */
package renvoro.cn.xiafan.zaltalin

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.vip.EntryType
import cn.jufeng66.ddju.R
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.core.business.view.VerticalViewPager
import com.bytedance.sdk.dp.core.vod.DPPlayerView
import com.like.LikeButton
import com.nortara.core.extensions.bindLifecycle
import com.nortara.core.extensions.coreContainer
import com.nortara.core.extensions.doOnResume
import com.nortara.core.extensions.findLifecycleOwner
import com.nortara.core.extensions.log
import app.ads.AdConfigFactory
import app.ads.AdConfigGenerator
import app.ads.AdSlot
import app.ads.ZaltalinRewardAdHandler
import renvoro.cn.xiafan.view.LikeListener
import app.databinding.ZaltalinPlayerControlsBinding
import user.UserManager
import dialog.ZaltalinListDialog
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.NetworkCalls
import renvoro.cn.xiafan.view.clickListener
import extensions.collectIn
import renvoro.cn.xiafan.view.playLikeAnimation
import device.ScreenUtils
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.FlowEventBut
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.data.entity.ZaltalinInteraction
import renvoro.cn.xiafan.data.entity.ZaltalinPlatform
import renvoro.cn.xiafan.data.event.ZaltalinAction
import renvoro.cn.xiafan.data.event.ZaltalinActionEvent
import renvoro.cn.xiafan.data.request.ZaltalinIDRequest
import util.DimenUtil
import zaltalin.ZaltalinUtil
import app.core.AnimUtil
import app.core.Navigator
import app.ads.draw.DrawConfig
import drawfeed.DrawShowCallback
import gesture.TouchGestureHelper
import java.net.URLEncoder

class ZaltalinPlayerControlsView : FrameLayout {
    /**
     * Every callback has an empty default, so an implementer overrides only what it needs. onLike
     * and onFavorite receive the new value only after a successful request that is still the
     * latest toggle, and onVisibilityChanged(true) comes from onZaltalinVisible.
     */
    interface ZaltalinStateCallback {
        fun onLike(current: Boolean) {}
        fun onFavorite(current: Boolean) {}
        fun onVisibilityChanged(visible: Boolean) {}
        fun onHiddenStateChanged(visible: Boolean) {}
    }

    /**
     * All wiring runs only outside the layout editor. Touching binding here triggers its lazy
     * inflation into this view, which works because property initializers run before a secondary
     * constructor body.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) {
            // The controls stay hidden until bindZaltalin supplies a zaltalin.
            binding.root.isVisible = false
            // The share icon opens the drama home screen, just like ivNext; actual sharing is
            // wired to ivComment further down.
            binding.ivShare.setOnClickListener {
                openDetail()
            }
            binding.ivNotad.setOnClickListener {
                toggleForever()
            }
            binding.ivNext.setOnClickListener {
                openDetail()
            }
            binding.ivFollow.setOnClickListener {
                Navigator.openVip(EntryType.Zaltalin, currentZaltalin?.title, coreContainer)
            }
            // A like gesture on the layout only plays the like animation on ivLike; it does not
            // call toggleLike itself.
            binding.likeLayout.setOnLikeListener {
                binding.ivLike.playLikeAnimation()
            }
            // The stored original player listener is preferred. Without one, callOnClick on the
            // container runs whatever listener the container still has, and does nothing if it has
            // none.
            binding.likeLayout.setOnPauseListener {
                if (rawPlayerClickListener != null) {
                    invokeRawPlayerClick()
                } else {
                    rawPlayerContainer?.callOnClick()
                }
            }
            // The button passes its new state explicitly, so toggleLike gets true or false and
            // never needs to invert the stored value.
            binding.ivLike.setOnLikeListener(object : LikeListener {

                override fun onLiked(button: LikeButton?) {
                    toggleLike(true)
                }

                override fun onUnliked(button: LikeButton?) {
                    toggleLike(false)
                }
            })
            // Same as the like button, but for favorites. ivNotad instead calls toggleForever()
            // without a value, which inverts the current is_favorite.
            binding.ivForever.setOnLikeListener(object : LikeListener {

                override fun onLiked(button: LikeButton?) {
                    toggleForever(true)
                }

                override fun onUnliked(button: LikeButton?) {
                    toggleForever(false)
                }
            })
            binding.ivComment.setOnClickListener {
                share()
            }
            // Tapping the cover moves to the next episode, inside the list or by opening details,
            // depending on showingList.
            binding.coverImage.setOnClickListener {
                playNext()
            }
            // Picking an episode in the dialog goes through setDramaIndex, so the next
            // bindPlayerWidget skips the draw ad. The dialog is shown only if the host activity's
            // fragment manager can be reached.
            binding.tvList.setOnClickListener {
                val dialog: DialogFragment =
                    ZaltalinListDialog(currentZaltalin, currentInteraction) { index ->
                        setDramaIndex(index)
                    }
                coreContainer?.hostActivity?.supportFragmentManager?.let {
                    dialog.show(it, null)
                }
            }
            // Swallows clicks so they don't reach the progress bar below
            binding.vListProgressBarShield.setOnClickListener { }
            // User info is loaded once here and refreshed on every resume of the container
            // lifecycle through the observer below. If coreContainer or its lifecycle owner is
            // null at construction, no observer is added.
            DataSource.instance.getUserInfo {
                binding.userInfo = UserManager.getUserInfo()
            }
            coreContainer?.lifecycleOwner?.lifecycle?.addObserver(object :
                DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    DataSource.instance.autoLoginAndRefreshUserInfo { _, _ ->
                        binding.userInfo = UserManager.getUserInfo()
                    }
                }
            })
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflating with attachToParent set to true makes the layout root a child of this FrameLayout.
     * The first access, in the constructor, does the inflation.
     */
    val binding: ZaltalinPlayerControlsBinding by lazy {
        ZaltalinPlayerControlsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * One full turn every 8 seconds, repeating forever. It is bound to the lifecycle owner found
     * when the animator is first created, then started on every attach and paused or resumed by
     * the unlock overlay methods.
     */
    val nextEpisodeRotateAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(binding.nextEpisodeIcon, "rotation", 0f, 360f).apply {
            duration = 8000
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            this@ZaltalinPlayerControlsView.findLifecycleOwner()?.lifecycle?.let {
                bindLifecycle(it)
            }
        }
    }

    /**
     * Set by bindZaltalin and cleared by resetState; its id filters every event collector and
     * network callback below.
     */
    var currentZaltalin: Zaltalin? = null
        private set
    var currentInteraction: ZaltalinInteraction? = null
        private set
    /**
     * Timestamps of the latest like and favorite toggles. A response updates the UI only if its
     * captured timestamp still equals the field. For example, taps at 1000 and 1200 ms leave 1200
     * stored, so the response for the 1000 ms tap stops before touching the binding.
     */
    private var lastLikeTime: Long = 0
    private var lastFavoriteTime: Long = 0
    var callback: ZaltalinStateCallback? = null
    /**
     * Kept so that setDramaIndex can switch episodes in the same widget.
     */
    private var playerWidget: IDPWidget? = null

    /**
     * The pager child whose player was playing when bindPlayerWidget ran. Async callbacks compare
     * a captured container against it to tell whether the user has since moved to another item.
     */
    private var rawPlayerContainer: View? = null
    /**
     * The player's own click listener, unwrapped from RawClickWrapper when needed; invoking it
     * toggles playback.
     */
    private var rawPlayerClickListener: View.OnClickListener? = null

    // Set once the current zaltalin became visible, cleared when a new player widget is bound
    private var zaltalinVisible = false
    /**
     * Chooses the details or recommend draw ad slot, enables unlocking on ad completion, and
     * decides whether playNext stays in the list.
     */
    private var showingList = false
    /**
     * Created on the first draw ad and needs a non-null coreContainer. Each DrawConfig takes the
     * root's measured size minus the list bar height when the generator runs. For example, a
     * 1080×2200 root with a 120 px tvList gives 1080×2080.
     */
    val adLoader by lazy {
        ZaltalinRewardAdHandler(
            coreContainer!!, AdConfigFactory(
                createDrawConfig = AdConfigGenerator({ strategyType, pid ->
                    DrawConfig(
                        strategyType, pid,
                        binding.root.measuredWidth,
                        binding.root.measuredHeight - binding.tvList.measuredHeight,
                    )
                })
            ), true
        )
    }

    /**
     * Assigned from outside; it receives every touch on the raw player container through
     * onRawPlayerTouch.
     */
    var touchGestureHelper: TouchGestureHelper? = null

    /**
     * Returns false so the player still receives the touch; the gesture helper only observes it.
     */
    private fun onRawPlayerTouch(v: View, event: MotionEvent): Boolean {
        log("ZaltalinPlayerControlsView setOnTouchListener ${event.action}")
        touchGestureHelper?.onTouch(event)
        return false
    }

    // Skips the draw ad setup while a drama index switch is pending
    private var switchingDrama = true
    /**
     * Collectors must be registered only once, even though the view may be attached several times.
     * The rotation animator, by contrast, starts on every attach.
     */
    private var attachedOnce = false
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        nextEpisodeRotateAnimator.start()
        if (attachedOnce) {
            return
        }
        attachedOnce = true
        FlowEventBut.zaltalinActionEvent.collectIn(coreContainer) {
            // Only events for the shown zaltalin count. A value that already matches, such as the
            // echo of this view's own applied toggle, triggers no rebind.
            if (currentZaltalin != null && currentInteraction != null && currentZaltalin?.id == it.zaltalin.id) {
                // For example, a Like event with value true while is_like is false sets is_like
                // and rebinds. A Forever event whose value equals is_favorite falls into the else
                // branch, and nothing is redrawn.
                var update = true
                if (it.action == ZaltalinAction.Like && currentInteraction?.is_like != it.value) {
                    currentInteraction?.is_like = it.value
                } else if (it.action == ZaltalinAction.Forever && currentInteraction?.is_favorite != it.value) {
                    currentInteraction?.is_favorite = it.value
                } else {
                    update = false
                }
                if (update) {
                    binding.zaltalinInteraction = currentInteraction
                    binding.notifyChange()
                }
            }
        }
        // Unlocked indexes are merged into the current interaction without a rebind.
        FlowEventBut.zaltalinUnlockEvent.collectIn(coreContainer) {
            if (currentZaltalin != null && currentInteraction != null && currentZaltalin?.id == it.id) {
                currentInteraction?.addUnlockIndexes(it.unlockIndexs)
            }
        }
        // Any progress bar touch broadcast resets this view's progress bar in likeLayout.
        FlowEventBut.zaltalinProgressBarTouchEvent.collectIn(coreContainer) {
            resetProgressBar()
        }
        // Local to this collector. Any event arriving while an earlier one waits out its 100 ms
        // delay is dropped; for example, showing=true followed by showing=false within 100 ms
        // leaves only the first handled.
        var vipGuideHandling = false
        FlowEventBut.showBuyVipGuideDialogEvent.collectIn(coreContainer) { showing ->
            if (vipGuideHandling) {
                return@collectIn
            }
            vipGuideHandling = true
            // Read before the delay. When the guide hides after having paused playback, the flag
            // is cleared at once so that onZaltalinVisible stops forcing a pause.
            val pausedForGuide = isResumeAfterAd()
            if (!showing && pausedForGuide) {
                resumeAfterAd = false
            }
            postDelayed({
                vipGuideHandling = false
                if (coreContainer?.isDestroyedOrFinishing() == true) {
                    return@postDelayed
                }
                if (showing) {
                    val fragment = coreContainer as? Fragment
                    // A fragment that is not user-visible counts as hidden. Otherwise the
                    // container is hidden unless its lifecycle is RESUMED.
                    val hidden = if (fragment == null || fragment.userVisibleHint) {
                        coreContainer?.lifecycleOwner?.lifecycle?.currentState != Lifecycle.State.RESUMED
                    } else {
                        true
                    }
                    if (hidden) {
                        return@postDelayed
                    }
                    // If the item is already visible and not playing, for example paused by the
                    // user, it is left alone and resumeAfterAd stays false. Dismissing the guide
                    // then will not start playback. Before the item is visible, the flag is still
                    // set, so onZaltalinVisible pauses it later.
                    if (zaltalinVisible && !currentRawPlayerIsPlaying) {
                        return@postDelayed
                    }
                    resumeAfterAd = true
                    pauseRawPlayer()
                }
                // Playback restarts only if it was paused for the guide, once, when the container
                // is next resumed (at once if it is).
                if (!showing && pausedForGuide) {
                    coreContainer?.doOnResume(once = true) {
                        playRawPlayer()
                    }
                }
            }, 100L)
        }
    }

    /**
     * True while a draw ad is planned for the current raw player container. onZaltalinVisible
     * keeps the player paused meanwhile, and bindPlayerWidget clears the ad when a new widget
     * arrives.
     */
    var hasDrawAdInCurrentRawPlayer = false
        private set

    // Set when the raw player was paused because the VIP guide dialog showed up
    private var resumeAfterAd = false
    /**
     * The ad layout slides from its current top margin to a full screen height away: downward if
     * it is already offset downward, upward otherwise. For example, margin 0 goes to
     * -screenHeight, and margin 40 goes to +screenHeight.
     */
    private fun exitDrawAd(playerContainer: View?) {
        val startMargin =
            ((binding.clDrawAdLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                ?: 0).toFloat()
        val endMargin = if (startMargin > 0f) {
            ScreenUtils.getScreenHeight(context)
        } else {
            -ScreenUtils.getScreenHeight(context)
        }
        AnimUtil.createAnimator(
            from = startMargin,
            to = endMargin * 1.0f,
            listener = object : AnimUtil.SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                }
            },
            onAnimUpdate = {
                binding.clDrawAdLayout.apply {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = it.roundToInt()
                    layoutParams = params
                }
            })
        // Cleanup runs on a fixed 300 ms timer rather than at the end of the animation. Playback
        // resumes only if the user is still on the container the ad belonged to.
        coreContainer?.lifecycleOwner?.lifecycleScope?.launch {
            delay(300)
            clearDrawAd()
            if (playerContainer == rawPlayerContainer) {
                playRawPlayer()
            }
        }
    }

    /**
     * Looks up the player view by id inside the given pager child and returns its k() result. The
     * result is false when the container is null or holds no such view.
     */
    fun isRawPlayerPlaying(container: View?): Boolean {
        return container?.findViewById<DPPlayerView>(R.id.ttdp_draw_item_player)?.k() ?: false
    }

    /**
     * An ad is placed when (current + 1) is a multiple of the slot's interval. With intervals 3,
     * indexes 2, 5 and 8 get an ad and index 0 does not; a null or non-positive interval means no
     * ad. The container is captured now because the config arrives asynchronously.
     */
    private fun setupDrawAd(current: Int) {
        if (switchingDrama) {
            return
        }
        val container = rawPlayerContainer
        val adSlot = if (showingList) {
            AdSlot.detailsDrawAd
        } else {
            AdSlot.recommendDrawAd
        }
        DataSource.instance.getAppConfig { it ->
            hasDrawAdInCurrentRawPlayer = if (container != null) {
                val intervals = adSlot.getStrategy(it.global_ad_config)?.intervals
                intervals != null && intervals > 0 && (current + 1) % intervals == 0
            } else {
                false
            }
            if (hasDrawAdInCurrentRawPlayer) {
                // Makes the layout visible and resets its top margin to 0, undoing any earlier
                // slide-out by exitDrawAd.
                binding.clDrawAdLayout.apply {
                    isVisible = true
                }
                binding.clDrawAdLayout.apply {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = 0
                    layoutParams = params
                }
                binding.clDrawAdLayout.n {
                    exitDrawAd(container)
                }
                binding.flDrawAdContainer.removeAllViews()
                // The skip button starts hidden, and its top margin is 65 dp inside a fragment and
                // 14 dp otherwise.
                binding.tvSkipAd.apply {
                    isGone = true
                }
                binding.tvSkipAd.apply {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = DimenUtil.dp2px(if (coreContainer is Fragment) 65 else 14)
                    layoutParams = params
                }
                binding.tvSkipAd.setOnClickListener {
                    exitDrawAd(container)
                }
                // The drag exit distance is 6.5% of the ad layout height; for example, 2000 px
                // gives 130 px. The predicate passed to showDrawAd is true only while
                // rawPlayerContainer is still the container captured at setup.
                val show = {
                    val exitDistance = binding.clDrawAdLayout.measuredHeight * 0.065f
                    binding.clDrawAdLayout.setDragExitDistance(exitDistance)
                    adLoader.showDrawAd(
                        adSlot,
                        binding.flDrawAdContainer,
                        { container == rawPlayerContainer },
                        object : DrawShowCallback {
                            // Only the first completed ad video unlocks episodes
                            private var firstComplete = true

                            // Errors and closes only act on the item they were set up for: the ad
                            // is cleared and playback resumes.
                            override fun onError(message: String) {
                                if (container == rawPlayerContainer) {
                                    hasDrawAdInCurrentRawPlayer = false
                                    clearDrawAd()
                                    playRawPlayer()
                                }
                            }

                            override fun onClose() {
                                if (container == rawPlayerContainer) {
                                    hasDrawAdInCurrentRawPlayer = false
                                    clearDrawAd()
                                    playRawPlayer()
                                }
                            }

                            // In list mode, the first completed ad video unlocks
                            // draw_ad_unlock_count episodes for a copy of the current zaltalin.
                            // Later completions for the same ad only keep firstComplete false.
                            override fun onVideoComplete() {
                                if (container == rawPlayerContainer) {
                                    if (firstComplete && showingList) {
                                        // Any missing owner, config value, zaltalin or interaction
                                        // skips the unlock without notice.
                                        val owner = coreContainer ?: return
                                        val unlockCount =
                                            DataSource.instance.appConfig?.zaltalin_config?.draw_ad_unlock_count
                                                ?: return
                                        val zaltalin = currentZaltalin?.copy() ?: return
                                        val interaction = currentInteraction ?: return
                                        ZaltalinUtil.unlockZaltalin2(owner, unlockCount, zaltalin, interaction)
                                    }
                                    firstComplete = false
                                }
                            }

                            override fun onAdShow() {
                            }
                        }
                    )
                }
                // A measured width of 0 means layout has not happened yet. Showing is deferred to
                // the next pre-draw, so DrawConfig and the exit distance use real sizes.
                if (binding.root.measuredWidth == 0) {
                    binding.root.doOnPreDraw {
                        show()
                    }
                } else {
                    show()
                }
            } else {
                clearDrawAd()
            }
        }
    }

    /**
     * In list mode the next episode plays inside the same widget; otherwise the details screen
     * opens at zaltalin.nextIndex.
     */
    private fun playNext() {
        val zaltalin = currentZaltalin ?: return
        if (showingList) {
            setDramaIndex(zaltalin.nextIndex)
        } else {
            Navigator.openZaltalinDetails(
                coreContainer, DetailsZaltalinFrom.Recommend,
                zaltalin, zaltalin.nextIndex
            )
        }
    }

    /**
     * Must run each time the widget shows a new item, with that item's index. It clears the
     * visibility and ad state of the previous item, resets the progress bar and locates the new
     * player container. It then takes over the container's clicks and touches, and finally runs
     * the ad check.
     */
    fun bindPlayerWidget(playerWidget: IDPWidget, index: Int) {
        zaltalinVisible = false
        if (hasDrawAdInCurrentRawPlayer) {
            clearDrawAd()
        }
        this.playerWidget = playerWidget
        resetProgressBar()
        // Either the draw pager or the drama pager is searched, and the first child whose player
        // is playing is taken. If none plays, rawPlayerContainer becomes null.
        val container = playerWidget.fragment.view?.let {
            it.findViewById<VerticalViewPager>(R.id.ttdp_draw_pager)
                ?: it.findViewById<VerticalViewPager>(R.id.ttdp_drama_pager)
        }?.run {
            children.firstOrNull { element ->
                isRawPlayerPlaying(element)
            }
        }
        rawPlayerContainer = container
        val rawClickListener = container?.clickListener()
        if (rawClickListener == null) {
            // With no listener to take over, the container is disabled and likeLayout handles taps
            // on its own.
            rawPlayerContainer?.isEnabled = false
            binding.likeLayout.setEnableTouchAutoHandleClick(true)
            rawPlayerClickListener = null
        } else {
            // Wrapping happens only once. If the listener is already a RawClickWrapper, for
            // example on a reused pager child, its stored original is taken instead, so wrappers
            // are never nested.
            if (rawClickListener !is RawClickWrapper) {
                rawPlayerContainer?.isEnabled = true
                binding.likeLayout.setEnableTouchAutoHandleClick(false)
                rawPlayerClickListener = rawClickListener
                rawPlayerContainer?.setOnClickListener(RawClickWrapper(rawClickListener))
            } else {
                rawPlayerContainer?.isEnabled = true
                binding.likeLayout.setEnableTouchAutoHandleClick(false)
                rawPlayerClickListener = rawClickListener.onRawClick
            }
        }
        // Every touch goes through onRawPlayerTouch, which returns false so the player still
        // handles it.
        rawPlayerContainer?.setOnTouchListener { view, motionEvent ->
            onRawPlayerTouch(view, motionEvent)
        }
        setupDrawAd(index)
        // Cleared only after setupDrawAd, so a bind that follows setDramaIndex skips the ad check,
        // while later binds run it.
        switchingDrama = false
    }

    /**
     * Playback continues only when the container is visible and RESUMED, no draw ad is planned and
     * no guide pause is pending. In every other case the player is paused.
     */
    fun onZaltalinVisible(zaltalin: Zaltalin) {
        callback?.onVisibilityChanged(true)
        zaltalinVisible = true
        nextEpisodeRotateAnimator.resume()
        val fragment = coreContainer as? Fragment
        if (fragment == null || fragment.userVisibleHint) {
            if (coreContainer?.lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED
                && !hasDrawAdInCurrentRawPlayer && !resumeAfterAd
            ) {
                return
            }
        }
        pauseRawPlayer()
    }

    /**
     * The flag makes the bind triggered by this index change skip the draw ad.
     */
    fun setDramaIndex(index: Int) {
        switchingDrama = true
        playerWidget?.setCurrentDramaIndex(index)
    }

    /**
     * The binding gets an empty interaction in place of null so views have defaults.
     * currentInteraction stays null, however, and toggles return early until a real one arrives.
     */
    fun setInteraction(interaction: ZaltalinInteraction?) {
        currentInteraction = interaction
        binding.zaltalinInteraction = interaction ?: ZaltalinInteraction()
    }

    /**
     * Without an interaction, one is fetched. The reply is applied only if the same zaltalin is
     * still shown, so a slow reply for A is dropped once B has been bound.
     */
    fun bindZaltalin(zaltalin: Zaltalin, interaction: ZaltalinInteraction? = null) {
        currentZaltalin = zaltalin
        binding.root.isVisible = true
        binding.zaltalin = zaltalin
        binding.tvDesc.setContent(zaltalin.showDesc)
        binding.tvDesc.refresh()
        if (interaction == null) {
            DataSource.instance.getZaltalinInteraction(coreContainer, zaltalin.id, zaltalin.total) { _, it ->
                if (currentZaltalin?.id == zaltalin.id) {
                    setInteraction(it)
                }
            }
        } else {
            setInteraction(interaction)
        }
    }

    /**
     * Calls bindZaltalin without an interaction, which always fetches a fresh one.
     */
    fun refreshZaltalin() {
        DataSource.instance.getUserInfo {
            binding.userInfo = UserManager.getUserInfo()
        }
        val zaltalin = currentZaltalin ?: return
        bindZaltalin(zaltalin)
    }

    /**
     * Nothing happens without a current zaltalin or with a blank share_url. The shared link is
     * share_url followed by the URL-encoded cover; for example, a space in the cover becomes "+".
     */
    fun share() {
        val zaltalin = currentZaltalin ?: return
        DataSource.instance.getAppConfig { it ->
            if (it.share_url.isNullOrBlank()) {
                return@getAppConfig
            }
            coreContainer?.hostContext?.let { context ->
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    DimenUtil.getString(
                        R.string.share_text,
                        zaltalin.title,
                        "${it.share_url}${URLEncoder.encode(zaltalin.cover, "utf-8")}"
                    )
                )
                context.startActivity(
                    Intent.createChooser(sendIntent, DimenUtil.getString(R.string.share_to))
                )
            }

        }
    }

    /**
     * The timestamp is stored before the null checks, so even a call that returns early makes
     * pending responses stale. A null argument inverts is_favorite. Every successful response
     * emits an event, stale or not, but only the latest one updates the binding and calls the
     * callback.
     */
    private fun toggleForever(current: Boolean? = null) {
        val lastTime = System.currentTimeMillis().run {
            lastFavoriteTime = this
            this
        }
        val zaltalin = currentZaltalin ?: return
        val interaction = currentInteraction ?: return
        val previous = interaction.is_favorite
        val current = current ?: !previous
        val request = if (current) {
            DataSource.instance.businessAPI.foreverZaltalin(
                ZaltalinIDRequest(
                    ZaltalinPlatform.Toutiao, zaltalin.id,
                )
            )
        } else {
            DataSource.instance.businessAPI.cancelForeverZaltalin(
                ZaltalinIDRequest(
                    ZaltalinPlatform.Toutiao,
                    zaltalin.id
                )
            )
        }
        NetworkCalls.call(request, coreContainer) {
            if (it.isSuccess()) {
                coreContainer?.lifecycleOwner?.lifecycleScope?.launch {
                    FlowEventBut.zaltalinActionEvent.emit(
                        ZaltalinActionEvent(zaltalin.copy(), ZaltalinAction.Forever, current)
                    )
                }
            }
            // A newer toggle has been issued meanwhile
            if (lastTime != lastFavoriteTime) {
                return@call
            }
            if (!it.isSuccess()) {
                coreContainer?.showShortToast(it.message())
                return@call
            }
            callback?.onFavorite(current)
            interaction.is_favorite = current
            binding.zaltalinInteraction = interaction
            binding.notifyChange()
        }

    }

    /**
     * Same flow as toggleForever for likes. The local lastLikeTime shadows the field, which is
     * reached through the qualified this.
     */
    private fun toggleLike(current: Boolean?) {
        val lastLikeTime = System.currentTimeMillis().run {
            this@ZaltalinPlayerControlsView.lastLikeTime = this
            this
        }
        val zaltalin = currentZaltalin ?: return
        val interaction = currentInteraction ?: return
        val previous = interaction.is_like
        val current = current ?: !previous
        val request = if (current) {
            DataSource.instance.businessAPI.likeZaltalin(
                ZaltalinIDRequest(
                    ZaltalinPlatform.Toutiao, zaltalin.id
                )
            )
        } else {
            DataSource.instance.businessAPI.cancelLikeZaltalin(
                ZaltalinIDRequest(
                    ZaltalinPlatform.Toutiao,
                    zaltalin.id
                )
            )
        }
        NetworkCalls.call(request, coreContainer) {
            if (it.isSuccess()) {
                coreContainer?.lifecycleOwner?.lifecycleScope?.launch {
                    FlowEventBut.zaltalinActionEvent.emit(
                        ZaltalinActionEvent(zaltalin.copy(), ZaltalinAction.Like, current)
                    )
                }
            }
            // A newer toggle has been issued meanwhile
            if (lastLikeTime != this.lastLikeTime) {
                return@call
            }
            if (!it.isSuccess()) {
                coreContainer?.showShortToast(it.message())
                return@call
            }
            callback?.onLike(current)
            interaction.is_like = current
            binding.zaltalinInteraction = interaction
            binding.notifyChange()
        }

    }

    /**
     * Pauses the rotation and shows the play icon, whose click runs unlock. hidePlayIcon reverses
     * both steps.
     */
    fun showUnlockOverlay(unlock: () -> Unit) {
        nextEpisodeRotateAnimator.pause()
        binding.ivPlay.isGone = false
        binding.ivPlay.setOnClickListener {
            unlock()
        }
    }

    fun pauseRotate() {
        nextEpisodeRotateAnimator.pause()
    }

    /**
     * Only a paused animator is resumed, so a running one is not disturbed.
     */
    fun resumeRotateIfPaused() {
        if (nextEpisodeRotateAnimator.isPaused) {
            nextEpisodeRotateAnimator.resume()
        }
    }

    fun hidePlayIcon() {
        nextEpisodeRotateAnimator.resume()
        binding.ivPlay.isGone = true
        binding.ivPlay.setOnClickListener(null)
    }

    /**
     * Called on every new player widget, on progress bar touch events and from resetState.
     */
    fun resetProgressBar() {
        binding.likeLayout.reset()
    }

    /**
     * Forgets the shown drama, e.g. after the user changed, and hides the controls until the next
     * bindZaltalin.
     */
    fun resetState() {
        currentZaltalin = null
        currentInteraction = null
        binding.root.isVisible = false
        resetProgressBar()
    }

    fun isResumeAfterAd(): Boolean {
        return resumeAfterAd
    }

    fun openDetail() {
        Navigator.openZaltalinHome(coreContainer, currentZaltalin, currentInteraction)
    }

    /**
     * The shield that swallows clicks is shown and hidden together with the list bar.
     */
    fun setListVisible(visible: Boolean) {
        showingList = visible
        if (visible) {
            binding.tvList.isVisible = true
            binding.vListProgressBarShield.isVisible = true
        } else {
            binding.tvList.isGone = true
            binding.vListProgressBarShield.isGone = true
        }
    }

    /**
     * The stored listener receives the container as its view. Since one call flips the player's
     * state, pauseRawPlayer and playRawPlayer each check currentRawPlayerIsPlaying first.
     */
    fun invokeRawPlayerClick() {
        log("callCurrentRawPlayerContainerClick:$rawPlayerClickListener")
        rawPlayerClickListener?.onClick(rawPlayerContainer)
    }

    fun pauseRawPlayer() {
        if (!currentRawPlayerIsPlaying) {
            return
        }
        log("ZaltalinPlayer pause Click")
        invokeRawPlayerClick()
    }

    fun playRawPlayer() {
        if (currentRawPlayerIsPlaying) {
            return
        }
        log("ZaltalinPlayer play Click")
        invokeRawPlayerClick()
        resumeRotateIfPaused()
    }

    /**
     * Also resets hasDrawAdInCurrentRawPlayer, so onZaltalinVisible no longer forces a pause for
     * an ad.
     */
    private fun clearDrawAd() {
        hasDrawAdInCurrentRawPlayer = false
        binding.clDrawAdLayout.isGone = true
        binding.flDrawAdContainer.removeAllViews()
    }

    // Replaces the player's own click listener so clicks go through the overlay first
    inner class RawClickWrapper(val onRawClick: View.OnClickListener) : View.OnClickListener {
        /**
         * The original listener is not run here; it stays reachable only through onRawClick, which
         * bindPlayerWidget stores as rawPlayerClickListener.
         */
        override fun onClick(v: View) {
            binding.likeLayout.handleClick()
        }
    }

    /**
     * Read fresh from the player view on every access, never cached, so it reflects the player's
     * state at that moment.
     */
    val currentRawPlayerIsPlaying: Boolean
        get() = isRawPlayerPlaying(rawPlayerContainer)
}
