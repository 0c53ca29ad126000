/*
 * Hosts a drama-home widget fragment from the DPSdk in fl_container and wires two text views to
 * open the service terms and privacy policy pages. onCreate builds the widget only when the SDK
 * reports a successful start. The initialized flag makes init attach the fragment once.
 */
package renvoro.cn.xiafan.test

import android.os.Bundle
import android.view.View
import app.core.Navigator
import app.databinding.ActivityTestBinding
import base.BaseActivity
import cn.jufeng66.ddju.R
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams
import com.bytedance.sdk.dp.IDPWidget
import config.PageConfig
import renvoro.cn.xiafan.data.entity.UserTerms

class TestActivity : BaseActivity<ActivityTestBinding>() {

    var dramaWidget: IDPWidget? = null
    /**
     * Set only after a widget exists and its fragment transaction is committed, so a failed
     * creation leaves init free to try again.
     */
    var initialized = false

    fun createDramaWidget(){
        dramaWidget = DPSdk.factory().createDramaHome(
            DPWidgetDramaHomeParams.obtain()
                .showBackBtn(false)
                .listener(DramaHomeListener())
        )
    }

    fun init() {
        if (initialized) return

        createDramaWidget()
        // If createDramaHome returns null, nothing is committed and initialized stays false.
        dramaWidget?.also {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, it.fragment)
                .commit()
            initialized = true
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        afterBackPressed()
    }

    /**
     * 查看用户协议
     */
    private fun onServiceTermsClick(ignored: View) {
        Navigator.openUserTerms(this@TestActivity, UserTerms.ServiceTerms)
    }

    /**
     * 查看隐私政策
     */
    private fun onPrivacyPolicyClick(ignored: View) {
        Navigator.openUserTerms(this@TestActivity, UserTerms.PrivacyPolicy)
    }


    override fun createBinding(): ActivityTestBinding {
        return ActivityTestBinding.inflate(layoutInflater)
    }

    override fun createPageConfig(): PageConfig {
        return PageConfig.createDefault()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // When the SDK has not started, no widget is built here. Because the flag is still false,
        // a later init call can still attach it.
        if (DPSdk.isStartSuccess()) {
            init()
        }

        binding.run {
            textFirst.setOnClickListener(::onServiceTermsClick)
            textSecond.setOnClickListener(::onPrivacyPolicyClick)
        }
    }

    companion object
}
