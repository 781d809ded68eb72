/*
 * Shows a list of three UI style options and saves the one the user picks. On view creation it
 * raises the action button by the system navigation bar height and fills a StyleOptionAdapter with
 * the styles, preselecting the stored AppSettings.uiStyle. It also wires the close and action
 * buttons. The action button writes the adapter's selected type only when it differs from the
 * stored one, then posts an IndexHolder on the event bus, shows a toast and navigates back. When
 * the selection is unchanged, the action button does nothing.
 */
package settings

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.updateLayoutParams
import utils.onClick
import app.core.IndexHolder
import app.extensions.BaseFragment2
import app.events.EventBusProvider
import settings.AppSettings
import app.ui.style2.StyleOptionAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.bean.UIStyleBean
import com.weather.nold.databinding.FragmentUiSettingOptBinding
import com.weather.nold.forecast.R
import spacing.SpacingDecoration

class UiSettingFragment : BaseFragment2(R.layout.fragment_ui_setting_opt) {

    val binding by viewBinding({ fragment: UiSettingFragment ->
        FragmentUiSettingOptBinding.bind(fragment.requireView()) })
    lateinit var adapter: StyleOptionAdapter

    private val styles by lazy {
        mutableListOf(
            UIStyleBean(400, R.drawable.aqi_style_2, 1.8757f, getString(R.string.style_1)),
            UIStyleBean(401, R.drawable.aqi_style_1, 1.705f, getString(R.string.style_2)),
            UIStyleBean(402, R.drawable.aqi_style_3, 2.2084f, getString(R.string.style_3))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** Lift the action button above the navigation bar */
        binding.btnAction.apply {

            // get default margin
            val marginBottom = this.marginBottom
            // get height of bottom navigation bar
            val navigationHeight = requireActivity().run {

                // getIdentifier returns 0 when no such resource exists, so this branch checks that
                // the resource is defined, not its boolean value. When it is defined, the
                // navigation_bar_height dimension is used.
                val hasNavBar = resources.getIdentifier("config_showNavigationBar","bool","android")
                if(hasNavBar != 0){
                    val heightResourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    resources.getDimensionPixelSize(heightResourceId)
                }else{
                    0
                }

            }

            // The original margin is read before this update, so the new margin is that margin
            // plus the bar height, for example 16 + 48 = 64 pixels.
            this.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomMargin = marginBottom + navigationHeight
            }
        }

        adapter = StyleOptionAdapter()
        adapter.selectedType =  AppSettings.uiStyle
        adapter.notifyDataSetChanged()
        adapter.styles = styles
        adapter.submitList(styles)

        binding.recyclerView.run {
            adapter = this@UiSettingFragment.adapter
            addItemDecoration(SpacingDecoration(SpacingDecoration.Builder(requireContext()).apply {
                setOrientation(0)
                // Converts 24 dp to pixels with rounding, using the system display density. At
                // density 2.75 this gives 66.5, truncated to 66.
                setSpacing((24 * Resources.getSystem().displayMetrics.density + 0.5f).toInt())
            }))
        }

        binding.btnClose.onClick {
            closeScreen()
        }

        binding.btnAction.onClick {
            val previousType = AppSettings.uiStyle
            val currentType = adapter.getSelectedStyle().type

            // Saving, the event and the toast happen only on a real change, so an unchanged choice
            // leaves the screen open.
            if (currentType != previousType) {
                AppSettings.uiStyle = adapter.getSelectedStyle().type

                // notify that the style setting changed
                EventBusProvider.bus.onNext(IndexHolder(10))
                Toast.makeText(requireContext(), R.string.successfully, Toast.LENGTH_SHORT).show()
                closeScreen()
            }
        }
    }


    /**
     * This page is the whole content of its screen, so closing it leaves the screen.
     */
    private fun closeScreen() = navigateBack()
}
