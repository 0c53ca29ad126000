/*
 * Lists the agreements users can open, each with an anchor id, a localized title and a URL, all
 * fetched once when the enum loads; herf wraps the title in 《》 and passes it with the id to
 * TextUtil.link.
 */
package renvoro.cn.xiafan.data.entity

import cn.jufeng66.ddju.R
import user.UserManager
import util.DimenUtil
import util.TextUtil

enum class UserTerms(val id: String, val title: String, val url: String) {
  PrivacyPolicy("#PrivacyPolicy", DimenUtil.getString(R.string.privacy_policy), UserManager.privacyPolicyUrl()),
  ServiceTerms("#ServiceTerms", DimenUtil.getString(R.string.user_terms), UserManager.serviceTermsUrl()),
  VipTerms("#VipTerms", DimenUtil.getString(R.string.vip_terms), UserManager.vipTermsUrl()),
  RenewalTerms("#RenewalTerms", DimenUtil.getString(R.string.renewal_terms), UserManager.renewalTermsUrl());

  companion object {
    /**
     * A null or unmatched id returns null.
     */
    fun findById(id: String?): UserTerms? {
      UserTerms.values().forEach {
        if (it.id == id) return it
      }
      return null
    }
  }

  val herf: String
    get() = TextUtil.link("《${title}》", id)
}
