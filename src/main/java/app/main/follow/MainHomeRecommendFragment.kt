/*
 * Recommendation page that builds a DrawPlayer over its container and controls the first time it
 * resumes in the pager, and keeps it in player. It then copies its visibility hint to the player's
 * widget fragment. It also subscribes to two shared flows: one refreshes the controls and the
 * other may open the detail view. Drag starts forwarded by the host reset the progress bar.
 */
package app.main.follow

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import app.databinding.FragmentMainHomeRecommendBinding
import viewmodel.CategoryViewModel
import extensions.collectIn
import zaltalin.DrawPlayer
import renvoro.cn.xiafan.data.FlowEventBut
import renvoro.cn.xiafan.zaltalin.ZaltalinPlayer

class MainHomeRecommendFragment : BindingFragment<FragmentMainHomeRecommendBinding>() {
    private val viewModel by activityViewModels<CategoryViewModel>()
    /**
     * Stays null until onFirstResumeInViewPage runs.
     */
    var player: ZaltalinPlayer? = null


    override fun createBinding(inflater: LayoutInflater): FragmentMainHomeRecommendBinding {
        return FragmentMainHomeRecommendBinding.inflate(inflater).apply {
            setViewModel(this@MainHomeRecommendFragment.viewModel)
        }
    }

    override fun onFirstResumeInViewPage() {
        super.onFirstResumeInViewPage()
        val drawPlayer = DrawPlayer(
            this,
            binding.flRecommendContainer,
            binding.playerControls
        )
        player = drawPlayer
        drawPlayer.showWidgetFragment()
        // Gives the widget fragment the hint this page already holds; the safe-call chain skips
        // this when there is no widget fragment.
        player?.widget?.fragment?.userVisibleHint = userVisibleHint
        FlowEventBut.refreshUserInfoEvent.collectIn(this) {
            binding.playerControls.refreshZaltalin()
        }
        FlowEventBut.navNavZaltalinHome.collectIn(this) {
            // Opens the detail view only when the current player holds no draw ad.
            if (!binding.playerControls.hasDrawAdInCurrentRawPlayer) {
                binding.playerControls.openDetail()
            }
        }
    }

    override fun onPageDragStart() {
        binding.playerControls.resetProgressBar()
    }
}
