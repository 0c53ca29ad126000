/*
 * Shows one switch that stores a personalisation flag under the MMKV key enablePersonalise. A
 * change to the switch, made directly or by tapping its label, saves the new value at once and
 * shows a save toast.
 */
package renvoro.cn.xiafan.settings

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import base.BaseActivity
import cn.jufeng66.ddju.R
import com.tencent.mmkv.MMKV
import app.databinding.SettingsBinding

class SettingsActivity : BaseActivity<SettingsBinding>() {

    private fun onToggleRowClick(v: View){
        // Flipping the switch fires onPersonaliseChanged, so the save happens there and not here.
        binding.personaliseSwitch.isChecked = !(binding.personaliseSwitch.isChecked)
    }

    private fun onPersonaliseChanged(sw: CompoundButton?, isChecked: Boolean){
        savePersonalise(isChecked)
        showToastResource(R.string.save_success)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the change listener is attached below, so loading the stored value
        // neither saves it again nor shows the toast.
        binding.personaliseSwitch.isChecked = isPersonaliseEnabled()
        binding.personaliseLabel.setOnClickListener(this::onToggleRowClick)
        binding.personaliseSwitch.setOnCheckedChangeListener(this::onPersonaliseChanged)
    }

    override val backView: View get() {
        return binding.backIcon
    }

    override fun createBinding(): SettingsBinding = SettingsBinding.inflate(layoutInflater)

    fun isPersonaliseEnabled(): Boolean {
        val kv = MMKV.defaultMMKV()
        // With no stored value this returns true, so personalisation counts as enabled by default.
        return kv.decodeBool("enablePersonalise", true)
    }

    fun savePersonalise(enabled: Boolean){
        val kv = MMKV.defaultMMKV()
        kv.encode("enablePersonalise", enabled)
    }
}
