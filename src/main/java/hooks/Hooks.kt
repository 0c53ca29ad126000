package hooks

import apphooks.AppHook

/** Runs the app's start-up hook once the application and its user store are set up. */
object Hooks {
    fun install(hook: AppHook) = hook.install()
}
