/*
 * Presents a non-cancelable offer dialog with an auto-looping gallery of Zaltalin items, a
 * countdown to DataSource's limited-time offer end, and an unlock button whose label arrives from
 * the app config. Tapping a gallery item opens that item's details with the Recommend source. The
 * unlock button opens the VIP flow with a DismissOnResult, which closes the dialog only when the
 * flow reports true, while the close button dismisses directly. Small private classes supply these
 * callbacks as bound method references.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.OneShotPreDrawListener
import app.databinding.LimitedUnlockDialogBinding
import app.databinding.ZaltalinItemBinding
import app.vip.EntryType
import cn.jufeng66.ddju.R
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.nortara.core.base.BaseDialogFragment
import com.nortara.core.base.CoreContainer
import com.nortara.core.data.entity.DurationCountdown
import com.nortara.core.view.CountdownTextView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.transformer.ZoomOutPageTransformer
import device.ScreenUtils
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.zaltalin.DetailsZaltalinFrom
import util.DimenUtil
import config.DialogConfig
import app.core.Navigator

class ZaltalinPayDialog(val zaltalinList: List<Zaltalin>? = null) : BaseDialogFragment<LimitedUnlockDialogBinding>() {

    override fun createBinding(inflater: LayoutInflater): LimitedUnlockDialogBinding {
        return LimitedUnlockDialogBinding.inflate(inflater)
    }

    override fun getDialogConfig(): DialogConfig {
        val config = DialogConfig.defaultConfig()
        config.height = WindowManager.LayoutParams.WRAP_CONTENT
        config.width = ScreenUtils.getScreenWidth(requireActivity()) - DimenUtil.dp2px(70)
        config.backgroundColor = (DimenUtil.getColor(R.color.black_translucency_60))
        config.isCancelable = false
        config.isCanceledOnTouchOutside = false
        return config
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            closeButton.setOnClickListener { onCloseClicked(it) }

            // A null or empty list leaves the banner unconfigured.
            zaltalinList?.let { zaltalin ->
                if (zaltalin.isNotEmpty()) {
                    // The lifecycle observer lets the banner start and stop its auto-loop with the
                    // dialog's lifecycle, and pages advance every 3000 ms.
                    viewPager.addBannerLifecycleObserver(this@ZaltalinPayDialog)
                    viewPager.setAdapter(ZaltalinBannerAdapter(host = this@ZaltalinPayDialog, zaltalin))
                    viewPager.setPageTransformer(ZoomOutPageTransformer())
                    viewPager.setBannerGalleryEffect(65, 3)
                    viewPager.setLoopTime(3000)
                    viewPager.isAutoLoop(true)
                }
            }

            // The placeholder is the text measured at the first pre-draw. At that point
            // CountdownWidthRunnable fixes the view's width to its measured width, and later
            // countdown strings are laid out within that width.
            tvPayCountdown.text = "99:99:99"
            OneShotPreDrawListener.add(tvPayCountdown, CountdownWidthRunnable(tvPayCountdown, this@ZaltalinPayDialog))
            // Remaining time is the end time minus the current time in milliseconds, clamped at
            // zero. An end time 3_600_000 ms ahead gives 3_600_000, and one already past gives 0.
            tvPayCountdown.setCountdown(
                (DataSource.instance.limitedTimeOfferCountdownEndTime - System.currentTimeMillis()).coerceAtLeast(0),
                onCountdown = CountdownFormatter::formatCountdown
            )

            // The label is filled in when the config response arrives, falling back to the string
            // resource when dialog_buy_vip_button is null.
            DataSource.instance.getAppConfig(this@ZaltalinPayDialog, onResponse = { config ->
                val buyVipButton = config.dialog_buy_vip_button ?: DimenUtil.getString(R.string.pay_dialog_unlock_zaltalin_btn)
                binding.unlockAllButton.text = buyVipButton
            })
            unlockAllButton.setOnClickListener { onOpenAppClicked(it) }
        }
    }


    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Holds the dialog for the VIP flow's result callback, and a false result leaves the dialog
     * open.
     */
    private class DismissOnResult(val dialog: ZaltalinPayDialog) {
        fun onResult(result: Boolean) {
            if (result) {
                dialog.dismiss()
            }
        }
    }

    private fun onOpenAppClicked(view: View) {
        Navigator.openVip(EntryType.OPEN_APP, container = this, onResult = DismissOnResult(this)::onResult)
    }

    class ZaltalinBannerAdapter(val host: CoreContainer, list: List<Zaltalin>): BannerAdapter<Zaltalin, BaseDataBindingHolder<ZaltalinItemBinding>>(list) {

        override fun onBindView(holder: BaseDataBindingHolder<ZaltalinItemBinding>, data: Zaltalin?, position: Int, size: Int) {
            holder.dataBinding?.let { binding ->
                binding.zaltalin = data
                // A new OnItemClicked is created on every bind and captures the item for this
                // position, so a reused holder opens the item it currently shows.
                binding.itemLayout.setOnClickListener(OnItemClicked(this, data)::onItemClicked)
            }
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ZaltalinItemBinding> {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_viewpager_view, parent, false)
            return BaseDataBindingHolder(itemView)
        }

        /**
         * Opens details through the adapter's host container, and the item may be null when the
         * banner binds null data.
         */
        private class OnItemClicked(val adapter: ZaltalinBannerAdapter, val zaltalin: Zaltalin?) {
            fun onItemClicked(view: View) {
                Navigator.openZaltalinDetails(adapter.host, DetailsZaltalinFrom.Recommend, zaltalin)
            }
        }
    }

    private object CountdownFormatter {
        fun formatCountdown(textView: CountdownTextView, countdown: DurationCountdown) {
            textView.text = countdown.getFormatString();
        }
    }

    /**
     * Runs once before the first draw and reads the view through the dialog's binding, so the
     * binding must still exist then.
     */
    private class CountdownWidthRunnable(val view: View, val dialog: ZaltalinPayDialog) : Runnable {
        override fun run() {
            dialog.binding.tvPayCountdown.let {
                it.layoutParams = it.layoutParams.apply {
                    this.width = dialog.binding.tvPayCountdown.measuredWidth
                }
                // 将 TextView 的右边距设置为 0
                it.setPadding(it.paddingLeft, it.paddingTop, 0, it.paddingBottom);
            }
        }
    }
}
