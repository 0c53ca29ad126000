package vip

import android.content.Intent
import android.net.Uri
import cn.jufeng66.ddju.R
import com.nortara.core.base.CoreContainer
import com.nortara.core.data.request.ApiRequest
import com.nortara.core.data.response.ApiSdkAppConfigResponse
import app.core.Navigator
import network.request
import renvoro.cn.xiafan.data.VipAPI
import util.DimenUtil

/**
 * Customer service for the feedback page: the VIP phone line and the online service page, both
 * from the server's customer-service config (fetched once, then reused).
 */
class VipServicePresenter(private val container: CoreContainer, private val vipAPI: VipAPI) {
    private var config: ApiSdkAppConfigResponse? = null

    fun requestVipPhone(cb: (ApiSdkAppConfigResponse) -> Unit) {
        config?.let { return cb(it) }
        vipAPI.csConfig(ApiRequest()).request(container, onError = { container.showShortToast(it.message) }) {
            it.data?.let { data ->
                config = data
                cb(data)
            }
        }
    }

    /** Opens the dialer with the VIP phone number. */
    fun callPhone() = requestVipPhone {
        container.hostContext?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + it.vip_phone_kefu.phone)))
    }

    /** Opens the online customer-service page. */
    fun callOnline() = requestVipPhone {
        Navigator.openWebView(container, DimenUtil.getString(R.string.feedback_vip_phone_online_text), it.online_kefu_url)
    }
}
