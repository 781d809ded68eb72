/*
 * Lets the user pick the app's UI style. It fills the adapter with five fixed entries and
 * preselects the stored style mode. Confirming saves a changed type, posts IndexHolder(10), shows
 * a toast and navigates back. Closing navigates back without saving. The action button's bottom
 * margin grows by the system navigation bar height when that resource exists.
 */
package app.uistyle

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import app.core.IndexHolder
import app.extensions.BaseFragment2
import app.events.EventBusProvider
import settings.AppSettings
import utils.onClick
import com.weather.nold.bean.UIStyleBean
import com.weather.nold.databinding.FragmentUiSettingHolderBinding
import com.weather.nold.forecast.R
import spacing.SpacingDecoration

class UiStyleSettingFragment : BaseFragment2(R.layout.fragment_ui_setting_holder) {

    private val binding: FragmentUiSettingHolderBinding by viewBinding<Fragment, FragmentUiSettingHolderBinding> { fragment ->
        FragmentUiSettingHolderBinding.bind(fragment.requireView())
    }

    /**
     * Types are not in list order (0, 1, 4, 3, 2), and the adapter matches the selection by type,
     * not position. The list is lazy because getString needs an attached fragment.
     */
    private val styleList by lazy {
        listOf<UIStyleBean>(
            UIStyleBean(
                0, R.drawable.current_style_0, 1.85F, getString(R.string.style_1)),
            UIStyleBean(
                1, R.drawable.current_style_3, 1.097F, getString(R.string.style_2)),
            UIStyleBean(
                4, R.drawable.current_style_2, 1.733F, getString(R.string.style_3)),
            UIStyleBean(
                3, R.drawable.current_style_4, 1.301F, getString(R.string.style_4)),
            UIStyleBean(
                2, R.drawable.current_style_1, 1.762F, getString(R.string.style_5)),
        )
    }

    private lateinit var adapter: UiStyleAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAction.layoutParams = (binding.btnAction.layoutParams
                as ConstraintLayout.LayoutParams).apply {
            // 为底部导航栏留出空间
            val resources = requireContext().resources
            // getIdentifier returns 0 for a missing resource. The test uses only the identifier,
            // so it passes whenever config_showNavigationBar exists, and then adds
            // navigation_bar_height in pixels.
            bottomMargin += if (resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
                resources.getDimensionPixelSize(
                    resources.getIdentifier("navigation_bar_height", "dimen", "android"))
            } else {
                0
            }
        }

        // If no entry has the saved type, currentStyle throws when the action button is tapped.
        adapter = UiStyleAdapter().apply {
            selectedType = AppSettings.getStyleMode()
            notifyDataSetChanged()
            styles = styleList
            notifyDataSetChanged()
        }

        binding.recyclerView.run {
            adapter = this@UiStyleSettingFragment.adapter
            addItemDecoration(
                SpacingDecoration(
                    SpacingDecoration.Builder(requireActivity()).apply {
                        setOrientation(RecyclerView.HORIZONTAL)
                        // Converts 24 dp to pixels with rounding. At density 2.0, 24 × 2 + 0.5 =
                        // 48.5, which becomes 48.
                        setSpacing((24 * Resources.getSystem().displayMetrics.density + 0.5F).toInt())
                    }
                )
            )
        }

        binding.btnClose.onClick { dismiss() }

        binding.btnAction.onClick {
            // Saves and posts the event only when the choice differs from the stored mode. The
            // toast and navigation happen in either case.
            if (adapter.currentStyle.type != AppSettings.getStyleMode()) {
                AppSettings.setStyleMode(adapter.currentStyle.type)
                EventBusProvider.bus.onNext(IndexHolder(10)) //通知更换样式
            }
            Toast.makeText(requireActivity(), R.string.successfully, Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }

    /**
     * This page is the whole content of its screen, so closing it leaves the screen.
     */
    private fun dismiss() = navigateBack()
}
