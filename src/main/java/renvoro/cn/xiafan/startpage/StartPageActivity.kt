/*
 * Runs the launch screen: it gates on terms agreement, then starts several startup tasks through
 * MultitaskingUtil, and once they report finished it either shows a loaded splash ad or opens the
 * main page. Each task gets a handle and calls finish on it when its work ends or its timeout
 * fires. The ad and skit handles are stored in fields and finished later by the ad callbacks and
 * initZaltalin. Loading the splash ad needs both the ad SDK callback and the config response, so
 * each of them calls initStartPageAd, and only the later arrival gets past its guard. goMain can
 * be reached from several callbacks and timers, and mainStarted makes it navigate once.
 */
package renvoro.cn.xiafan.startpage

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.jufeng66.ddju.R
import com.nortara.core.extensions.launchPage
import com.nortara.core.extensions.log
import com.nortara.core.extensions.runWhenReady
import com.nortara.core.utils.MultitaskingUtil
import splashad.SplashAd
import splashad.SplashAdCallback
import app.ads.splash.SplashAdConfig
import splashad.SplashShowCallback
import base.BaseActivity
import databinding.StartPageBinding
import dialog.MessageDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.flag.LoadState
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.entity.AdStrategy
import renvoro.cn.xiafan.data.entity.UserTerms
import renvoro.cn.xiafan.data.entity.saveAdFirstTime
import renvoro.cn.xiafan.infoc.InfocHelper
import util.DimenUtil
import zaltalin.ZaltalinUtil
import immersive.SystemBarsConfig
import adloader.AdLoaderFactory
import app.core.Navigator
import app.ads.AdConfigGenerator
import app.ads.AdSdk
import app.ads.AdSlot
import app.ads.UtmTracker
import user.UserManager
import config.StartupSwitch
import helper.CrashHandler

class StartPageActivity : BaseActivity<StartPageBinding>() {
    private var allowBackPress: Boolean = false
    private var startTimeMillis = 0L
    /**
     * Six-second fallback started by showStartPageAd; goMain cancels it.
     */
    private var adTimeoutJob: Job? = null
    private var adNode: MultitaskingUtil.TaskHandle? = null
    private var skitNode: MultitaskingUtil.TaskHandle? = null
    /**
     * Set by any splash loader callback. After that, initStartPageAd and abandonAdLoad do nothing,
     * and together with splashAd it decides whether the run-complete block shows an ad.
     */
    private var adFinished: Boolean = false
    /**
     * Turned off when saveAppInstallTime reports a new install, so a first launch skips the splash
     * ad.
     */
    private var adEnabled: Boolean = true
    private var newInstall: Boolean = false
    private var splashAdRequest: SplashAdConfig? = null
    private var splashStrategy: AdStrategy? = null
    private var splashAd: SplashAd? = null
    /**
     * Together with agreementAccepted, this is one of the two gates that initStartPageAd checks;
     * it is set by the config response.
     */
    private var configLoaded: Boolean = false
    private var agreementAccepted: Boolean = false
    /**
     * Skip, time-over, show error and the six-second timer can all call goMain; this flag makes it
     * navigate only once.
     */
    private var mainStarted: Boolean = false
    private val taskUtil: MultitaskingUtil by lazy { MultitaskingUtil(this) }

    override fun isBackPressAllowed(): Boolean = allowBackPress

