/*
 * Builds the layer picker: six fixed options of id, icon and label feed a MarkerOptionAdapter
 * whose selected row comes from the arguments, and a tap reports the id through listener before
 * the dialog closes. The list gets bottom padding for the navigation bar so its last row stays
 * visible, and the listener is only held while the view exists.
 */
package app.radar

import android.os.Bundle
import android.view.View
import app.extensions.BaseDialogFragment
import app.forecast.hourly.MarkerOptionAdapter
import com.weather.nold.databinding.DialogRainViewerSettingBinding
import com.weather.nold.forecast.R

/**
 * Bottom dialog of the VIP radar for choosing its layer; the ids are the indexes of
 * VipRadarViewModel.layers (radar, temperature, wind speed, clouds, dew point, UV forecast). The
 * "data" argument is the layer shown now; a pick is reported to [listener] and closes the dialog.
 */
class RadarSettingDialog : BaseDialogFragment(R.layout.dialog_rain_viewer_setting) {

    /**
     * Set by the caller after creation; it is not saved, so a dialog recreated by the system
     * reports picks to no one until it is set again.
     */
    var listener: RadarSettingListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogRainViewerSettingBinding.bind(view)
        val options = listOf(
            Triple(0, R.drawable.img_radar, getString(R.string.st_weather_map)),
            Triple(1, R.drawable.ic_temperature_25, getString(R.string.st_radar_item_temp)),
            Triple(2, R.drawable.ic_wind, getString(R.string.st_wind_speed)),
            Triple(3, R.drawable.ic_cloud, getString(R.string.st_cloud_cover)),
            Triple(4, R.drawable.ic_humidity, getString(R.string.st_dew_Point)),
            Triple(5, R.drawable.img_satellite, getString(R.string.st_weather_uv)),
        )
        val adapter = MarkerOptionAdapter()
        // A missing arguments bundle or a missing key both give 0, the radar layer.
        adapter.selectedIndex = arguments?.getInt("data") ?: 0
        adapter.options = options
        // Ids equal positions in options, so the value reported for the fourth row is 3 whichever
        // of the two the adapter passes.
        adapter.onOptionSelected = { index ->
            listener?.onChangeListener(index)
            dismiss()
        }
        adapter.submitList(options)
        binding.recyclerView.adapter = adapter
        // Keep the list above the system navigation bar when the platform shows one.
        val res = requireContext().resources
        // A defined flag resource leads to the platform's navigation_bar_height in pixels;
        // otherwise no extra padding is added.
        val bottom = if (res.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            res.getDimensionPixelSize(res.getIdentifier("navigation_bar_height", "dimen", "android"))
        } else {
            0
        }
        // Only the bottom padding changes; the layout's other paddings are kept.
        binding.recyclerView.setPadding(
            binding.recyclerView.paddingLeft, binding.recyclerView.paddingTop,
            binding.recyclerView.paddingRight, bottom
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the reference to the caller once the view is destroyed, so later picks cannot
        // reach it.
        listener = null
    }
}
