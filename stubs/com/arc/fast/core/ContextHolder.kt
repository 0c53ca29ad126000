// Stand-in for com.arc.fast.core.ContextHolder of the arc-fast UI library (not served by any reachable
// registry): holds the application context for helpers that have none at hand.
package com.arc.fast.core

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object ContextHolder {
    private var appContext: Context? = null

    val instance: ContextHolder
        get() = this

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /** The application context; before [init], the running application's. */
    val context: Context
        get() = appContext ?: (Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context).also { appContext = it }
}
