/*
 * Binds each Zaltalin into a data-bound card and opens that item's details page through Navigator
 * when the card's click view is tapped. The load-more switch is applied once, when the adapter is
 * built.
 */
package app.adapter

import app.core.Navigator
import app.databinding.MainZaltalinItemBinding
import cn.jufeng66.ddju.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.nortara.core.base.CoreContainer
import refresh.RefreshHost
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.zaltalin.DetailsZaltalinFrom

/**
 * Drama cards of the category grid and the follow guide; a tap opens the drama.
 */
class GuideAdapter(
    private val container: CoreContainer,
    loadMore: Boolean = true
) : BaseQuickAdapter<Zaltalin, BaseDataBindingHolder<MainZaltalinItemBinding>>(R.layout.item_main_zaltalin),
    LoadMoreModule, RefreshHost {

    init {
        // With false, scrolling to the end of the list shows no load-more footer and asks for no
        // further page.
        loadMoreModule.isEnableLoadMore = loadMore
    }

    override fun convert(holder: BaseDataBindingHolder<MainZaltalinItemBinding>, item: Zaltalin) {
        // A holder without a binding is left as it is.
        val binding = holder.dataBinding ?: return
        binding.setZaltalin(item)
        // Binding runs at once, so a recycled holder shows this item rather than its previous one.
        binding.executePendingBindings()
        binding.vClick.setOnClickListener {
            Navigator.openZaltalinDetails(container, DetailsZaltalinFrom.Default, item)
        }
    }
}
