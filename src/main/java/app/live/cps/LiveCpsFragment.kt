/*
 * Shows a paged list of live-stream rooms, each with a small showcase of its top products, and
 * opens a room's deeplink when an item is tapped. The fragment builds a PageLoader on its first
 * resume in the view page. The loader fetches page 1 from a flow on the activity-scoped
 * ShopViewModel and later pages through loadPage, then replaces or appends rows in
 * LiveCpsListAdapter. Each row binds its own ProductShowcaseAdapter. A tap reports the click and
 * asks the view model to link the room before any deeplink is opened.
 */
package app.live.cps

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.core.ApiResult
import app.core.PageLoader
import app.databinding.FragmentLiveCpsBinding
import app.databinding.LiveInfoBinding
import app.databinding.LiveProductBinding
import cps.shop.viewmodel.ShopViewModel
import cn.jufeng66.ddju.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.nortara.core.base.BaseViewBindingFragment
import com.nortara.core.base.CoreContainer
import com.nortara.core.utils.MultitaskingUtil
import kotlinx.coroutines.launch
import pl.droidsonroids.gif.GifDrawable
import refresh.RefreshHost
import renvoro.cn.xiafan.distribution.bean.response.LiveInfo
import renvoro.cn.xiafan.distribution.bean.response.LiveProduct
import renvoro.cn.xiafan.infoc.InfocHelper
import toast.ToastUtils
import util.flag.PageEvent
import util.flag.PageFlag
import util.flag.SourceFlag

class LiveCpsFragment : BaseViewBindingFragment<FragmentLiveCpsBinding>() {

    /**
     * The fragment is passed as both the owning fragment and the CoreContainer, so dialogs and the
     * destroyed check in openCurrentLivingHome use the fragment's own host.
     */
    class LiveCpsListAdapter(
        val cpsFragment: LiveCpsFragment,
        val cpsViewModel: ShopViewModel,
        val coreContainer: CoreContainer
    ) : BaseQuickAdapter<LiveInfo, BaseDataBindingHolder<LiveInfoBinding>>(
        R.layout.item_live_cps_shopping_new
    ), LoadMoreModule, RefreshHost {

        init {
            animationEnable = true
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        }


        override fun convert(
            holder: BaseDataBindingHolder<LiveInfoBinding>,
            item: LiveInfo
        ) {
            val binding = holder.dataBinding ?: return
            binding.liveInfo = item
            // Every bind creates a new GifDrawable and a new showcase adapter, so recycled holders
            // never share them.
            val draw = GifDrawable(context.resources,R.drawable.live_cps_gif)
            binding.gifView.setImageDrawable(draw)

            val adapter = ProductShowcaseAdapter()
            binding.list.adapter = adapter
            // The sorts are stable, so the second one decides the order: explaining products come
            // first and ties keep the discount order. For example, discounts 5, 9, 2 where only 2
            // is explaining gives 2, 9, 5. At most four products are shown.
            adapter.setList(
                item.products?.sortedWith(DiscountComparator())?.sortedWith(ExplainingComparator())?.take(4)
            )
            binding.list.setOnTouchListener { _, event ->
                dispatchTouch(binding, event)
            }

            // Each tag appears when at least one product meets its test; a null product list hides
            // all four tags.
            binding.tvLiveGiveaway.visibility = if (hasGivenProduct(item.products)) View.VISIBLE else View.GONE
            binding.tvCpsCoupon.visibility = if (hasCoupons(item.products)) View.VISIBLE else View.GONE
            binding.tvCpsDiscount.visibility = if (hasDiscount(item.products)) View.VISIBLE else View.GONE
            binding.tvLuckyBag.visibility = if (!item.products.isNullOrEmpty()) View.VISIBLE else View.GONE

            binding.itemLayout.setOnClickListener {
                onItemClick(item, this@LiveCpsListAdapter, it)
            }
        }

        private fun hasGivenProduct(products: List<LiveProduct>?): Boolean {
            // indexOfFirst gives null for a null list and -1 when nothing matches; both give
            // false.
            val index = products?.indexOfFirst { it.has_given_product == true }
            return index != null && index != -1
        }

        private fun hasCoupons(products: List<LiveProduct>?): Boolean {
            val index = products?.indexOfFirst {
                !it.available_coupons.isNullOrEmpty()
            }
            return index != null && index != -1
        }

        private fun hasDiscount(products: List<LiveProduct>?): Boolean {
            val index = products?.indexOfFirst {
                // A product counts as discounted whenever the two prices differ, even if the
                // coupon price is the higher one.
                it.oldPrice != it.nowCouponPrice
            }
            return index != null && index != -1
        }

        // Lets touches on the product list reach the item layout, so the whole item stays clickable
        private fun dispatchTouch(binding: LiveInfoBinding, event: MotionEvent): Boolean {
            // The item layout has a click listener, so it takes the touch as a click and its
            // result is returned to the inner list's touch listener.
            return binding.itemLayout.onTouchEvent(event)
        }

        private fun onItemClick(
            item: LiveInfo,
            listAdapter: LiveCpsListAdapter,
            it: View?
        ) {
            // The click is reported only when author_name is non-null, and the author name is sent
            // with it; the room is opened either way.
            item.author_name?.let {
                InfocHelper.reportLive(
                    PageEvent.PageClick.value,
                    SourceFlag.CpsLiving.value,
                    PageFlag.CpsLivingHome.value,
                    it
                )
            }
            listAdapter.openCurrentLivingHome(item, listAdapter.context)
        }


        private fun openCurrentLivingHome(info: LiveInfo, context: Context) {
            // The call runs in the view model's scope, so it is tied to the view model and not to
            // the item view. The loading dialog is shown before the link request starts.
            cpsViewModel.viewModelScope.launch {
                coreContainer.showDefaultDialog()
                cpsViewModel.linkLiveRoom(
                    info.author_openid,
                    info.author_buyin_id,
                    info.ext
                ) { success, data ->
                    if (coreContainer.isDestroyedOrFinishing) {
                        // When the host is going away, the callback returns early and skips the
                        // dismiss, the deeplink and the toast.
                        return@linkLiveRoom
                    }
                    coreContainer.dismissCurrentDialog()
                    if (success) {
                        // On success this expects both data and hostContext to be non-null; the
                        // deeplink is opened with the host context, not the adapter's context.
                        cpsViewModel.openDeeplink(data!!.dy_deeplink, data.dy_zlink, coreContainer.hostContext!!)
                    } else {
                        ToastUtils.show(context, R.string.load_error, Toast.LENGTH_SHORT)
                    }
                }
            }
        }

        class DiscountComparator : Comparator<LiveProduct> {
            override fun compare(o1: LiveProduct, o2: LiveProduct): Int {
                // Swapping the arguments sorts in descending order; compareValues ranks null below
                // any value, so products without a discount go last.
                return compareValues(o2.discount, o1.discount)
            }

        }

        class ExplainingComparator : Comparator<LiveProduct> {
            override fun compare(o1: LiveProduct, o2: LiveProduct): Int {
                // For a Boolean, true sorts ahead of false, and null sorts last.
                return compareValues(o2.is_explaining, o1.is_explaining)
            }
        }

    }

