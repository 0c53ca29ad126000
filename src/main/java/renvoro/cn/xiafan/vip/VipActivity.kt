/*
 * Runs the VIP purchase screen. It reads an entry type and an optional playlet id from the intent,
 * lists products in a horizontal list, and hands payment to VipViewModel. The view model's uiState
 * flow shows a loading dialog, passes products to VipProductAdapter, or shows an error toast. Each
 * selection the adapter reports is stored and then rebinds the terms text, pay buttons, renewal
 * description and discount line. Paying for a continuous product may first need a terms dialog;
 * after a successful payment the screen refreshes user info, then finishes or offers a WeChat
 * login.
 */
package renvoro.cn.xiafan.vip

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortara.core.base.BaseActivity
import cn.jufeng66.ddju.R
import com.arc.fast.immersive.u
import com.nortara.core.data.entity.PayType
import com.nortara.core.data.entity.VipProduct
import com.nortara.core.extensions.feeToInt
import com.nortara.core.extensions.feeToText
import com.nortara.core.extensions.setTextOrHide
import com.nortara.core.extensions.toFeeText
import app.core.AppPackageChecker
import app.core.LoginState
import app.core.Navigator
import app.core.loginByWeChatAndUpdateUserInfo
import app.databinding.ActivityVipBinding
import dialog.LoginTermsDialog
import dialog.MessageDialog
import immersive.SystemBarsConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pay.WeChatAuth
import util.DimenUtil
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.FlowEventBut
import renvoro.cn.xiafan.data.entity.UserTerms
import renvoro.cn.xiafan.infoc.InfocHelper
import text.appendFastTextStyle
import text.SpannableFactory
import text.enableLinks
import user.UserManager
import app.vip.EntryType
import app.vip.VipProductAdapter
import widget.clipTopCorner

class VipActivity : BaseActivity<ActivityVipBinding>() {

    companion object {
    }

    /**
     * Taken from the "key_playlet" extra. A null or blank value is sent as an empty string to
     * reporting and payment.
     */
    private var playletId: String? = null
    /**
     * Set in onCreate before any listener or collector is registered. When the extra is missing
     * the activity returns early, so this is never read unset.
     */
    private lateinit var spid: EntryType
    /**
     * Null until the first product is bound. Only bindPayPlatforms assigns it, from
     * product.getPayType(), and it is passed as is to viewModel.pay.
     */
    private var payType: PayType? = null
    /**
     * Keeps the page-show report to once per activity instance, even when Success is emitted again
     * after a resume.
     */
    private var infoReported: Boolean = false

    // 当前选中的产品
    private var originalProduct: VipProduct? = null
    // 展示中的产品
    private var displayProduct: VipProduct? = null

    /**
     * Starts false and changes only through setAgreeTerms. It is consulted only for continuous
     * products when app config asks for manual agreement.
     */
    private var agreedToTerms = false

    /**
     * Both products are stored before bindProducts runs, because loadTermsText and goPay read the
     * displayProduct field rather than the arguments.
     */
    private val adapter by lazy {
        VipProductAdapter(this) { original, display ->
            originalProduct = original
            displayProduct = display
            bindProducts(original, display)
        }
    }
    private val viewModel by viewModels<VipViewModel> { VipViewModel.provideFactory(this, this) }

    override var dismissible: Boolean = false

    override fun createBinding(): ActivityVipBinding = ActivityVipBinding.inflate(layoutInflater)

    override val customImmersiveConfig: SystemBarsConfig?
        get() = SystemBarsConfig.defaultConfig()
    override val backView: AppCompatImageView
        get() = binding.ivBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.playletId = intent.getStringExtra("key_playlet")
        // A missing extra finishes the activity before any view setup. A value that is not an
        // EntryType fails the cast below with ClassCastException.
        val spidExtra = intent.getSerializableExtra("key_spid")
        if (spidExtra == null) {
            finish()
            return
        }
        this.spid = spidExtra as EntryType

        binding.ivBack.u()

        binding.clPay.clipTopCorner(this)
        binding.clPay.setOnClickListener { goPay(spid) }

        // Pay-type taps go through the adapter and do not write payType directly.
        binding.tvAlipay.setOnClickListener { adapter.selectPayType(PayType.AliPay) }
        binding.tvWechatPay.setOnClickListener { adapter.selectPayType(PayType.WeChatPay) }

