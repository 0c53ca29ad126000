/*
 * Shows a bottom sheet listing episode numbers 1 to total, which opens fully expanded at three
 * quarters of the screen height. The sheet needs zaltalin, interaction and onIndexSelected, and
 * closes itself at once if any is missing. Picking an item reports the number through
 * onIndexSelected and closes the sheet. While the sheet is open it redraws the list on unlock
 * events for the same zaltalin id and after user info is refreshed. As a CoreContainer it exposes
 * its view lifecycle owner, child fragment manager and context.
 */
package dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ZaltalinListDialogBinding
import cn.jufeng66.ddju.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nortara.core.base.BaseDialogFragment
import com.nortara.core.base.CoreContainer
import device.ScreenUtils
import extensions.collectIn
import zaltalin.EpisodeAdapter
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.FlowEventBut
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.data.entity.ZaltalinInteraction
import util.DimenUtil
import widget.TextViewUtils
import kotlin.math.roundToInt

class ZaltalinListDialog(
    val zaltalin: Zaltalin? = null,
    val interaction: ZaltalinInteraction? = null,
    val onIndexSelected: ((Int) -> Unit)? = null,
) : BottomSheetDialogFragment(), CoreContainer {

    /**
     * Starts null, and nothing in this class assigns it.
     */
    override var currentDialog: BaseDialogFragment<*>? = null

    /**
     * Set in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: ZaltalinListDialogBinding

    /**
     * Lazy, so the adapter is built only after onViewCreated has checked that zaltalin and
     * interaction are present. Picking an episode reports it, then closes the sheet.
     */
    private val adapter by lazy {
        EpisodeAdapter(
            this,
            zaltalin = zaltalin,
            interaction = interaction
        ) {
            onIndexSelected?.invoke(it)
            dismiss()
        }
    }

    /**
     * Uses the view's lifecycle, which is only available while the fragment has a view.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    override val childManager: FragmentManager
        get() = childFragmentManager

    override val hostContext: Context?
        get() = context

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Returns quietly if the dialog is not a BottomSheetDialog or has no standard sheet
        // container.
        val dialog: BottomSheetDialog = dialog as? BottomSheetDialog ?: return
        val bottomSheet: FrameLayout =
            dialog.delegate.findViewById(R.id.design_bottom_sheet) ?: return
        // Makes the container transparent so only the inflated layout's own background shows.
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        // The sheet is opened fully at three quarters of the screen height
        val screenHeight = ScreenUtils.getScreenHeight(requireContext()) / 4f * 3
        // For example, a 2400px-tall screen gives 2400 / 4 * 3 = 1800px.
        val height = screenHeight.roundToInt()
        val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.height = height
        bottomSheet.layoutParams = layoutParams
        // The peek height equals the full height, so even the collapsed state shows the whole
        // sheet.
        BottomSheetBehavior.from(bottomSheet).apply {
            peekHeight = height
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ZaltalinListDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (zaltalin == null || interaction == null || onIndexSelected == null) {
            dismiss()
            return
        }
        binding.apply {
            binding.closeIcon.setOnClickListener(::onCloseClick)
            with(titleText) {
                TextViewUtils.applyStyle(this)
                setText(zaltalin.showListTitle)
                requestFocus()
            }
            recyclerView.addItemDecoration(GridSpacingDecoration())
            recyclerView.adapter = adapter.apply {
                // Items are the numbers 1 to total, so a total of 3 gives [1, 2, 3] and a total of
                // 0 gives an empty list. The adapter's zaltalin is the same non-null value checked
                // above.
                setList(IntRange(1, this.zaltalin!!.total).toList())
            }
            // zaltalin.index is treated as 1-based. Index 5 scrolls to position 4, and 0 is clamped
            // to position 0.
            recyclerView.scrollToPosition(Math.max(0, zaltalin.index - 1))
            // Only unlock events whose id matches this zaltalin are merged into interaction, and
            // then the whole list is redrawn.
            FlowEventBut.zaltalinUnlockEvent.collectIn(this@ZaltalinListDialog) {
                if (zaltalin != null && interaction != null && it.id == zaltalin.id) {
                    interaction.addUnlockIndexes(it.unlockIndexs)
                    adapter.notifyDataSetChanged()
                }
            }
            // Once the adapter is attached, user info is fetched again, and the callback ignores
            // the result and only redraws the list.
            FlowEventBut.refreshUserInfoEvent.collectIn(this@ZaltalinListDialog) {
                if (recyclerView.adapter != null) {
                    DataSource.instance.getUserInfo {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    // Spacing for a three-column grid: the outer edges get double spacing
    class GridSpacingDecoration : RecyclerView.ItemDecoration() {

        private val spacing = DimenUtil.dp2px(8)

        private val doubleSpacing = spacing * 2

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Views with no adapter position, reported as a negative index, get no offsets.
            val index = parent.getChildAdapterPosition(view)
            if (index < 0) return
            // Each column is chosen by position % 3. Position 3 is in the left column and gets
            // 16dp on the left. Position 4 is in the middle and gets 8dp on each side. Position 5
            // is on the right and gets 16dp on the right. Top and bottom stay 0.
            when (index % 3) {
                0 -> {
                    outRect.left = doubleSpacing
                }
                1 -> {
                    outRect.right = spacing
                    outRect.left = spacing
                }
                2 -> {
                    outRect.right = doubleSpacing
                }
            }
        }
    }
}
