/*
 * Builds the CPS shop screen from data held by an activity-scoped ShopViewModel: a banner
 * carousel, four fixed top-album tiles, a row of live-stream cards and a category tab pager. In
 * onCreate, two coroutines wait until the fragment is started and then collect the category flow
 * and the live-info flow into private FlowCollector classes, which fill the bound views. The
 * banner and top tiles are filled later, in the base class's first-resume hook. Every banner, tile
 * and live-card click sends a report through InfocHelper, shows a loading dialog and asks the view
 * model for a link. The callback then dismisses the dialog and either opens the deeplink or shows
 * a load-error toast.
 */
package cps.shop.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jufeng66.ddju.R
import coil.load
import com.nortara.core.base.BaseViewBindingFragment
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import toast.ToastUtils
import app.databinding.ShopCpsBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import renvoro.cn.xiafan.distribution.bean.CpsResult
import renvoro.cn.xiafan.distribution.bean.Material
import renvoro.cn.xiafan.distribution.bean.response.CategoryProductResponseData
import renvoro.cn.xiafan.distribution.bean.response.Category
import renvoro.cn.xiafan.distribution.bean.response.LiveInfo
import renvoro.cn.xiafan.infoc.InfocHelper
import util.DimenUtil
import cps.shop.viewmodel.ShopViewModel

// CPS 商城页面
class ShopCpsFragment : BaseViewBindingFragment<ShopCpsBinding>() {

