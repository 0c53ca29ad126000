/*
 * Fills in the user's UTM value once, for users of login type 4 who have none stored. A one-shot
 * focus listener waits until the view's window first gains focus and then reads the referrer
 * strings. The first "ps_"-prefixed referrer whose remainder parses as JSON is turned into five
 * underscore-joined integers. If none works, a zero default is stored, so the attach condition no
 * longer matches on later calls.
 */
package app.ads

import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import log.Logger
import app.tools.ReferrerUtils
import user.UserManager
import org.json.JSONObject

class UtmTracker {
    fun attachUtmListener(view: View) {
        // Once utm holds any value, including the default, no listener is added.
        if (UserManager.loginType == 4 && TextUtils.isEmpty(UserManager.utm)) {
            val context = view.context.applicationContext
            view.viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    if (hasFocus) {
                        // The listener removes itself on the first focus gain, so focus toggling
                        // later does not rerun the lookup.
                        view.viewTreeObserver.removeOnWindowFocusChangeListener(this)
                        val referrers = ReferrerUtils.getReferrers(context)
                        referrer@ for (content in referrers) {
                            if (TextUtils.isEmpty(content)) {
                                continue
                            }
                            if (content.startsWith("ps_")) {
                                // This takes the text between the first and second "ps_". For
                                // example, "ps_{...}" gives "{...}". A bare "ps_" gives "", which
                                // JSONObject rejects and the catch skips.
                                val contentJson = content.split("ps_").get(1)
                                try {
                                    val contentData = JSONObject(contentJson)
                                    val keys = listOf("utm_source", "utm_medium", "utm_campaign", "utm_term", "utm_content")
                                    val builder = StringBuilder()
                                    for ((index, key) in keys.withIndex()) {
                                        // optInt yields 0 for a missing or non-numeric key. For
                                        // example, {"utm_source":12,"utm_medium":3} becomes
                                        // "12_3_0_0_0".
                                        builder.append(contentData.optInt(key))
                                        if (index != keys.size - 1) {
                                            builder.append("_")
                                        }
                                    }
                                    UserManager.utm = builder.toString()
                                    Logger.info("UtmPurchase", "utm is ${UserManager.utm}")
                                    Logger.info("UtmPurchase", "content is $content")
                                    // The first referrer that parses wins, and the rest are not
                                    // examined.
                                    break@referrer
                                } catch (e: Exception) {
                                    // not valid JSON; try the next referrer
                                }
                            }
                        }
                        // The default applies when there are no referrers or none parsed.
                        if (TextUtils.isEmpty(UserManager.utm)) {
                            UserManager.utm = "0_0_0_0_0"
                        }
                    }
                }
            })
        }
    }
}
