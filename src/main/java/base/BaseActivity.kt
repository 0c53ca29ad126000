package base

import androidx.viewbinding.ViewBinding
import config.PageConfig
import immersive.SystemBarsConfig
import store.DataStore

/**
 * The screens' base activity. Each hook name the screens override feeds one mechanism of
 * [com.nortara.core.base.BaseActivity]: the binding ([createBinding]), the back view ([backView]),
 * the page config ([createPageConfig]) and the system bars ([statusBarConfig], [navigationBarConfig],
 * [defaultImmersiveConfig], [isFullscreen] ← [isImmersiveMode]).
 */
abstract class BaseActivity<B : ViewBinding> : com.nortara.core.base.BaseActivity<B>() {

    override fun createBinding(): B = throw IllegalStateException("${javaClass.name} gives no binding")

    open fun createPageConfig(): PageConfig = PageConfig.createDefault()

    open fun isImmersiveMode(): Boolean = createPageConfig().isImmersive

    /** Whether the content is drawn under the system bars. */
    open val isFullscreen: Boolean
        get() = isImmersiveMode()

    open fun statusBarConfig(): SystemBarsConfig? = null

    open fun navigationBarConfig(): SystemBarsConfig? = null

    open val defaultImmersiveConfig: SystemBarsConfig
        get() = SystemBarsConfig.defaultConfig()

    override val customImmersiveConfig: SystemBarsConfig?
        get() = (statusBarConfig() ?: navigationBarConfig())?.copy(isImmersive = isFullscreen)

    override val immersiveConfig: SystemBarsConfig
        get() = defaultImmersiveConfig.copy(isImmersive = isFullscreen)

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    /** Called once the content view is set. */
    open fun initViews() {}

    open fun isBackPressAllowed(): Boolean = true

    override fun onBackPressed() {
        if (isBackPressAllowed()) super.onBackPressed()
    }

    /** Closes the page if the back press did not already. */
    fun afterBackPressed() {
        if (!isFinishing) finish()
    }

    open fun getDataStore(): DataStore = DataStore.getInstance()

    fun showError(message: String?) {
        showShortToast(message)
    }
}
