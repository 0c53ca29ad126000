package cps.shop.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LiveCpsItemBinding
import app.databinding.RoundedCoverBinding
import cn.jufeng66.ddju.R
import coil.load
import com.youth.banner.adapter.BannerAdapter
import renvoro.cn.xiafan.distribution.bean.response.LiveInfo

/** The shop tab's horizontal strip of live rooms, each with its first product. */
class LiveListAdapter(private val items: List<LiveInfo>, private val onClick: (LiveInfo) -> Unit) :
    RecyclerView.Adapter<LiveListAdapter.Holder>() {

    class Holder(val binding: LiveCpsItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** A room's pictures (the author's, then its products' covers) in the item's banner. */
    private class PictureAdapter(pictures: List<String>) : BannerAdapter<String, PictureAdapter.PictureHolder>(pictures) {
        class PictureHolder(val binding: RoundedCoverBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateHolder(parent: ViewGroup, viewType: Int) = PictureHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_live_cps_viewpager_view, parent, false)
        )

        override fun onBindView(holder: PictureHolder, data: String, position: Int, size: Int) {
            holder.binding.coverImage.load(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_live_shopping_cps_view, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.setLiveInfo(item)
        holder.binding.setLiveProduct(item.products?.firstOrNull())
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { onClick(item) }
        holder.binding.banner.setAdapter(PictureAdapter(listOfNotNull(item.author_pic) + item.products.orEmpty().mapNotNull { it.cover }))
            .setOnBannerListener { _, _ -> onClick(item) }
    }

    override fun getItemCount() = items.size
}
