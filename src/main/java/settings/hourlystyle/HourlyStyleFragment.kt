/*
 * Shows a picker of hourly forecast styles and saves the choice. Two UIStyleBean options feed a
 * StyleOptionAdapter in a horizontally spaced RecyclerView, with the stored K_UI_HOURLY value
 * preselected. The action button writes the adapter's selected type to AppSettings.store and posts
 * IndexHolder(10) on the event bus when it changed, then shows a toast and closes. Both buttons
 * leave through navigateBack.
 */
package settings.hourlystyle

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.events.EventBusProvider
import app.extensions.BaseFragment2
import app.ui.style2.StyleOptionAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.bean.UIStyleBean
import com.weather.nold.databinding.FragmentUiSettingOptBinding
import com.weather.nold.forecast.R
import settings.AppSettings
import app.core.IndexHolder
import spacing.SpacingDecoration
import utils.onClick

class HourlyStyleFragment : BaseFragment2(R.layout.fragment_ui_setting_opt) {
    private val binding: FragmentUiSettingOptBinding by viewBinding<Fragment, FragmentUiSettingOptBinding> { fragment: Fragment ->
        FragmentUiSettingOptBinding.bind(fragment.requireView())
    }
    private lateinit var adapter: StyleOptionAdapter
    /**
     * Lazy because getString needs the fragment attached; the first read happens in onViewCreated.
     * Type 100 is also the fallback used when K_UI_HOURLY is unset.
     */
    private val styles: List<UIStyleBean> by lazy {
        listOf(
            UIStyleBean(100, R.drawable.hourly_style_0, 2.49f, getString(R.string.style_1)),
            UIStyleBean(101,  R.drawable.hourly_style_1, 1.504f, getString(R.string.style_2))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAction.run {
            var lp = layoutParams as ConstraintLayout.LayoutParams
            // Lift the button above the system navigation bar
            val fragmentContext: Context = requireContext()
            val navigationBarHeight =
                if (fragmentContext.resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
                    fragmentContext.resources.getDimensionPixelSize(
                        fragmentContext.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    )
                } else {
                    0
                }
            // Adds to the margin set by the layout, e.g. 16px plus a 126px bar gives 142px;
            // setLayoutParams makes the view apply the changed margin.
            lp.bottomMargin = lp.bottomMargin + navigationBarHeight
            setLayoutParams(lp)
        }
        adapter = StyleOptionAdapter()
            .apply {
                // Preselects the stored style, falling back to 100, the first option.
                selectedType = AppSettings.store.getInt("K_UI_HOURLY", 100)
                notifyDataSetChanged()
                styles = this@HourlyStyleFragment.styles
                submitList(this@HourlyStyleFragment.styles)
            }
        binding.recyclerView.run {
            setAdapter(this@HourlyStyleFragment.adapter)
            addItemDecoration(
                SpacingDecoration(
                    SpacingDecoration.Builder(requireActivity()).apply {
                        setOrientation(LinearLayout.HORIZONTAL)
                        // Converts 24dp to pixels with rounding from the system display metrics:
                        // at density 2.75, 24×2.75+0.5=66.5 truncates to 66px between items.
                        setSpacing((24 * Resources.getSystem().displayMetrics.density + 0.5f).toInt())
                    }
                )
            )
        }
        binding.btnClose.onClick { dismiss() }

        binding.btnAction.onClick {
            // Writes and posts only when the selection differs from the stored value (fallback
            // 100), so confirming the current style sends no event; the toast and dismiss happen
            // either way.
            if (adapter.getSelectedStyle().type != AppSettings.store.getInt("K_UI_HOURLY", 100)) {
                AppSettings.store.run {
                    putInt("K_UI_HOURLY", adapter.getSelectedStyle().type)
                    EventBusProvider.bus.onNext(IndexHolder(10))
                }
            }

            Toast.makeText(requireActivity(), R.string.successfully, Toast.LENGTH_SHORT)
                .show()

            dismiss()
        }
    }

    /**
     * This page is the whole content of its screen, so closing it leaves the screen.
     */
    private fun dismiss() = navigateBack()
}
