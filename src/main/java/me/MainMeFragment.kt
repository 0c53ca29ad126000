/*
 * Shows the user's VIP status, avatar and nickname on the "me" screen and sends taps on its
 * entries to Navigator pages. The UI is repainted from UserManager's cached user info on resume,
 * when the page becomes visible and when refreshUserInfoEvent fires. autoLoginAndRefresh then asks
 * DataSource to refresh the user and repaints on success. Tapping the avatar as a tourist starts
 * WeChat login. That path checks that WeChat is installed, shows the terms dialog, fetches the app
 * config for the WeChat app id and authorizes. It then collects LoginState values to show or
 * dismiss a loading dialog.
 */
package me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.core.AppPackageChecker
import app.core.LoginState
import app.core.Navigator
import app.core.loginByWeChatAndUpdateUserInfo
import app.databinding.FragmentMainMeBinding
import app.vip.EntryType
import viewmodel.CategoryViewModel
import cn.jufeng66.ddju.R
import com.nortara.core.base.BaseViewBindingFragment
import com.nortara.core.data.entity.UserVipType
import com.nortara.core.extensions.formatDate
import dialog.LoginTermsDialog
import bindingadapter.ImageBindingAdapter
import extensions.collectIn
import kotlinx.coroutines.launch
import pay.WeChatAuth
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.FlowEventBut
import toast.ToastUtils
import user.UserManager
import util.DimenUtil

