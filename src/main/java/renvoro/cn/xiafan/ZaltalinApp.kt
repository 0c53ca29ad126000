/*
 * Sets up the application process. On creation it stores itself in a static field and initializes
 * user setup. It then registers a lifecycle gate that sends activities to the start page until
 * that page has started once, and installs an app hook last.
 */
package renvoro.cn.xiafan

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import apphooks.AppHook
import base.BaseApplication
import renvoro.cn.xiafan.startpage.StartPageActivity
import user.UserSetup

class ZaltalinApp : BaseApplication() {
    /**
     * Becomes true the first time StartPageActivity starts and is never reset, so redirection
     * happens only before that point in the process.
     */
    private var startPageReached = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        UserSetup.init(this)
        // Any activity started before the start page has been shown is sent to the start page instead
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                if (activity is StartPageActivity) {
                    startPageReached = true
                } else if (!startPageReached) {
                    // The start page is launched from the blocked activity, which is then
                    // finished, so that activity does not stay in the back stack.
                    activity.startActivity(Intent(activity, StartPageActivity::class.java))
                    activity.finish()
                }
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
        AppHook().install()
    }

    companion object {
        /**
         * Assigned in onCreate; because it is lateinit, reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: ZaltalinApp
    }
}