    class ProductShowcaseAdapter :
        BaseQuickAdapter<LiveProduct, BaseDataBindingHolder<LiveProductBinding>>(
            R.layout.item_live_cps_item_product_showcase
        ) {

        override fun convert(
            holder: BaseDataBindingHolder<LiveProductBinding>,
            item: LiveProduct
        ) {
            val binding = holder.dataBinding ?: return
            binding.product = item
            // The explaining tag and the discount tag never show together. A null is_explaining
            // hides both tags, and a null discount counts as 0.
            binding.tvLivingCpsShow.visibility = if (item.is_explaining == true) View.VISIBLE else View.GONE
            binding.tvProductDiscount.visibility =
                if (item.is_explaining == false && (item.discount ?: 0L) > 0L) View.VISIBLE else View.GONE
        }
    }

    private val viewModel by lazy {
        // The view model is scoped to the activity, so it is shared with any other fragment in
        // that activity that asks for ShopViewModel.
        ViewModelProvider(requireActivity())[ShopViewModel::class.java]
    }

    private val adapter by lazy {
        LiveCpsListAdapter(
            this,
            viewModel,
            this
        )
    }

    private var liveInfos = mutableListOf<LiveInfo>()

    private val multitaskingUtil by lazy {
        MultitaskingUtil(this)
    }

    /**
     * This reads binding.loadStateView when first used, so it must not be touched before the view
     * binding exists; onFirstResumeInViewPage is its first use here.
     */
    private val pageUtil by lazy {
        PageLoader<MutableList<LiveInfo>>(
            this,
            adapter,
            loadStateView = binding.loadStateView,
            loadData = { loadType, page, callback ->
                // The first page is collected from the view model's flow; later pages are requested one by one
                if (page == 1 && liveInfos.isEmpty()) {
                    // The flow is collected only while the lifecycle is at least CREATED. Each
                    // emission calls back again, so a later emission can replace page 1. An empty
                    // emission is reported as a default result instead of success.
                    lifecycleScope.launch {
                        viewModel.liveInfoFlow(this)
                            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                            .collect {
                                if (it.isEmpty()) {
                                    callback(ApiResult.DefaultApiResult())
                                } else {
                                    callback(ApiResult.SuccessApiResult(it.toMutableList()))
                                }
                            }
                    }
                } else {
                    lifecycleScope.launch {
                        viewModel.loadPage(
                            lifecycle,
                            page,
                            onEmpty = {
                                callback(ApiResult.DefaultApiResult())
                            }
                        ) {
                            callback(ApiResult.SuccessApiResult(it.toMutableList()))
                        }
                    }
                }
            },
            onResult = { loadType, page, data ->
                if (loadType.isRefresh) {
                    adapter.setList(data)
                    binding.recyclerView.scrollToPosition(0)
                } else {
                    adapter.addData(data ?: emptyList())
                }
            }
        )
    }

    override fun onFirstResumeInViewPage() {
        super.onFirstResumeInViewPage()
        // The adapter is attached before loadPage, so the first results have a list to go into.
        binding.recyclerView.adapter = adapter
        pageUtil.loadPage()
        InfocHelper.reportLive(
            PageEvent.PageShow.value,
            SourceFlag.CpsLiving.value,
            PageFlag.CpsLivingHome.value
        )
    }

    override fun createBinding(inflater: LayoutInflater): FragmentLiveCpsBinding {
        return FragmentLiveCpsBinding.inflate(inflater)
    }
}