class MainMeFragment : BaseViewBindingFragment<FragmentMainMeBinding>() {

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance.
     */
    private val viewModel: CategoryViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater): FragmentMainMeBinding {
        return FragmentMainMeBinding.inflate(inflater)
            .also {
                // Gives the layout's data-binding expressions the view model as their handler.
                it.handler = viewModel
            }
    }

    /**
     * 点击用户头像
     */
    private fun onAvatarClick(view: View) {
        // Only tourists go to WeChat login; everyone else goes to the account page, including when
        // the user info is null.
        DataSource.instance.getUserInfo(this) {
            if (it != null && it.isTourist) {
                loginWithWeChat()
            } else {
                Navigator.openAccountPage(this)
            }
        }

    }

    /**
     * 点击我的VIP
     */
    private fun onVipClick(view: View) {
        Navigator.openVip(EntryType.MINE, container = this)
    }

    /**
     * 点击账号
     */
    private fun onAccountClick(view: View) {
        Navigator.openAccountPage(this)
    }

    /**
     * 点击赚钱
     */
    private fun onMakeMoneyClick(view: View) {
        Navigator.openMakeMoney(this)
    }

    /**
     * 点击收藏和关注
     */
    private fun onFavoriteAndFollowClick(view: View) {
        Navigator.openFavoriteAndFollow(this, 1)
    }

    /**
     * 点击意见反馈
     */
    private fun onFeedbackClick(view: View) {
        Navigator.openFeedback(this)
    }

    /**
     * 点击设置
     */
    private fun onSettingsClick(view: View) {
        Navigator.openSettings(this)
    }

    private fun onAboutClick(view: View) {
        Navigator.openAboutPage(this)
    }

    /**
     *  微信登录
     */
    private fun loginWithWeChat() {
        val context = requireContext()

        // Stops before any dialog is shown and tells the user WeChat is missing.
        if (!AppPackageChecker.isWechatInstalled(context)) {
            ToastUtils.show(requireContext(), R.string.not_install_we_chat, Toast.LENGTH_SHORT)
            return
        }

        // The callback given to the dialog runs the login chain: app config, then WeChat
        // authorization with config.wx_appid, then the server login with the returned code.
        val wechatSignInDialog = LoginTermsDialog {
            DataSource.instance.getAppConfig { config ->
                WeChatAuth.authorize(config.wx_appid) { success, code ->
                    if (success) {
                        // A failed authorization does nothing further; on success, login runs in a
                        // coroutine bound to the fragment's lifecycleScope.
                        lifecycleScope.launch {
                            viewModel.dataSource.loginByWeChatAndUpdateUserInfo(code)
                                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                                .collect {
                                    when (it) {
                                        // LOADING shows the default dialog; FAILURE and SUCCESS
                                        // both dismiss it, and only FAILURE shows a toast.
                                        LoginState.LOADING -> {
                                            this@MainMeFragment.showDefaultDialog()
                                        }

                                        LoginState.FAILURE -> {
                                            dismissCurrentDialog()
                                            ToastUtils.show(this@MainMeFragment.context, R.string.login_fail, Toast.LENGTH_SHORT)
                                        }

                                        LoginState.SUCCESS -> {
                                            dismissCurrentDialog()
                                        }
                                    }
                                }
                        }
                    }
                }
            }

        }

        showDialogFragment(wechatSignInDialog)
    }

    private fun autoLoginAndRefresh() {
        // The second callback value is ignored; on failure the UI keeps what was painted from the
        // cache.
        DataSource.instance.autoLoginAndRefreshUserInfo(this) { success, _ ->
            if (success) {
                updateUserInfoUi()
            }
        }
    }

    private fun updateUserInfoUi() {
        // Guards against touching the binding when a late callback or event arrives after the
        // fragment is gone.
        if (isDestroyedOrFinishing()) return

        val userInfo = UserManager.getUserInfo()
        // A null user counts as not VIP.
        binding.vipIcon.isSelected = userInfo?.isVip == true

        // Normal shows the expiry date as yyyy-MM-dd with a renew button, Diamond hides the
        // button, and any other value, null included, shows the buy button.
        when (userInfo?.rawVipType) {
            UserVipType.Normal -> {
                binding.userTypeText.text = DimenUtil.getString(R.string.has_vip)
                binding.userTypeDescriptionText.text = DimenUtil.getString(
                    R.string.vip_expire,
                    userInfo.vip_ex_date.formatDate("yyyy-MM-dd")
                )
                binding.tvOpenVip.text = DimenUtil.getString(R.string.vip_renew)
                binding.tvOpenVip.visibility = View.VISIBLE
            }

            UserVipType.Diamond -> {
                binding.userTypeText.text = DimenUtil.getString(R.string.has_vip)
                binding.userTypeDescriptionText.text = DimenUtil.getString(R.string.diamond_vip_description)
                binding.tvOpenVip.visibility = View.GONE
            }

            else -> {
                binding.userTypeText.text = DimenUtil.getString(R.string.not_vip)
                binding.userTypeDescriptionText.text = DimenUtil.getString(R.string.not_vip_description)
                binding.tvOpenVip.text = DimenUtil.getString(R.string.vip_buy)
                binding.tvOpenVip.visibility = View.VISIBLE
            }
        }

        // Only login_frm 1 shows the stored avatar and nickname; any other value, or no user,
        // shows the default avatar and the click-to-login text.
        if (userInfo?.login_frm == 1) {
            ImageBindingAdapter.loadImage(
                binding.ivUserAvatar,
                userInfo?.avatar,
                resources.getDrawable(R.mipmap.ic_me_user_avatar)
            )
            binding.loginText.text = userInfo?.nickname
        } else {
            binding.ivUserAvatar.setImageResource(R.mipmap.ic_me_user_avatar)
            binding.loginText.text = DimenUtil.getString(R.string.click_login)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paints from the cache at once, then the refresh repaints if it succeeds.
        updateUserInfoUi()
        autoLoginAndRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 用户昵称
        binding.loginText.setText(R.string.click_login)
        // 用户头像
        binding.clMeLogin.setOnClickListener(::onAvatarClick)
        // 升级VIP
        binding.vipBackground.setOnClickListener(::onVipClick)
        // 账号
        binding.accountText.setOnClickListener(::onAccountClick)
        // 赚钱
        binding.makeMoneyText.setOnClickListener(::onMakeMoneyClick)
        // 收藏和关注
        binding.favoriteAndFollowText.setOnClickListener(::onFavoriteAndFollowClick)
        // 意见反馈
        binding.feedbackText.setOnClickListener(::onFeedbackClick)
        // 设置
        binding.settingsText.setOnClickListener(::onSettingsClick)
        // 关于我们
        binding.aboutText.setOnClickListener(::onAboutClick)

        // Repaints whenever a refresh event is posted, for example after login elsewhere updates
        // UserManager.
        FlowEventBut.refreshUserInfoEvent.collectIn(this) {
            updateUserInfoUi()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility can change before the view exists; hasBinding keeps the binding from being
        // touched then.
        if (isVisibleToUser && hasBinding) {
            updateUserInfoUi()
            autoLoginAndRefresh()
        }
    }
}
