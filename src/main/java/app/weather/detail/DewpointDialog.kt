package app.weather.detail

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import kotlin.reflect.KProperty
import androidx.core.view.updateLayoutParams
import app.extensions.BaseFragment
import app.pager.HourlyDewpointAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.databinding.DialogDewpointBinding
import com.weather.nold.forecast.R
import settings.AppSettings
import utils.onClick

/**
 * Requires a LocationBean under "data" and a HourlyForecastBean list under "data1"; without
 * either, onViewCreated throws.
 */
class DewpointDialog : BaseFragment(R.layout.dialog_dewpoint) {

    // View binding bound to the fragment's view
    val binding by viewBinding(DialogDewpointBinding::bind)

    companion object {
        /** Reference to [binding], as read by [ScrollOffsetListener]. */
        @JvmField
        val properties: Array<KProperty<Any>> = arrayOf(DewpointDialog::binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retrieve location data passed to dialog arguments
        val locationData = arguments?.let {
            // Typed getters from API 33 replace the deprecated untyped ones.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("data", LocationBean::class.java)
            } else {
                it.getParcelable<Parcelable>("data") as? LocationBean
            }
        }!!
        val hourlyData = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList("data1", HourlyForecastBean::class.java)
            } else {
                it.getParcelableArrayList<HourlyForecastBean>("data1")
            }
        }!!

        with(binding) {

            // Configure hourly forecast RecyclerView
            recyclerView.adapter = HourlyDewpointAdapter().apply {

                // Apply time zone for proper hourly times
                timeZone = locationData.timeZone?.timeZone

                // Set hourly dewpoint data
                items = hourlyData
                // The row count comes from the submitted list, the rows from items.
                submitList(hourlyData)
            }

            // Add scroll listener for scroll position handling
            recyclerView.addOnScrollListener(ScrollOffsetListener(this@DewpointDialog))

            // Adjust chart width based on number of items
            viewHoursChart.updateLayoutParams {
                // Width is one 58dp slot per hour, rounded to pixels, so 24 hours at density 2.0
                // gives 24 * 116 = 2784 px, and an empty list collapses the chart to zero.
                width = if (hourlyData.isEmpty()) {
                    0
                } else {
                    // Resources.getSystem() gives the system display density, not that of the
                    // fragment's own context.
                    hourlyData.size * (58 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                }
            }

            // Configure chart view
            viewHoursChart.apply {
                // Unit is set before data so the chart has it when data is assigned.
                unit = AppSettings.getTempUnit() // Set measurement unit
                data = hourlyData      // Feed hourly data
            }

            // Close button action with click debounce
            btnClose.onClick { dismiss() }
        }
    }
}
