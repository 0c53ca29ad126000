/*
 * Logs in with a WeChat code, stores the login data and then the user info, and reports the
 * outcome through a StateFlow. Both requests run blocking on Dispatchers.IO. The function returns
 * only after they finish, so the returned flow already holds SUCCESS or FAILURE rather than
 * LOADING.
 */
package app.core

import com.nortara.core.data.request.WeChatRequest
import com.nortara.core.data.response.ApiResponse
import com.nortara.core.data.response.LoginResponse
import user.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.FlowEventBut

//微信登录并更新用户信息
suspend fun DataSource.loginByWeChatAndUpdateUserInfo(code: String): StateFlow<LoginState> {
    DataSource.instance.checkAndSendToutiaoRegistrationEvent()
    val eventEmitter = MutableStateFlow(LoginState.LOADING)
    withContext(Dispatchers.IO) {
        val ret = vipAPI.loginWithWeChat(
            WeChatRequest(
                code
            )
        ).execute()
        val body: ApiResponse<LoginResponse>? = ret.body()
        val data: LoginResponse? = body?.data
        if (ret.isSuccessful && body?.resp_common?.ret == 0 && data != null) {
            UserManager.saveLoginData(data)
            val userInfoRet = vipAPI.userInfo().execute()
            val userInfo = userInfoRet.body()?.data?.user_info
            // A failed user-info request is not treated as a login failure, and SUCCESS is still
            // emitted below.
            if (userInfoRet.isSuccessful && userInfoRet.body()?.resp_common?.ret == 0 && userInfo != null) {
                UserManager.saveUserInfo(userInfo)
                FlowEventBut.sendRefreshUserInfoEvent(userInfo)
            }
            eventEmitter.emit(LoginState.SUCCESS)
        } else {
            eventEmitter.emit(LoginState.FAILURE)
        }
    }
    return eventEmitter
}
