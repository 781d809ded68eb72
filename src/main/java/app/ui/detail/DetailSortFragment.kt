/*
 * Shows the detail items in their stored order, lets the user reorder them by long-press drag, and
 * then saves the order. onViewCreated lifts the action button above the navigation bar and
 * snapshots the stored order into savedOrder. It maps each item id to a drawable for a SortAdapter
 * and attaches an ItemTouchHelper driven by DetailSortTouchCallback. On save, the adapter's
 * sortOrder ids are compared with the snapshot and written to K_UI_DETAIL_LIST only when they
 * differ.
 */
package app.ui.detail

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.weather.nold.databinding.FragmentUiSettingDetailSortBinding
import com.weather.nold.forecast.R
import app.core.IndexHolder
import app.events.EventBusProvider
import settings.AppSettings
import utils.isSameList
import utils.onClick
import by.kirich1409.viewbindingdelegate.viewBinding

class DetailSortFragment : DetailSortBaseFragment() {

    private val binding by viewBinding(FragmentUiSettingDetailSortBinding::bind)

    private lateinit var adapter: SortAdapter

    /**
     * Order read when the view is created. The save handler compares against it to decide whether
     * anything must be written.
     */
    private var savedOrder: ArrayList<Int>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 按鈕底部間距加上導航列高度
        val actionButton = binding.btnAction
        val params = actionButton.layoutParams as ConstraintLayout.LayoutParams
        val initialBottomMargin = params.bottomMargin
        // A zero id from getIdentifier means the resource is absent, and the margin then stays
        // unchanged.
        val navBarHeight = requireActivity().let { context ->
            val resId = context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
            if (resId != 0) {
                val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                context.resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        }
        params.bottomMargin = initialBottomMargin + navBarHeight
        actionButton.layoutParams = params

        Toast.makeText(requireContext(), R.string.st_long_press_drag_order, Toast.LENGTH_SHORT).show()

        savedOrder = AppSettings.detailItemOrder()
        adapter = SortAdapter().apply {
            // Each stored id becomes an (id, drawable) pair. Ids 0 to 4 have their own drawable,
            // and every other id falls back to the humidity drawable.
            val items = AppSettings.detailItemOrder().map {
                Pair(
                    it,
                    when (it) {
                        0 -> R.drawable.detail_item_wind
                        1 -> R.drawable.detail_item_pressure
                        2 -> R.drawable.detail_item_uv
                        3 -> R.drawable.detail_item_visibility
                        4 -> R.drawable.detail_item_precipition
                        else -> R.drawable.detail_item_humidity
                    }
                )
            }
            // The save handler reads sortOrder rather than the submitted list, so both are set
            // from the same items.
            sortOrder = items
            submitList(items)
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SortItemDecoration())
        // The callback is handed the adapter, whose sortOrder is what gets saved.
        ItemTouchHelper(DetailSortTouchCallback(adapter)).attachToRecyclerView(binding.recyclerView)

        binding.btnClose.onClick {
            navigateBack()
        }
        binding.btnAction.onClick {
            val currentOrder = adapter.sortOrder.map { it.first }
            val isChanged = !isSameList(currentOrder, savedOrder)

            if (isChanged) {
                // Stored as ids joined by comma and space, so [2, 0, 1] becomes "2, 0, 1". The
                // refresh event is posted only when the order changed.
                AppSettings.store.putString("K_UI_DETAIL_LIST", currentOrder.joinToString(", "))
                EventBusProvider.bus.onNext(IndexHolder(10))
            }

            // The success toast and navigating back happen even when nothing changed.
            Toast.makeText(requireContext(), R.string.successfully, Toast.LENGTH_SHORT).show()
            navigateBack()
        }
    }

    /**
     * Spaces a two-column grid. Every item gets top spacing, and the columns are pushed apart with
     * no outer side margin.
     */
    class SortItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * 12 dp and 4 dp are converted to pixels with rounding. At density 3 these are 36.5 and
         * 12.5, truncated to 36 px and 12 px.
         */
        private val edgeSpacing =
            (Resources.getSystem().displayMetrics.density * 12 + 0.5f).toInt()
        private val itemSpacing =
            (Resources.getSystem().displayMetrics.density * 4 + 0.5f).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // Even positions form the left column and get itemSpacing on the right; odd positions
            // get it on the left. The gap between columns is therefore twice itemSpacing, 8 dp. A
            // view without an adapter position (-1) falls to the odd branch.
            val isStart = position % 2 == 0
            outRect.set(
                if (isStart) 0 else itemSpacing, // left
                edgeSpacing, // top
                if (isStart) itemSpacing else 0, // right
                0 // bottom
            )
        }
    }
}