        binding.tvTerms.enableLinks()

        binding.rvProducts.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rvProducts.adapter = adapter

        lifecycleScope.launch {
            // Collection stops when the activity drops below RESUMED and restarts on resume, so
            // these branches can run more than once per instance.
            viewModel.uiState.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect { state ->
                when (state) {
                    is VipUiState.Initial -> {
                        showDefaultDialog()
                    }
                    is VipUiState.Success -> {
                        if (!infoReported) {
                            infoReported = true
                            // Normalises the playlet id: null, "" and "  " all become "".
                            val playletId = if (playletId.isNullOrBlank()) "" else playletId.orEmpty()
                            InfocHelper.reportVipPageShow(
                                "1",
                                "0",
                                "1",
                                spid,
                                playletId
                            )
                        }
                        // The loading dialog from Initial is closed before the products are shown.
                        dismissCurrentDialog()
                        adapter.submitProducts(state.data)
                    }
                    is VipUiState.Error -> {
                        dismissCurrentDialog()
                        showToastResource(R.string.vip_request_error, Toast.LENGTH_SHORT)
                    }
                }
            }
        }
    }

    /**
     * Only a continuous displayed product goes through the config check. For example, a continuous
     * product with manual agreement required and the box unticked shows the dialog, while a ticked
     * box or a non-continuous product pays at once.
     */
    private fun goPay(spid: EntryType) {
        val dp = displayProduct
        if (dp != null && dp.is_continuous) {
            DataSource.instance.getAppConfig { appConfig ->
                if (appConfig.isNeedManualAgreeTerms && !agreedToTerms) {
                    //需要勾选，没有勾选的勾选弹窗
                    showDialogFragment(
                        MessageDialog(
                            message = DimenUtil.getString(R.string.read_agree_vip_terms_tips,
                                UserTerms.VipTerms.herf,
                                UserTerms.RenewalTerms.herf
                            ),
                            dismissOnClick = false,
                            cancelOnTouchOutside = false,
                            contentCallback = { _, id ->
                                UserTerms.findById(id)?.let {
                                    Navigator.openUserTerms(
                                        this,
                                        it
                                    )
                                }
                            },
                            leftText = DimenUtil.getString(R.string.disagree),
                            leftCallback = { it.dismiss() },
                            rightText = DimenUtil.getString(R.string.agree),
                            rightCallback = {
                                it.dismiss()
                                setAgreeTerms(true)
                                launchPayment(spid)
                            }
                        )
                    )
                    // Stops here so that payment starts only from the dialog's agree button;
                    // disagree just dismisses.
                    return@getAppConfig
                }
                launchPayment(spid)
            }
        } else {
            launchPayment(spid)
        }
    }

    private fun launchPayment(spid: EntryType) {
        val playletId = if (playletId.isNullOrBlank()) "" else playletId.orEmpty()
        // Passes the displayed product, not the original selection, and the current payType. A
        // false result is not handled here.
        viewModel.pay(spid, playletId, payType, displayProduct, this) { payResult ->
            if (payResult) {
                //支付成功刷新用户信息
                if (isDestroyedOrFinishing) return@pay
                // The one-second delay runs only while resumed, and the finishing state is checked
                // again after it because the activity may close during the wait.
                lifecycleScope.launchWhenResumed {
                    delay(1000)
                    if (isDestroyedOrFinishing) return@launchWhenResumed

                    FlowEventBut.sendRefreshUserInfoEvent(this@VipActivity, currentDialog) { isLoadSuccess, data ->
                        if (isDestroyedOrFinishing) return@sendRefreshUserInfoEvent
                        // The binding offer appears only when the refresh succeeded, WeChat is
                        // installed and login_frm is not 1. For example, login_frm 1 or WeChat
                        // missing leads straight to finish().
                        if (isLoadSuccess && AppPackageChecker.isWechatInstalled(this@VipActivity) && UserManager.getUserInfo()?.login_frm != 1) {
                            // 已安装且未绑定微信时
                            showDialogFragment(
                                MessageDialog(
                                    title = DimenUtil.getString(R.string.def_alert_title),
                                    message = DimenUtil.getString(R.string.wechat_bind_desc),
                                    dismissOnClick = false,
                                    leftCallback = { finish() },
                                    rightText = DimenUtil.getString(R.string.login),
                                    rightCallback = { showExitDialog() }
                                )
                            )
                            return@sendRefreshUserInfoEvent
                        }
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Every outcome of this non-cancelable dialog ends the activity: a plain login click, a failed
     * authorisation, and both a successful and a failed WeChat login.
     */
    private fun showExitDialog() {
        showDialogFragment(
            LoginTermsDialog(
                cancelable = false,
                onLoginClick = { finish() },
                onLoginWxClick = {
                    DataSource.instance.getAppConfig { appConfig ->
                        WeChatAuth.authorize(appConfig.wx_appid) { isSuccess, code ->
                            if (isSuccess) {
                                lifecycleScope.launch {
                                    val dataSource = DataSource.instance
                                    dataSource.loginByWeChatAndUpdateUserInfo(code)
                                        .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                                        .collect { state ->
                                            when (state) {
                                                LoginState.LOADING -> showDefaultDialog()
                                                LoginState.SUCCESS -> {
                                                    dismissCurrentDialog()
                                                    finish()
                                                }
                                                LoginState.FAILURE -> {
                                                    dismissCurrentDialog()
                                                    showToastResource(R.string.login_fail, Toast.LENGTH_SHORT)
                                                    finish()
                                                }
                                            }
                                        }
                                }
                            } else {
                                finish()
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * Keeps the checkbox state and the two warning tips consistent with the flag: the tips show
     * only while the terms are not agreed.
     */
    private fun setAgreeTerms(value: Boolean) {
        agreedToTerms = value
        if (agreedToTerms) {
            binding.ivAgreeTerms.isSelected = true
            binding.ivAgreeTermsTips.visibility = View.GONE
            binding.tvAgreeTermsTips.visibility = View.GONE
        } else {
            binding.ivAgreeTerms.isSelected = false
            binding.ivAgreeTermsTips.visibility = View.VISIBLE
            binding.tvAgreeTermsTips.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the checkbox as well as the tips, for layouts where no agreement is needed.
     */
    private fun hideAgreeTerms() {
        binding.ivAgreeTerms.visibility = View.GONE
        binding.ivAgreeTermsTips.visibility = View.GONE
        binding.tvAgreeTermsTips.visibility = View.GONE
    }

    /**
     * There are three cases. A non-continuous product gets only the VIP terms link and no
     * checkbox. A continuous product gets both links, plus a checkbox when config requires manual
     * agreement. A null displayProduct leaves the text unchanged.
     */
    private fun loadTermsText() {
        val dp = displayProduct ?: return
        if (!dp.is_continuous) {
            // 都不需要勾选， 文字样式不变，没勾选框
            hideAgreeTerms()
            binding.tvTerms.text = SpannableFactory.createSpannable().append(DimenUtil.getString(R.string.vip_terms_text)).applyVipTermsSpan()
        } else {
            DataSource.instance.getAppConfig(this) { appConfig ->
                // 防止异步回调时 displayProduct 已变更
                if (dp != displayProduct) return@getAppConfig
                if (appConfig.isNeedManualAgreeTerms) {
                    // 可勾选
                    setAgreeTerms(agreedToTerms)
                    binding.tvTerms.text = SpannableFactory.createSpannable().append(DimenUtil.getString(R.string.agree))
                        .applyVipTermsSpan().applyRenewalTermsSpan()
                    binding.ivAgreeTerms.visibility = View.VISIBLE
                    binding.ivAgreeTerms.setOnClickListener { setAgreeTerms(!agreedToTerms) }
                } else {
                    // 不需要勾选
                    hideAgreeTerms()
                    binding.tvTerms.text = SpannableFactory.createSpannable().append(DimenUtil.getString(R.string.vip_terms_text))
                        .applyVipTermsSpan().applyRenewalTermsSpan()
                }
            }
        }
    }

    /**
     * Pay platforms come from the original selection, while the terms, description and countdown
     * follow the displayed product.
     */
    private fun bindProducts(product: VipProduct, displayProduct: VipProduct) {
        loadTermsText()
        bindPayPlatforms(product)
        bindContinuousDesc(displayProduct)
        bindDiscountCountdown(displayProduct)
    }

    /**
     * A buy_once product starts a countdown. Any other product cancels it and shows a static
     * discount line instead.
     */
    private fun bindDiscountCountdown(product: VipProduct) {
        // buy_once == 1 shows a countdown to the shared limited-time offer end; each tick writes
        // the remaining time, formatted, into the view.
        if (product.page_detail?.buy_once == 1) {
            binding.tvPayDiscount.visibility = View.VISIBLE
            binding.tvPayDiscount.setCountdown(
                (DataSource.instance.getLimitedTimeOfferCountdownEndTime() - System.currentTimeMillis()).coerceAtLeast(0)
            ) { tv, durationCountDown ->
                tv.text = durationCountDown.getFormatString()
            }
        } else {
            // Cancelling first stops ticks from an earlier buy_once product overwriting the static
            // discount text.
            binding.tvPayDiscount.cancelCountdown()
            binding.tvPayDiscount.setTextOrHide(product.page_detail?.let {
                DimenUtil.getString(R.string.vip_pay_discount,
                    (it.origin_fee.feeToInt() - it.current_fee.feeToInt()).toFeeText()
                )
            })
        }

    }

    /**
     * Merges the platform list of this product with that of its linked discontinuous product, when
     * the adapter finds it. For example, WeChat on one and AliPay on the other shows both buttons.
     * Duplicate entries are harmless because only contains() is used.
     */
    private fun bindPayPlatforms(product: VipProduct) {
        val platforms = arrayListOf<String>()
        product.page_detail?.pay_platforms?.let {
            if (it.isNotEmpty()) {
                platforms.addAll(it)
            }
        }
        product.page_detail?.discontinuous_product_id?.takeIf { it.isNotBlank() }?.let { id ->
            adapter.findProductById(id)?.page_detail?.pay_platforms?.let {
                if (it.isNotEmpty()) {
                    platforms.addAll(it)
                }
            }
        }
        val isShowAlipay = platforms.contains(PayType.AliPay.value)
        val isShowWeChat = platforms.contains(PayType.WeChatPay.value)
        // INVISIBLE rather than GONE keeps the space for a hidden button, so the remaining button
        // does not shift.
        binding.tvAlipay.visibility = if (isShowAlipay) View.VISIBLE else View.INVISIBLE
        binding.tvWechatPay.visibility = if (isShowWeChat) View.VISIBLE else View.INVISIBLE
        payType = product.getPayType()
        binding.tvAlipay.isSelected = payType == PayType.AliPay
        binding.tvWechatPay.isSelected = payType == PayType.WeChatPay
    }

    /**
     * There are three cases: a buy_once product shows the once-period text with its discount
     * description and renewal price; a continuous product shows the trial-period text; anything
     * else passes null.
     */
    private fun bindContinuousDesc(product: VipProduct) {
        if (product.page_detail?.buy_once == 1) {
            binding.tvContinuous.setTextOrHide(
                DimenUtil.getString(R.string.subscribe_byonce_period_after,
                    product.page_detail?.discount_desc,
                    "¥" + product.page_detail?.continuous_fee.feeToText() + "/" + product.page_detail?.continuous_discount_desc
                )
            )
        } else {
            if (product.is_continuous) {
                binding.tvContinuous.setTextOrHide(
                    DimenUtil.getString(R.string.subscribe_trial_period_after,
                        "¥" + product.page_detail?.continuous_fee.feeToText(),
                        product.page_detail?.continuous_discount_desc
                    )
                )
            } else {
                binding.tvContinuous.setTextOrHide(null)
            }
        }
    }

    /**
     * Appends the renewal terms title in book-title marks as a coloured, non-bold link and returns
     * the same builder so calls can chain.
     */
    private fun SpannableStringBuilder.applyRenewalTermsSpan(): SpannableStringBuilder {
        return appendFastTextStyle("《" + UserTerms.RenewalTerms.title + "》") {
            color = DimenUtil.getColor(R.color.color_5)
            bold = false
            setClickListener {
                Navigator.openUserTerms(this@VipActivity, UserTerms.RenewalTerms)
            }
        }
    }

    /**
     * Builds the same kind of link as the renewal helper, but for the VIP terms page.
     */
    private fun SpannableStringBuilder.applyVipTermsSpan(): SpannableStringBuilder {
        return appendFastTextStyle("《" + UserTerms.VipTerms.title + "》") {
            color = DimenUtil.getColor(R.color.color_5)
            bold = false
            setClickListener {
                Navigator.openUserTerms(this@VipActivity, UserTerms.VipTerms)
            }
        }
    }

}
