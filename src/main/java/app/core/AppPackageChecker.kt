/*
 * Checks whether a specific app is installed by scanning the installed-package list for an exact
 * package-name match. Each check queries the package manager again and keeps no cache.
 */
package app.core

import android.content.Context
import android.content.pm.PackageInfo

object AppPackageChecker {
    fun isAwemeInstalled(context: Context): Boolean {
        for (packageInfo in getInstalledPackages(context)) {
            if ("com.ss.android.ugc.aweme" == packageInfo.packageName) {
                return true
            }
        }
        return false
    }

    fun isWechatInstalled(context: Context): Boolean {
        for (packageInfo in getInstalledPackages(context)) {
            if ("com.tencent.mm" == packageInfo.packageName) {
                return true
            }
        }
        return false
    }

    fun getInstalledPackages(context: Context): List<PackageInfo> {
        // The result is never null. If the package manager is missing, or it reports no packages,
        // the list comes back empty and the checks above find no match.
        val packageInfos: MutableList<PackageInfo> = ArrayList()
        val pm = context.packageManager
        val packages = pm?.getInstalledPackages(0)
        if (packages?.isNotEmpty() == true) {
            packageInfos.addAll(packages)
        }
        return packageInfos
    }
}
