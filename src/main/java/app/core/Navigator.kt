/*
 * Opens app screens for a CoreContainer. Each open method builds an explicit Intent with named
 * extras and starts it on the container's host context, and does nothing when the container or its
 * context is null. checkVipThenRun gates an action on membership, using cached user info or
 * auto-logging in first. openVipForZaltalin sends non-members to the VIP page, and openVip can
 * report membership back when the calling page resumes.
 */
package app.core

import android.content.Intent
import android.os.Parcelable
import app.vip.EntryType
import com.nortara.core.base.CoreContainer
import com.nortara.core.extensions.runOnResume
import user.UserManager
import dialog.RequestOptions
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.data.entity.ZaltalinInteraction
import renvoro.cn.xiafan.data.entity.UserTerms
import renvoro.cn.xiafan.general.AboutActivity
import renvoro.cn.xiafan.general.AccountActivity
import renvoro.cn.xiafan.general.FeedbackActivity
import renvoro.cn.xiafan.general.WebViewActivity
import renvoro.cn.xiafan.main.MainActivity
import renvoro.cn.xiafan.makemoney.MakeMoneyActivity
import renvoro.cn.xiafan.settings.SettingsActivity
import renvoro.cn.xiafan.zaltalin.DetailsZaltalinFrom
import renvoro.cn.xiafan.zaltalin.FavoriteAndFollowActivity
import renvoro.cn.xiafan.zaltalin.SearchActivity
import renvoro.cn.xiafan.zaltalin.SearchResultsActivity
import renvoro.cn.xiafan.zaltalin.ZaltalinDetailsActivity
import renvoro.cn.xiafan.zaltalin.ZaltalinHomeActivity
import renvoro.cn.xiafan.vip.VipActivity

object Navigator {
    // 已有用户信息时按会员状态执行，否则先自动登录刷新再重试
    fun checkVipThenRun(container: CoreContainer?, onNotVip: (() -> Unit)?, onExecute: () -> Unit) {
        if (UserManager.getUserInfo() != null)
            (UserManager.getUserInfo()?.isVip() == true).let {
                if (it) onExecute()
                else onNotVip?.invoke()
            } else
            DataSource.instance
                .autoLoginAndRefreshUserInfo(container, RequestOptions()) { success, result ->
                    if (success) {
                        // After a successful login the whole check runs again, so the refreshed
                        // cached user info decides between onExecute and onNotVip.
                        checkVipThenRun(container, onNotVip, onExecute)
                    } else {
                        // On failure neither callback runs and only a toast with the result code
                        // is shown. A null result or code passes a null string to the toast.
                        container?.showShortToast(result?.code?.toString())
                    }
                }
    }

    fun openVipForZaltalin(
        container: CoreContainer?,
        from: EntryType,
        zaltalin: Zaltalin?,
        onResult: ((Boolean) -> Unit)?,
        onExecute: () -> Unit
    ) {
        checkVipThenRun(container, {
            // Only the not-VIP path opens the VIP page; the zaltalin title is passed along as the
            // playlet extra.
            openVip(from, zaltalin?.title, container, onResult)
        }, onExecute)
    }

    fun openAboutPage(container: CoreContainer?) {
        container?.hostContext?.let {
            it.startActivity(Intent(container.hostContext, AboutActivity::class.java))
        }
    }

    fun openAccountPage(container: CoreContainer?) {
        container?.hostContext?.let {
            it.startActivity(Intent(container.hostContext, AccountActivity::class.java))
        }
    }

    fun openFavoriteAndFollow(container: CoreContainer?, index: Int?) {
        container?.hostContext?.let {
            it.startActivity(
                Intent(container.hostContext, FavoriteAndFollowActivity::class.java).apply {
                    // A nullable Int cannot use the primitive int overload, so it is stored as a
                    // boxed Serializable. A null index is passed through as null.
                    putExtra("KEY_INDEX", index)
                }
            )
        }
    }

    fun openFeedback(container: CoreContainer?) {
        container?.hostContext?.let {
            it.startActivity(
                Intent(container.hostContext, FeedbackActivity::class.java)
            )
        }
    }

    fun openMain(container: CoreContainer?) {
        container?.hostContext?.let { it.startActivity(Intent(container.hostContext, MainActivity::class.java)) }
    }