    /**
     * Scoped to the activity rather than this fragment, so other fragments in the same activity
     * that ask for ShopViewModel get this same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[ShopViewModel::class.java]
    }

    // 创建商品分类Fragment列表
    private fun createCategoryFragments(categories: List<Category>): ArrayList<CommodityListFragment> {
        // Keeps the input order, so fragment i is built for categories[i], the same list the pager
        // adapter receives. An empty list gives an empty ArrayList.
        return categories.mapTo(ArrayList(categories.size)) { category ->
            CommodityListFragment().apply {
                // Each page learns its category only through the "arg_id" int, which must be read
                // under the same key.
                arguments = Bundle().apply {
                    putInt("arg_id", category.id)
                }
            }
        }
    }

    // 处理H5聚合页点击事件
    private fun handleH5AggregateClick(album_id: Long, title: String, type: String) {
        // 埋点：聚合页点击
        InfocHelper.reportLive(
            "2",
            "1",
            type,
            title
        )

        // The dialog is shown before the request and is dismissed only inside the callback, on
        // success and on failure alike.
        lifecycleScope.launch {
            showDefaultDialog()

            // 处理H5跳转结果
            viewModel.requestAggregateLink(album_id) { success, deeplink, zLink ->
                if (isDestroyedOrFinishing()) {
                    // If the screen is gone, the callback leaves before dismissCurrentDialog and
                    // requireContext, which could throw once the fragment is detached.
                    return@requestAggregateLink
                }

                dismissCurrentDialog()
                // On success both links are passed to openDeeplink, and on failure only the
                // generic load-error toast appears. The failure reason is not shown.
                if (success) {
                    viewModel.openDeeplink(
                        deeplink!!,
                        zLink!!,
                        requireContext()
                    )
                } else {
                    ToastUtils.show(requireContext(), R.string.load_error, Toast.LENGTH_SHORT)
                }
            }
        }
    }

    // 轮播图适配器
    private class MaterialBannerAdapter(datas: List<Material>) :
        BannerImageAdapter<Material>(datas) {

        /**
         * Called for each banner page. It crops the image to fill the rounded banner and loads it
         * with Coil from the material's imageResourceId.
         */
        override fun onBindView(
            holder: BannerImageHolder,
            data: Material,
            position: Int,
            size: Int
        ) {
            holder.imageView.run {
                scaleType = ImageView.ScaleType.CENTER_CROP
                load(data.imageResourceId)
            }
        }
    }

    /**
     * Banner and tile setup reads the binding, so it waits for this hook instead of running in
     * onCreate.
     */
    override fun onFirstResumeInViewPage() {
        super.onFirstResumeInViewPage()

        setupBanner()
        bindTopCommodities()
    }

    /**
     * The banner list is read once here. Later changes in the view model do not reach this
     * adapter.
     */
    private fun setupBanner() {
        // 给轮播图添加点击事件
        val banners = viewModel.getBannerMaterials()
        val adapter = MaterialBannerAdapter(banners)
        binding.banner.run {
            // Ties the banner to the view lifecycle rather than the fragment lifecycle, since the
            // banner lives inside the view.
            addBannerLifecycleObserver(viewLifecycleOwner)
            // Corner radius of 8dp, turned into pixels for the current screen density.
            setBannerRound2(DimenUtil.dp2px(8).toFloat())
            setIndicatorNormalColor(android.graphics.Color.BLACK)
            setIndicatorSelectedColor(android.graphics.Color.WHITE)
            setIndicator(CircleIndicator(requireContext()))
            setAdapter(adapter)
            // The adapter holds only Material items, so the cast matches what it was given. Banner
            // clicks are reported with type "1".
            setOnBannerListener { data, _ ->
                val material = data as Material
                handleH5AggregateClick(
                    album_id = material.id.toLong(),
                    title = material.title,
                    type = "1"
                )
            }
        }
    }

    /**
     * Assumes getTopCommodities returns at least four items. Indexes 0 to 3 are read without a
     * check, and a shorter list throws IndexOutOfBoundsException.
     */
    private fun bindTopCommodities() {
        val albums = viewModel.getTopCommodities()
        binding.run {
            topCommodity1Img.load(albums[0].imageResourceId)
            topCommodity1Title.text = albums[0].title
            // Top-tile clicks share the aggregate flow with the banner and differ only in the type
            // "2" that goes into the report.
            topCommodity1Layout.setOnClickListener {
                handleH5AggregateClick(
                    album_id = albums[0].id.toLong(),
                    title = albums[0].title,
                    type = "2"
                )
            }
            topCommodity2Img.load(albums[1].imageResourceId)
            topCommodity2Title.text = albums[1].title
            topCommodity2Layout.setOnClickListener {
                handleH5AggregateClick(
                    album_id = albums[1].id.toLong(),
                    title = albums[1].title,
                    type = "2"
                )
            }
            topCommodity3Img.load(albums[2].imageResourceId)
            topCommodity3Title.text = albums[2].title
            topCommodity3Layout.setOnClickListener {
                handleH5AggregateClick(
                    album_id = albums[2].id.toLong(),
                    title = albums[2].title,
                    type = "2"
                )
            }
            topCommodity4Img.load(albums[3].imageResourceId)
            topCommodity4Title.text = albums[3].title
            topCommodity4Layout.setOnClickListener {
                handleH5AggregateClick(
                    album_id = albums[3].id.toLong(),
                    title = albums[3].title,
                    type = "2"
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The page-view report is sent once per fragment creation, before any data is loaded.
        InfocHelper.reportLive(
            "1",
            "1",
            "",
            ""
        )

        // 从ShopViewModel获取分类数据
        lifecycleScope.launch {
            // The categories flow may be null, and then nothing is collected. Both flows are
            // collected once the fragment is started, when the view that the collectors fill
            // exists, so results may arrive before it is resumed.
            withStarted {}
            // CREATED keeps collection running until the fragment is destroyed, so it does not
            // pause when the fragment is stopped.
            viewModel.loadCategories()
                ?.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                ?.collect(CategoryListCollector(this@ShopCpsFragment))
        }

        // 从ShopViewModel获取直播带货数据
        lifecycleScope.launch {
            withStarted {}
            // The coroutine's own scope is passed in, so any work the view model starts for this
            // flow ends when this coroutine is cancelled.
            viewModel.liveInfoFlow(this)
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect(LiveListCollector(this@ShopCpsFragment))
        }
    }

    // 分类列表数据收集器
    private class CategoryListCollector(private val fragment: ShopCpsFragment) : FlowCollector<CpsResult<CategoryProductResponseData>> {
        override suspend fun emit(value: CpsResult<CategoryProductResponseData>) {
            // Loading and Failure are ignored, so the pager keeps whatever it showed before, or
            // stays empty on first load.
            when (value) {
                is CpsResult.Loading -> {
                }

                is CpsResult.Success -> {
                    // 只保留名称不超过5个字的分类
                    val categories = value.data.category_list.filter {
                        // Counts UTF-16 chars. For example, a name of length 4 is kept and one of
                        // length 7 is dropped, along with its page.
                        it.name.length <= 5
                    }

                    // Each Success builds new page fragments and a new adapter under
                    // childFragmentManager, replacing the previous pages.
                    val fragments = fragment.createCategoryFragments(categories)
                    val vpAdapter = CommodityPagerAdapter(
                        fragment.childFragmentManager,
                        fragments,
                        categories
                    )
                    
                    // 设置ViewPager的Adapter
                    fragment.binding.viewPager.setScrollable(false)
                    // The adapter must be set before setupWithViewPager so that the tabs are built
                    // from its pages.
                    fragment.binding.viewPager.adapter = vpAdapter
                    
                    // 使用TabLayout和ViewPager关联
                    fragment.binding.tabLayout.setupWithViewPager(fragment.binding.viewPager)
                }

                is CpsResult.Failure -> {
                }
            }
        }
    }

    // 直播列表数据收集器
    private class LiveListCollector(private val fragment: ShopCpsFragment) : FlowCollector<List<LiveInfo>> {
        override suspend fun emit(value: List<LiveInfo>) {
            // 直播列表收集
            if (value.isEmpty()) {
                // An empty list returns early, so any live row already shown keeps its old
                // adapter.
                return
            }

            // The card click reports first and then opens the room, so the report goes out even if
            // the link request fails.
            val adapter = LiveListAdapter(value) { liveInfo ->
                // action=2 type=3
                InfocHelper.reportLive(
                    "2",
                    "1",
                    "3",
                    liveInfo.author_name.orEmpty()
                )
                fragment.handleLiveClick(liveInfo)
            }
            // Every non-empty emission replaces both the layout manager and the adapter, giving a
            // horizontal row.
            fragment.binding.liveList.layoutManager = LinearLayoutManager(
                fragment.requireContext(),
                androidx.recyclerview.widget.RecyclerView.HORIZONTAL,
                false
            )
            fragment.binding.liveList.adapter = adapter
        }
    }

    // 处理直播点击
    private fun handleLiveClick(liveInfo: LiveInfo) {
        // Follows the same dialog, check and dismiss order as handleH5AggregateClick, using the
        // live room's author ids and ext for the request.
        lifecycleScope.launch {
            // 显示加载弹窗
            showDefaultDialog()

            // 调用ViewModel的linkLiveRoom方法获取响应
            viewModel.linkLiveRoom(
                liveInfo.author_openid,
                liveInfo.author_buyin_id,
                liveInfo.ext
            ) { success, linkLive ->
                // 处理直播跳转结果
                if (isDestroyedOrFinishing()) {
                    // A detached fragment skips the UI work, and the dialog is not dismissed here.
                    return@linkLiveRoom
                }

                dismissCurrentDialog()

                // On success the Douyin deeplink and zlink fields of the response are passed on to
                // openDeeplink.
                if (success) {
                    // 成功获取数据，调用ViewModel处理跳转逻辑
                    viewModel.openDeeplink(
                        linkLive!!.dy_deeplink,
                        linkLive.dy_zlink,
                        requireContext()
                    )
                } else {
                    // 失败，显示错误提示
                    ToastUtils.show(requireContext(), R.string.load_error, Toast.LENGTH_SHORT)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null listener removes any insets listener set on rootLayout, so the view's default
        // inset handling applies again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, null)
    }

    /**
     * Inflates without a parent. The base class is expected to use this binding as the fragment's
     * view.
     */
    override fun createBinding(inflater: LayoutInflater): ShopCpsBinding =
        ShopCpsBinding.inflate(inflater)
}
