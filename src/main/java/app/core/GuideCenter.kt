/*
 * Shows a buy-membership guide dialog to non-VIP users, at most one at a time. showBuyVipGuide
 * loads a recommendation list once, caches it, and passes it to showBuyVipGuideWithData. That
 * method fetches user info, marks the guide as showing, emits a shown event and waits for the page
 * to resume before opening the dialog. The guideShowing flag is cleared by the dialog's dismiss
 * callback, or by a destroy observer if the page goes first.
 */
package app.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.PayDialog
import com.nortara.core.base.CoreContainer
import com.nortara.core.extensions.runOnResume
import dialog.ZaltalinPayDialog
import kotlinx.coroutines.launch
import zaltalin.ZaltalinUtil
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.FlowEventBut
import renvoro.cn.xiafan.data.entity.Zaltalin

object GuideCenter {

    /**
     * Set when the guide is about to show and cleared on dismiss, or when the page goes before the
     * guide shows, so only one guide is up at a time.
     */
    private var guideShowing = false
    /**
     * Only a non-empty load is ever stored here, so a null or empty result leads to a fresh load
     * on the next call.
     */
    private var cachedZaltalin: List<Zaltalin>? = null

    // 显示购买会员引导对话框
    fun showBuyVipGuide(coreContainer: CoreContainer) {
        if (guideShowing || PayDialog.isShowing()) return
        if (coreContainer.isDestroyedOrFinishing) return

        if (cachedZaltalin.isNullOrEmpty()) {
            ZaltalinUtil.loadRecommendDrama(1, 3) { data ->
                if (!data.isNullOrEmpty()) {
                    setCachedZaltalin(data)
                    showBuyVipGuideWithData(coreContainer, data)
                }
            }
        } else {
            showBuyVipGuideWithData(coreContainer, cachedZaltalin!!)
        }
    }

    // 使用剧集数据显示对话框
    fun showBuyVipGuideWithData(coreContainer: CoreContainer, data: List<Zaltalin>) {
        if (guideShowing || PayDialog.isShowing()) return
        if (coreContainer.isDestroyedOrFinishing) return
        // The showing flag and page state are checked again inside the callback in case they
        // changed before it ran.
        DataSource.instance.getUserInfo(coreContainer) { userInfo ->
            if (!isGuideShowing() && !coreContainer.isDestroyedOrFinishing) {
                // A null userInfo gives null rather than false, so no guide shows when user info
                // is missing.
                if (userInfo?.isVip() == false) {
                    setGuideShowing(true)
                    coreContainer.lifecycleOwner.lifecycleScope.launch {
                        FlowEventBut.showBuyVipGuideDialogEvent.emit(true)
                    }

                    // Clears the flag if the page is destroyed before it resumes. It is removed
                    // once the resume block runs, and from then on the dismiss callback clears the
                    // flag.
                    val release = object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) = setGuideShowing(false)
                    }
                    coreContainer.lifecycleOwner.lifecycle.addObserver(release)
                    // The shown event is emitted above, before this block runs. The dialog itself
                    // appears only from here.
                    coreContainer.runOnResume(immediately = false) {
                        coreContainer.lifecycleOwner.lifecycle.removeObserver(release)
                        val dialog = ZaltalinPayDialog(data)
                        dialog.addDismissCallback {
                            setGuideShowing(false)
                            coreContainer.lifecycleOwner.lifecycleScope.launch {
                                FlowEventBut.showBuyVipGuideDialogEvent.emit(false)
                            }
                        }
                        dialog.show(coreContainer.childManager, null)
                    }
                }
            }
        }
    }

    // 设置引导对话框显示状态
    private fun setGuideShowing(showing: Boolean) {
        guideShowing = showing
    }

    // 获取引导对话框显示状态
    fun isGuideShowing(): Boolean = guideShowing

    // 设置缓存的剧集数据
    private fun setCachedZaltalin(zaltalin: List<Zaltalin>?) {
        cachedZaltalin = zaltalin
    }
}
