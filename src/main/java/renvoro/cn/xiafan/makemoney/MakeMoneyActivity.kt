/*
 * Shows a screen built from the binding that createBinding inflates; onCreate adds nothing beyond
 * the base class setup.
 */
package renvoro.cn.xiafan.makemoney

import android.os.Bundle
import base.BaseActivity
import app.databinding.MakeMoneyActivityBinding

class MakeMoneyActivity : BaseActivity<MakeMoneyActivityBinding>() {

    override fun createBinding(): MakeMoneyActivityBinding = MakeMoneyActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