    fun openMakeMoney(container: CoreContainer?) {
        container?.hostContext?.let {
            it.startActivity(
                Intent(container.hostContext, MakeMoneyActivity::class.java)
            )
        }
    }

    /**
     * Both search pages read the query from the same KEY_SOURCE extra, and the default is an empty
     * query.
     */
    fun openSearch(container: CoreContainer?, query: String = "") {
        container?.hostContext?.let {
            it.startActivity(
                Intent(container.hostContext, SearchActivity::class.java).apply {
                    putExtra("KEY_SOURCE", query)
                }
            )
        }
    }

    fun openSearchResults(container: CoreContainer?, query: String) {
        container?.hostContext?.let {
            it.startActivity(
                Intent(
                    container.hostContext,
                    SearchResultsActivity::class.java
                ).apply {
                    putExtra("KEY_SOURCE", query)
                }
            )
        }
    }

    fun openSettings(container: CoreContainer?) {
        container?.hostContext?.let {
            it.startActivity(
                Intent(container.hostContext, SettingsActivity::class.java)
            )
        }
    }

    /**
     * The index defaults to the item's own index and can be overridden by the caller.
     */
    fun openZaltalinDetails(
        container: CoreContainer?,
        from: DetailsZaltalinFrom,
        zaltalin: Zaltalin?,
        index: Int? = zaltalin?.index
    ) {
        container?.hostContext?.let {
            it.startActivity(
                Intent(container.hostContext, ZaltalinDetailsActivity::class.java).apply {
                    // A copy of the item is attached rather than the caller's instance; a null
                    // zaltalin still opens the page with no target.
                    putExtra("KEY_TARGET", zaltalin?.copy())
                    // The cast selects the Parcelable overload of putExtra. It throws at runtime
                    // if the value is not Parcelable.
                    putExtra("KEY_FROM", from as Parcelable)
                    // Falls back to 1 when no index is given and the item has none. For example, a
                    // null zaltalin with no explicit index opens at 1.
                    putExtra("KEY_INDEX", index ?: 1)
                }
            )
        }
    }

    fun openZaltalinHome(
        container: CoreContainer?,
        zaltalin: Zaltalin?,
        data: ZaltalinInteraction?
    ) {
        // Unlike the details page, a null zaltalin opens nothing here.
        if (zaltalin == null) return
        container?.hostContext?.let {
            it.startActivity(
                Intent(container.hostContext, ZaltalinHomeActivity::class.java).apply {
                    // The caller's instance is attached directly here, not a copy as on the
                    // details page.
                    putExtra("KEY_TARGET", zaltalin)
                    putExtra("KEY_DATA", data)
                }
            )
        }
    }

    fun openVip(vipSpid: EntryType, playlet: String? = null, container: CoreContainer?, onResult: ((Boolean) -> Unit)? = null) {
        // Returns without starting anything when there is no context or the page is closing. In
        // that case onResult is never called.
        if (container?.hostContext == null || container?.isDestroyedOrFinishing == true) return
        // The non-null assertions rely on the check just above.
        container!!.hostContext!!.let {
            val intent = Intent(container.hostContext, VipActivity::class.java).apply {
                // These keys are lowercase, unlike the KEY_ extras of the other pages, and
                // VipActivity has to read these exact names.
                putExtra("key_spid", vipSpid)
                putExtra("key_playlet", playlet)
            }
            it.startActivity(intent)
            // 回到页面后回传当前会员状态
            onResult?.let {
                // Membership is read from the cached user info at resume time and is not fetched
                // again.
                container.runOnResume {
                    onResult.invoke(
                        UserManager.getUserInfo()?.isVip() == true
                    )
                }
            }
        }
    }

    fun openWebView(container: CoreContainer?, title: String?, url: String?) {
        container?.hostContext?.let {
            it.startActivity(
                Intent(container.hostContext, WebViewActivity::class.java).apply {
                    putExtra("KEY_TITLE", title)
                    putExtra("KEY_URL", url)
                }
            )
        }
    }

    /**
     * The terms fields are passed through unchanged. Null terms open the web page with a null
     * title and url.
     */
    fun openUserTerms(container: CoreContainer?, terms: UserTerms?) {
        openWebView(
            container = container,
            title = terms?.title,
            url = terms?.url
        )
    }
}
