package com.nortara.core.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.arc.fast.immersive.v
import immersive.SystemBarsConfig

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity(), CoreContainer {

    /**
     * Never reset, so onFirstResume runs once per activity instance. A recreated activity fires it
     * again.
     */
    private var awaitingFirstResume = true
    override var currentDialog: BaseDialogFragment<*>? = null

    override val lifecycleOwner: LifecycleOwner
        get() {
            return this
        }

    override val hostContext: Context?
        get() {
            return this
        }

    override val childManager: FragmentManager
        get() {
            return supportFragmentManager
        }

    val context: Context
        get() = this

    /**
     * The page's binding, set from [createBinding] in onCreate.
     */
    lateinit var binding: B

    abstract fun createBinding(): B

    /**
     * A tap on this view goes back, as the back key does.
     */
    open val backView: View? = null

    /**
     * A page flag that subclasses set (the VIP page sets it false); the base does not read it.
     */
    open var dismissible: Boolean = true

    /**
     * 沉浸式配置
     */
    open val customImmersiveConfig: SystemBarsConfig? = null

    /**
     * 默认的沉浸式状态栏配置
     */
    open val immersiveConfig: SystemBarsConfig = SystemBarsConfig.defaultConfig()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The overridable configs are read here, after construction, so subclass overrides with
        // initializers are already in effect.
        v(this, customImmersiveConfig, immersiveConfig, true)
        binding = createBinding()
        setContentView(binding.root)
        backView?.setOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        if (awaitingFirstResume) {
            awaitingFirstResume = false
            onFirstResume()
        }
    }

    open fun onFirstResume() {}

    open fun onPrepared() {}

    override fun onStop() {
        super.onStop()
    }
}
