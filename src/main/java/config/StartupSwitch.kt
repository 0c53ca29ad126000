package config

import user.UserManager

/** Start-up switches of the start page. */
object StartupSwitch {
    /** Quick start for a returning user (user info already saved): the login there only refreshes it. */
    fun isQuickStart(): Boolean = UserManager.getUserInfo() != null
}
