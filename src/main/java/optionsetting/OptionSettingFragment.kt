package optionsetting

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.IndexHolder
import app.events.EventBusProvider
import app.extensions.BaseFragment2
import app.ui.style2.StyleOptionAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import settings.AppSettings
import com.weather.nold.bean.UIStyleBean
import com.weather.nold.databinding.FragmentUiSettingOptBinding
import com.weather.nold.forecast.R

/**
 * Style page of the air-quality card: the three card styles (home card types 400 to 402). Saving
 * a different style rebuilds the home cards.
 */
class OptionSettingFragment : BaseFragment2(R.layout.fragment_ui_setting_opt) {

    private val binding by viewBinding(FragmentUiSettingOptBinding::bind)
    private lateinit var adapter: StyleOptionAdapter

    private val styles by lazy {
        listOf(
            UIStyleBean(400, R.drawable.aqi_style_1, 1.6f, getString(R.string.style_1)),
            UIStyleBean(401, R.drawable.aqi_style_2, 1.6f, getString(R.string.style_2)),
            UIStyleBean(402, R.drawable.aqi_style_3, 1.6f, getString(R.string.style_3))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lift the button above the navigation bar when the device shows one.
        val resources = requireContext().resources
        if (resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val params = binding.actionButton.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin += if (id != 0) resources.getDimensionPixelSize(id) else 0
            binding.actionButton.layoutParams = params
        }

        adapter = StyleOptionAdapter().apply {
            selectedType = storedStyle()
            styles = this@OptionSettingFragment.styles
            submitList(this@OptionSettingFragment.styles)
        }
        binding.recyclerView.adapter = adapter

        binding.closeButton.setOnClickListener { finishHost() }
        binding.actionButton.setOnClickListener {
            val type = adapter.getSelectedStyle().type
            // Event 10 rebuilds the home cards; nothing is posted when the style is unchanged.
            if (type != storedStyle()) {
                AppSettings.uiStyle = type
                EventBusProvider.bus.onNext(IndexHolder(10))
            }
            Toast.makeText(requireContext(), R.string.successfully, Toast.LENGTH_SHORT).show()
            finishHost()
        }
    }

    /**
     * The stored style, or the first one when none (or an unknown one) is stored.
     */
    private fun storedStyle(): Int {
        val stored = AppSettings.uiStyle
        return if (styles.any { it.type == stored }) stored else DEFAULT_STYLE
    }

    companion object {
        const val DEFAULT_STYLE = 400
    }
}
