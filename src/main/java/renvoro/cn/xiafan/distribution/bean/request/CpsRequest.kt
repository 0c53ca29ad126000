/*
 * Base for signed requests: on construction it captures the app id, a timestamp in seconds, a
 * version and a request id, then signs them together with the data by MD5. Subclasses pass their
 * serialized payload as data.
 */
package renvoro.cn.xiafan.distribution.bean.request

import user.UserManager
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

open class CpsRequest<T>(val data: T) {
    private val app_id = UserManager.appId() ?: ""
    private val timestamp = System.currentTimeMillis() / 1000
    private val version = "1"
    private val req_id = UserManager.requestId()!!

    //  app_id=xxxx&data=xxx&req_id=xxxx&timestamp=xxxx 后接签名密钥
    //  1、参数（app_id、data、req_id、timestamp）按照参数名（ASCII码）字典序升序排列
    //  2、使用URL键值对格式（即key1=value1&key2=value2…）拼接成字符串string1。
    //  3、对string1作MD5运算即是签名值sign。
    private val sign = run {
        // Keys go in ascending name order and the secret's sign value is appended with no
        // separator; version is not signed.
        val rawRequestParameterString =
            "app_id=%s&data=%s&req_id=%s&timestamp=%d%s".format(
                app_id,
                data,
                req_id,
                timestamp,
                UserManager.secret.sign()
            )
        rawRequestParameterString.md5()
    }

    private fun String.md5(): String? {
        return try {
            val digest = MessageDigest.getInstance("MD5").digest(this.toByteArray())
            val sb = StringBuilder()
            for (b in digest) {
                // Each byte becomes two lowercase hex digits.
                sb.append("%02x".format(b))
            }
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            null
        }
    }
}
