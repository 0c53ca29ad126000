package zaltalin

import app.core.Navigator
import app.databinding.FavoriteHistoryItemBinding
import cn.jufeng66.ddju.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.nortara.core.base.CoreContainer
import refresh.RefreshHost
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.zaltalin.DetailsZaltalinFrom

/**
 * Drama rows of search results, history and favorites; a tap opens the player at the row's
 * episode.
 */
class FavoriteHistoryAdapter(
    private val container: CoreContainer,
    loadMore: Boolean,
    private val from: DetailsZaltalinFrom
) : BaseQuickAdapter<Zaltalin, BaseDataBindingHolder<FavoriteHistoryItemBinding>>(R.layout.item_favorite_history_record_zaltalin),
    LoadMoreModule, RefreshHost {

    init {
        loadMoreModule.isEnableLoadMore = loadMore
    }

    override fun convert(holder: BaseDataBindingHolder<FavoriteHistoryItemBinding>, item: Zaltalin) {
        val binding = holder.dataBinding ?: return
        binding.setZaltalin(item)
        // the row's info line (tv_info) shows how far a play record got
        binding.tvInfo.text = if (from == DetailsZaltalinFrom.HistoryRecord) item.showPlayRecord else null
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            Navigator.openZaltalinDetails(container, from, item)
        }
    }
}
