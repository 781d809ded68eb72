/*
 * Lets the user pick one of three detail-screen styles from a list and saves the choice.
 * onViewCreated first lifts the action button above the navigation bar. It then fills a
 * StyleAdapter with the stored style and the style list, and wires the selection callback and both
 * buttons. A chosen type is written to AppSettings.store under K_UI_DETAIL and announced with
 * IndexHolder(10) on EventBusProvider.bus. Style 301 also leads on to DetailSortFragment.
 */
package app.ui.detail

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.weather.nold.bean.UIStyleBean
import com.weather.nold.databinding.FragmentUiSettingOptBinding
import com.weather.nold.forecast.R
import app.core.IndexHolder
import app.events.EventBusProvider
import app.extensions.ContainerActivity
import settings.AppSettings
import app.util.Observer
import utils.onClick
import spacing.SpacingDecoration
import by.kirich1409.viewbindingdelegate.viewBinding

class DetailOptFragment : DetailOptBaseFragment() {

    private val binding by viewBinding(FragmentUiSettingOptBinding::bind)

    private lateinit var adapter: StyleAdapter

    /**
     * Built lazily because getString needs an attached fragment. Types 300 and 301 share the same
     * drawable and float, and only 302 differs. Each type is the value later stored in settings.
     */
    private val styles by lazy {
        listOf(
            UIStyleBean(
                300,
                R.drawable.detail_style_1,
                1.1448f,
                getString(R.string.style_1)
            ),
            UIStyleBean(
                301,
                R.drawable.detail_style_1,
                1.1448f,
                getString(R.string.style_2)
            ),
            UIStyleBean(
                302,
                R.drawable.detail_style_2,
                1.527f,
                getString(R.string.style_3)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 按鈕底部間距加上導航列高度
        val actionButton = binding.btnAction
        val params = actionButton.layoutParams as ConstraintLayout.LayoutParams
        val initialBottomMargin = params.bottomMargin
        // getIdentifier returns 0 when the named system resource does not exist, and then no extra
        // margin is added. Otherwise navigation_bar_height is read in pixels, so 48 px on top of a
        // 32 px margin gives 80 px.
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

        // The stored style becomes the initial selection, and each assignment is followed by a
        // full list refresh.
        adapter = StyleAdapter().apply {
            selectedType = AppSettings.detailStyle()
            notifyDataSetChanged()

            styles = this@DetailOptFragment.styles
            notifyDataSetChanged()

            selectionState = object : Observer<Int> {
                override fun accept(it: Int) {
                    // Re-selecting 301 while 301 is already stored opens the sort screen directly,
                    // without waiting for the action button.
                    if (AppSettings.detailStyle() == 301 && it == 301) {
                        (activity as? ContainerActivity)?.showFragment(DetailSortFragment())
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            SpacingDecoration(
                SpacingDecoration.Builder(requireContext()).apply {
                    setEdgeSpacing(0)
                    // 24 dp is converted to pixels with rounding: at density 2.75 this is 66.5,
                    // truncated to 66 px. Outer edges get no spacing.
                    setSpacing((Resources.getSystem().displayMetrics.density * 24 + 0.5f).toInt())
                }
            )
        )

        binding.btnClose.onClick {
            navigateBack()
        }

        binding.btnAction.onClick {
            // Style 301 always continues to the sort screen. It saves and posts the refresh event
            // first only if 301 is not already stored. This path shows no toast and does not
            // navigate back.
            if (adapter.findSelectedStyle().type == 301) {
                if (AppSettings.detailStyle() != 301) {
                    AppSettings.store.putInt("K_UI_DETAIL", 301)
                    EventBusProvider.bus.onNext(IndexHolder(10))
                }
                (activity as? ContainerActivity)?.showFragment(DetailSortFragment())
            } else if (
                AppSettings.detailStyle() != adapter.findSelectedStyle().type
            ) {
                // Other styles are saved only when they differ from the stored one. Pressing the
                // button with the already stored non-301 style does nothing.
                AppSettings.store.putInt(
                    "K_UI_DETAIL",
                    adapter.findSelectedStyle().type
                )
                // Posted after the new value is stored, so subscribers to the bus see the updated
                // setting.
                EventBusProvider.bus.onNext(IndexHolder(10))
                Toast.makeText(requireContext(), R.string.successfully, Toast.LENGTH_SHORT).show()
                navigateBack()
            }
        }
    }
}
