package zaltalin

import app.databinding.ZaltalinInteractionBinding
import cn.jufeng66.ddju.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.nortara.core.base.CoreContainer
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.data.entity.ZaltalinInteraction
import user.UserManager

/**
 * Episode grid of one drama: items are episode numbers from 1; the binding shows the lock of each
 * from the interaction and the user's VIP state. A tap hands the episode number on.
 */
class EpisodeAdapter(
    val container: CoreContainer,
    val zaltalin: Zaltalin?,
    val interaction: ZaltalinInteraction?,
    private val onClick: (Int) -> Unit
) : BaseQuickAdapter<Int, BaseDataBindingHolder<ZaltalinInteractionBinding>>(R.layout.item_zaltalin_home_episode) {

    override fun convert(holder: BaseDataBindingHolder<ZaltalinInteractionBinding>, item: Int) {
        val binding = holder.dataBinding ?: return
        binding.setZaltalin(zaltalin)
        binding.setInteraction(interaction)
        binding.setUserInfo(UserManager.getUserInfo())
        binding.setPosition(item)
        binding.executePendingBindings()
        binding.root.setOnClickListener { onClick(item) }
    }
}
