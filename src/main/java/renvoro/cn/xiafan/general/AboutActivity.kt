package renvoro.cn.xiafan.general

import android.os.Bundle
import android.view.View
import base.BaseMvpActivity
import cn.jufeng66.ddju.R
import com.nortara.core.update.AppUpdateUtil
import app.databinding.AboutActivityBinding
import dialog.DownloadDialog
import dialog.MessageDialog
import app.core.Navigator
import presenter.Presenter
import dialog.RequestOptions
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.entity.UserTerms
import user.UserManager
import util.DimenUtil

class AboutActivity : BaseMvpActivity<AboutActivityBinding>() {

    override val backView: View get() = binding.ivBack
    override fun createBinding(): AboutActivityBinding = AboutActivityBinding.inflate(layoutInflater)
    override val presenter = Presenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.copyright.text = DimenUtil.getString(R.string.copyright, UserManager.formatYear("2023"))
        // The label is the version name, with "(DEBUG)" appended only on debug builds.
        binding.checkText.text =
            UserManager.versionName() + if (UserManager.isDebug()) "(DEBUG)" else ""
        binding.checkUpdate.setOnClickListener(::onUpdateClick)
        binding.privacyAgreement.setOnClickListener(::onPrivacyPolicyClick)
        binding.userAgreement.setOnClickListener(::onServiceTermsClick)
        binding.withdrawalInstructions.setOnClickListener(::onNoopClick)
        binding.vipAgreement.setOnClickListener(::onVipTermsClick)
    }

    private fun onUpdateClick(view: View) {
        checkForUpdate()
    }

    private fun onNoopClick(view: View) {
    }

    private fun onPrivacyPolicyClick(view: View) {
        Navigator.openUserTerms(this, UserTerms.PrivacyPolicy)
    }

    private fun onServiceTermsClick(view: View) {
        Navigator.openUserTerms(this, UserTerms.ServiceTerms)
    }

    private fun onVipTermsClick(view: View) {
        Navigator.openUserTerms(this, UserTerms.VipTerms)
    }

    private fun checkForUpdate() {
        // The first lambda runs when no newer version exists; the trailing lambda receives the
        // update data used for both dialogs.
        AppUpdateUtil.checkUpdate(
            DataSource.instance.businessAPI,
            this@AboutActivity,
            RequestOptions(),
            {
                showShortToastResource(R.string.current_is_last_version)
            },
        ) { data ->
            showDialog(
                MessageDialog(
                    message = data.update_content,
                    title = DimenUtil.getString(R.string.new_version_found),
                    leftText = DimenUtil.getString(R.string.not_updated),
                    rightText = DimenUtil.getString(R.string.update_app_now),
                    rightCallback = {
                        showDialog(DownloadDialog(data))
                    }
                )
            )
        }
    }
}
