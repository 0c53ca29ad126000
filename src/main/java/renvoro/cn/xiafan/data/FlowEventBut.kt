/*
 * Holds process-wide event streams that screens use to signal each other, plus helpers that
 * refresh the user profile and publish the result. The shared flows use default settings, so they
 * have no replay or buffer: emit suspends until every current subscriber takes the value, and a
 * value emitted with no subscriber is lost. mainHomeTabLightMode is a state flow and always holds
 * its latest value, starting at false.
 */
package renvoro.cn.xiafan.data

import com.nortara.core.base.BaseDialogFragment
import com.nortara.core.base.CoreContainer
import com.nortara.core.data.entity.UserInfo
import com.nortara.core.data.response.ApiResponse
import com.nortara.core.data.response.UserInfoResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import result.ApiResult
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.data.event.ZaltalinActionEvent
import renvoro.cn.xiafan.data.event.ZaltalinUnlockEvent

object FlowEventBut {
    val zaltalinActionEvent = MutableSharedFlow<ZaltalinActionEvent>()
    val zaltalinUnlockEvent = MutableSharedFlow<ZaltalinUnlockEvent>()
    val zaltalinPlayRecordEvent = MutableSharedFlow<Zaltalin>()

    /**
     * 刷新用户信息
     */
    val refreshUserInfoEvent = MutableSharedFlow<UserInfo?>()

    /**
     *  导航到剧页面
     */
    val navNavZaltalinHome = MutableSharedFlow<Unit>()

    val zaltalinProgressBarTouchEvent = MutableSharedFlow<Unit>()

    val showBuyVipGuideDialogEvent = MutableSharedFlow<Boolean>()

    val mainHomeTabLightMode = MutableStateFlow(false)

    fun sendRefreshUserInfoEvent(
        coreContainer: CoreContainer? = null,
        dialog: BaseDialogFragment<*>? = null,
        onCompleted: ((isSuccess: Boolean, emitInfo: ApiResult<ApiResponse<UserInfoResponse>, UserInfoResponse>?) -> Unit)? = null
    ) {
        DataSource.instance.autoLoginAndRefreshUserInfo(
            coreContainer,
            dialog
        ) { isSuccess: Boolean, response ->
            onCompleted?.invoke(isSuccess, response)
            // Launched in GlobalScope because the callback is not a suspend context. It runs after
            // onCompleted and emits null whenever the response, its data or user_info is null.
            GlobalScope.launch { refreshUserInfoEvent.emit(response?.getData()?.user_info) }
        }
    }

    /**
     * For callers that already hold a UserInfo: emits it directly with no network call.
     */
    suspend fun sendRefreshUserInfoEvent(userInfo: UserInfo?) {
        refreshUserInfoEvent.emit(userInfo)
    }
}
