/*
 * Shows the current account and offers copy-id, sign-out and delete-account actions.
 * updateUserInfo fills the view from DataSource.getUserInfo once in onCreate. It runs again each
 * time FlowEventBut emits a refresh-user-info event. Sign-out and delete both send that event
 * before finishing, so any collector of it can reload the user state.
 */
package renvoro.cn.xiafan.general

import android.os.Bundle
import android.view.View
import base.BaseMvpActivity
import cn.jufeng66.ddju.R
import app.databinding.ActivityAccountBinding
import device.DeviceUtil
import dialog.MessageDialog
import extensions.collectIn
import network.request
import presenter.Presenter
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.FlowEventBut
import user.UserManager
import util.ClipUtil
import util.DimenUtil

class AccountActivity : BaseMvpActivity<ActivityAccountBinding>() {

    override val backView: View get() = binding.ivBack
    override fun createBinding(): ActivityAccountBinding = ActivityAccountBinding.inflate(layoutInflater)
    override val presenter = Presenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rivCopy.setOnClickListener(::onCopyUserIdClick)
        binding.tvSignOut.setOnClickListener(::onSignOutClick)
        binding.tvLogout.setOnClickListener(::onDeleteAccountClick)

        updateUserInfo()
        FlowEventBut.refreshUserInfoEvent
            .collectIn(this) {
                updateUserInfo()
            }
    }

    private fun onCopyUserIdClick(view: View) {
        // The copied text puts userId_deviceId_channelId_versionName into the account_user_copy_id
        // template. The version code follows the version name with no separator, and "(DEBUG)" is
        // added on debug builds.
        ClipUtil.copy(
            DimenUtil.getString(
                R.string.account_user_copy_id,
                UserManager.userId() + "_" +
                        DeviceUtil.deviceId() + "_" +
                        UserManager.channelId() + "_" +
                        UserManager.versionName() + "_" +
                        UserManager.getVersionCode() +
                        if (UserManager.isDebug()) "(DEBUG)" else ""
            )
        )
        showShortToastResource(R.string.account_copy_user_info)
    }

    private fun onSignOutClick(view: View) {
        showDialog(
            MessageDialog(
                message = getString(R.string.sign_out_tips),
                leftCallback = {
                    it.dismiss()
                },
                rightCallback = {
                    UserManager.saveUserInfo(null)
                    FlowEventBut.sendRefreshUserInfoEvent()
                    finish()
                }
            )
        )
    }

    private fun onDeleteAccountClick(view: View) {
        showDialog(
            MessageDialog(
                message = getString(R.string.delete_account_tips),
                leftCallback = {
                },
                rightCallback = {
                    deleteAccount()
                }
            )
        )
    }

    private fun deleteAccount() {
        // On success, listeners are told to refresh and the screen closes. The error handler does
        // nothing, so after a failure the screen stays open.
        DataSource.instance.vipAPI.deleteForever().request(
            this@AccountActivity,
            onError = {
            }
        ) {
            FlowEventBut.sendRefreshUserInfoEvent()
            finish()
        }
    }

    private fun updateUserInfo() {
        DataSource.instance.getUserInfo { info ->
            binding.setUserInfo(info)
            binding.nameText.text = UserManager.displayName()
            // Both account actions follow one rule: they are hidden when info is null or the user
            // is a tourist.
            binding.tvSignOut.visibility = if (info != null && !info.isTourist) View.VISIBLE else View.GONE
            binding.tvLogout.visibility = if (info != null && !info.isTourist) View.VISIBLE else View.GONE
        }
    }
}
