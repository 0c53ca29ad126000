/*
 * Login screen that only supplies its inflated view binding and adds nothing to the default
 * onCreate.
 */
package renvoro.cn.xiafan.general

import android.os.Bundle
import app.databinding.LoginActivityBinding
import base.BaseActivity

class LoginActivity : BaseActivity<LoginActivityBinding>() {

    override fun createBinding() = LoginActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