    /**
     * Closes the page explicitly after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InfocHelper.startInit(applicationContext)

        // Users who already agreed skip the dialog. Otherwise nothing starts until they tap agree,
        // and disagreeing closes the app page.
        if (UserManager.isTermsAgreed()) {
            startInit()
        } else {
            binding.root.runWhenReady {
                // The dialog cannot be dismissed by tapping it or tapping outside, so one of the
                // two buttons must be chosen. A tapped link href is mapped back to UserTerms, and
                // an unknown href is ignored.
                showDialogFragment(
                    MessageDialog(
                        message = DimenUtil.getString(
                            R.string.start_agree_terms,
                            DimenUtil.getString(R.string.app_name),
                            DimenUtil.getString(R.string.app_name),
                            UserTerms.ServiceTerms.herf,
                            UserTerms.PrivacyPolicy.herf
                        ),
                        dismissOnClick = false,
                        cancelOnTouchOutside = false,
                        contentCallback = { _, href ->
                            val terms = UserTerms.findById(href)
                            if (terms != null) {
                                Navigator.openUserTerms(this, terms)
                            }
                        },
                        leftText = DimenUtil.getString(R.string.disagree),
                        leftCallback = {
                            it.dismiss()
                            finish()
                        },
                        rightText = DimenUtil.getString(R.string.agree),
                        rightCallback = {
                            it.dismiss()
                            UserManager.setTermsAgreed(true)
                            startInit()
                        },
                    )
                )
            }
        }
    }

    private fun goMain() {
        // The timer is cancelled before the guard, so a late call still stops it.
        adTimeoutJob?.cancel()
        adTimeoutJob = null
        if (mainStarted) return
        mainStarted = true
        DataSource.instance.checkAndSendToutiaoActivationEvent()
        InfocHelper.reportStartup(LoadState.Load)
        // Elapsed time uses integer seconds, so for example 3700 ms is reported as 3.
        InfocHelper.reportStartup(
            LoadState.Success,
            (System.currentTimeMillis() - startTimeMillis) / 1000
        )
        // Finishing after opening main keeps back navigation from returning to the launch screen.
        launchPage(withTransition = false) {
            Navigator.openMain(this)
            finish()
        }
    }

    private fun startInit() {
        startTimeMillis = System.currentTimeMillis()
        // The ad and skit tasks only keep their handles here; the ad flow and initZaltalin finish
        // them later.
        taskUtil.addTask { handle ->
            adNode = handle
        }
        taskUtil.addTask { handle ->
            skitNode = handle
        }
        // This task finishes its handle right away and does not wait for the SDK callback. The
        // callback later starts the skit SDK and tries the ad load.
        taskUtil.addTask { handle ->
            newInstall = DataSource.instance.saveAppInstallTime()
            adEnabled = !newInstall
            AdSdk.instance.initialize(applicationContext) {
                // The SDK callback may arrive after the page has closed, and initZaltalin and the ad
                // load must not start then.
                if (isDestroyedOrFinishing) return@initialize
                // Runs on the UI thread before touching the fields and starting the loads.
                runOnUI {
                    initZaltalin()
                    agreementAccepted = true
                    initStartPageAd()
                }
            }
            UtmTracker().attachUtmListener(binding.root)
            CrashHandler.initialize(applicationContext)
            log("StartPageActivity startInit Bugly")
            handle.finish()
        }
        // The handle is finished only in onResponse. The splash strategy is read from the last
        // stored config.
        taskUtil.addTask { handle ->
            DataSource.instance.getAppConfig(
                timeout = 2500L,
                onResponse = {
                    configLoaded = true
                    splashStrategy = DataSource.instance.getLastAppConfig()?.global_ad_config?.splash_ad
                    initStartPageAd()
                    log("StartPageActivity startInit 初始化开屏广告")
                    handle.finish()
                }
            )
        }
        // The handle finishes on whichever comes first, the login result or the timer. For
        // example, without quick start it waits up to 5500 ms.
        taskUtil.addTask { handle ->
            // Login gets 3 extra seconds unless quick start applies
            var timeoutCount = 2500L
            if (!StartupSwitch.isQuickStart()) {
                timeoutCount += 3000L
            }
            val timeoutJob = lifecycleScope.launch {
                delay(timeoutCount)
                log("StartPageActivity startInit 登录")
                handle.finish()
            }
            DataSource.instance.autoLoginAndRefreshUserInfo(this, null, complete = { success, result ->
                timeoutJob.cancel()
                log("StartPageActivity startInit 登录")
                handle.finish()
            })
        }
        taskUtil.addTask { handle ->
            InfocHelper.setOnInitCompleted(this) { log("StartPageActivity startInit 初始化Infoc"); handle.finish(); }
        }

        // This local shadows the field. It times only the task run for the log below, while goMain
        // measures from the field.
        val startTimeMillis = System.currentTimeMillis()
        // The block does nothing if the page is closing. A loaded ad is shown to everyone when
        // enabled_vip is true; otherwise it is shown only to logged-out or non-VIP users. For
        // example, with enabled_vip false and a VIP user, it falls through to goMain, as it does
        // when loading failed and splashAd is null.
        taskUtil.runTasks {
            if (isDestroyedOrFinishing) return@runTasks
            if (adFinished) {
                if (splashAd != null) {
                    val config = DataSource.instance.getLastAppConfig()
                    val enabled = config?.global_ad_config?.splash_ad?.enabled_vip
                    if (enabled == true) {
                        showStartPageAd()
                        return@runTasks
                    }
                    val info = UserManager.getUserInfo()
                    if (info == null || !info.isVip) {
                        showStartPageAd()
                        return@runTasks
                    }
                }
            }
            goMain()
            log("StartPageActivity startInit goMain ${System.currentTimeMillis() - startTimeMillis}")
        }
    }

    // Loads the splash ad once both the ad SDK and the app config are ready
    private fun initStartPageAd() {
        if (adFinished) return
        if (!agreementAccepted || !configLoaded) return
        val strategy = splashStrategy
        // With no strategy, or on a new install, the ad handle is released at once so the task run
        // can still complete.
        if (!adEnabled || strategy == null) {
            finishAdTask()
            return
        }
        // The generator turns the chosen type and id into a SplashAdConfig; a null result means
        // there is no request to make.
        val requestConfig = AdSlot.splashAd.buildAd(
            strategy,
            AdConfigGenerator { type: String, id: String -> SplashAdConfig(type, id) }
        )
        splashAdRequest = requestConfig
        if (requestConfig == null) {
            finishAdTask()
            return
        }
        // This three-second cap is not cancelled. After any loader callback, abandonAdLoad returns
        // early because adFinished is already set.
        lifecycleScope.launch {
            delay(3000L)
            abandonAdLoad()
        }
        val adLoader = AdLoaderFactory.instance.getSplashAdLoader()
        adLoader.loadAd(this, requestConfig, object : SplashAdCallback {
            // Identifies this activity to the shared loader.
            override val ownerHash: Int? = this@StartPageActivity.hashCode()

            // Only this path keeps an ad, and error and timeout leave splashAd null.
            override fun onAdLoaded(ad: SplashAd) {
                if (isDestroyedOrFinishing) return
                adFinished = true
                splashAd = ad
                finishAdTask()
            }

            override fun onError(code: Int, message: String?) {
                if (isDestroyedOrFinishing) return
                adFinished = true
                finishAdTask()
            }

            override fun onTimeout() {
                if (isDestroyedOrFinishing) return
                adFinished = true
                finishAdTask()
            }

        })
    }

    /**
     * Skipped while the page is closing, so no completion work starts then.
     */
    private fun finishAdTask() {
        if (isDestroyedOrFinishing) return
        log("StartPageActivity startInit 广告加载")
        adNode?.finish()
    }

