/*
 * Decides when to check for an app update, runs the check and starts the package download.
 * backgroundUpdate skips checkUpdate until seven days have passed since the last refusal, which
 * refuseBackgroundCheck records and the refuse-time property keeps in MMKV. checkUpdate compares
 * the server version with the installed one and picks one of its two callbacks.
 */
package com.nortara.core.update

import com.nortara.core.base.BaseDialogFragment
import com.nortara.core.base.CoreContainer
import com.tencent.mmkv.MMKV
import renvoro.cn.xiafan.data.download.DownloadUtil
import network.NetworkCalls
import user.UserManager

object AppUpdateUtil {

    /**
     * 最后一次拒绝静默更新检查的时间
     */
    var refuseBackgroundCheckUpdateTime = 0L
        get() {
            // A value of zero or less is read again from MMKV on each access, so a stored refusal
            // survives a restart.
            if (field <= 0) {
                field = MMKV.defaultMMKV().getLong("lastRefuseUpdateTime", 0)
            }
            return field
        }
        set(value) {
            field = value
            MMKV.defaultMMKV().encode("lastRefuseUpdateTime", value)
        }

    /**
     * 是否需要执行静默更新检查
     */
    val needBackgroundCheckUpdate: Boolean
        get() {
            val refuseTime = refuseBackgroundCheckUpdateTime
            if (refuseTime <= 0) return true
            // Integer division counts whole days: a refusal 6 days 23 hours ago gives 6, so no
            // check; after 7 full days it runs again.
            return (System.currentTimeMillis() - refuseTime) / (24 * 60 * 60 * 1000) >= 7
        }

    /**
     * 执行静默自动更新检查
     */
    fun backgroundUpdate(api: AppUpdateAPI, container: CoreContainer? = null, onNewerVersion: (AppUpdateData) -> Unit) {
        if (!needBackgroundCheckUpdate) return
        checkUpdate(api, container, onNewerVersion = onNewerVersion)
    }

    /**
     * @param api 检查更新接口
     * @param container 容器
     * @param onNewerVersion 发现新版本
     */
    fun checkUpdate(api: AppUpdateAPI, container: CoreContainer? = null, dialog: BaseDialogFragment<*>? = null, onNoNewerVersion: (() -> Unit)? = null, onNewerVersion: (AppUpdateData) -> Unit) {
        NetworkCalls.execute(api.appUpdate(), container, dialog) {
            // Only a successful response with data whose version is strictly greater than the
            // installed code counts as newer; an equal version goes to onNoNewerVersion.
            if (!it.isSuccess || it.data == null || it.data.version <= UserManager.getVersionCode()) {
                onNoNewerVersion?.invoke()
                return@execute
            }
            onNewerVersion(it.data)
        }
    }

    /**
     * 开始下载
     */
    fun startDownload(container: CoreContainer?, data: AppUpdateData) {
        // Returns silently when there is no container, host context or download URL.
        val context = container?.hostContext ?: return
        val url = data.download_package_url ?: return
        DownloadUtil.download(context, url)
    }

    /**
     * 拒绝静默更新
     */
    fun refuseBackgroundCheck() {
        refuseBackgroundCheckUpdateTime = System.currentTimeMillis()
    }
}
