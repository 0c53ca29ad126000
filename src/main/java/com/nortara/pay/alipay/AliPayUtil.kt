package com.nortara.pay.alipay

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask

/**
 * Pays through the Alipay SDK. An order string goes to PayTask.payV2 (resultStatus "9000" is
 * paid); a contract sign_url is opened in the Alipay app, whose answer this app never receives, so
 * it reports unpaid ("6004", result unknown). The callback runs on the main thread.
 */
object AliPayUtil {
    fun pay(activity: FragmentActivity, url: String?, callback: (success: Boolean, result: Map<String, String>?) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        if (url.isNullOrBlank()) {
            callback(false, null)
            return
        }
        if (url.startsWith("alipays:") || url.startsWith("http")) {
            val uri = if (url.startsWith("http")) {
                Uri.parse("alipays://platformapi/startapp?appId=60000157&url=" + Uri.encode(url))
            } else Uri.parse(url)
            runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, uri)) }
            callback(false, mapOf("resultStatus" to "6004"))
            return
        }
        Thread {
            val result = runCatching { PayTask(activity).payV2(url, true) }.getOrNull()
            main.post { callback(result?.get("resultStatus") == "9000", result) }
        }.start()
    }
}
