package helper

import android.content.Context
import com.tencent.bugly.crashreport.CrashReport

/**
 * Crash reporting through Bugly; its app id comes from the manifest's BUGLY_APPID meta-data.
 */
object CrashHandler {
    fun initialize(context: Context) {
        CrashReport.initCrashReport(context)
    }
}