    /**
     * Resets the shared splash loader and releases the ad handle without setting adFinished or
     * splashAd. The run-complete block then goes straight to main.
     */
    fun abandonAdLoad() {
        if (adFinished) return
        val loader = AdLoaderFactory.instance.getSplashAdLoader()
        loader.reset()
        finishAdTask()
    }

    private fun showStartPageAd() {
        val strategy = splashStrategy
        // Records the first-ad time under the strategy's type before showing.
        saveAdFirstTime(strategy?.type)
        val adLoader = AdLoaderFactory.instance.getSplashAdLoader()
        // The ad is drawn into flContainer. Skip, time-over and show error all lead to goMain,
        // while click and show add nothing.
        adLoader.showSplashAd(this, splashAd, binding.flContainer, object : SplashShowCallback {
            override fun onAdClicked(clickView: View?, zoneId: Int) {}
            override fun onAdSkip() {
                goMain()
            }

            override fun onAdShow(adView: View?, zoneId: Int) {
                super.onAdShow(adView, zoneId)
            }

            override fun onAdTimeOver() {
                goMain()
            }

            override fun onShowError(message: String) {
                goMain()
            }

        })
        // Opens main after six seconds if no end callback arrives first.
        adTimeoutJob = lifecycleScope.launch {
            delay(6000L)
            goMain()
        }
    }

    /**
     * Called only from the ad SDK callback, so the skit handle stays open until that callback
     * runs. From then on, the SDK init or a three-second cap finishes it, whichever comes first.
     */
    private fun initZaltalin() {
        val timeoutJob = lifecycleScope.launch {
            delay(3000L)
            log("StartPageActivity startInit 短剧加载")
            skitNode?.finish()
        }
        ZaltalinUtil.initSdk {
            timeoutJob.cancel()
            log("StartPageActivity startInit 短剧加载")
            skitNode?.finish()
        }
    }

    override fun createBinding(): StartPageBinding = StartPageBinding.inflate(layoutInflater)

    /**
     * Both system bars use the default config.
     */
    override fun statusBarConfig(): SystemBarsConfig? = SystemBarsConfig.defaultConfig()

    override fun navigationBarConfig(): SystemBarsConfig? = SystemBarsConfig.defaultConfig()
}
