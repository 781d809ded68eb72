/*
 * Shows one weather alert: onCreate reads the alert and its location from the fragment arguments,
 * and onViewCreated fills the start time, end time, summary, description and place name from the
 * alert's first area. The date pattern comes from AppSettings and DateFormatUtils, and times are
 * shown in the location's time zone. onCreate must run before onViewCreated, since both lateinit
 * fields are read there.
 */
package app.pager

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util.NumberFormatter.resolveColor
import settings.AppSettings
import app.span.ColoredText
import app.span.rem
import app.util.DateFormatUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.api.alerts.AlertBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.databinding.FragmentAlertBinding
import com.weather.nold.forecast.R
import java.util.Locale
import java.util.regex.Pattern

class AlertDetailFragment : AlertHiltFragment() {
    private lateinit var alert: AlertBean
    private lateinit var location: LocationBean
    /**
     * Built from requireView, so it can only be read once the view exists.
     */
    val binding: FragmentAlertBinding by viewBinding { fragment: AlertDetailFragment -> FragmentAlertBinding.bind(fragment.requireView()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both entries must be present and of the right type, or the !! throws a
            // NullPointerException. API 33 and later use the typed getParcelable overload.
            alert = (if (Build.VERSION.SDK_INT >= 33) it.getParcelable("data", AlertBean::class.java) else it.getParcelable<Parcelable>("data") as? AlertBean)!!
            location = (if (Build.VERSION.SDK_INT >= 33) it.getParcelable("data1", LocationBean::class.java) else it.getParcelable<Parcelable>("data1") as? LocationBean)!!
        }
        if (arguments == null) {
            navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutParams = binding.lyContainer
            .layoutParams as ConstraintLayout.LayoutParams
        // Assigning the params back to the view on the next line is what makes the new bottom
        // margin take effect.
        layoutParams.bottomMargin = requireContext().getNavigationBarHeight()
        binding.lyContainer.layoutParams = layoutParams
        // Any exception inside is swallowed, so views after a failing step keep their inflated
        // text.
        runCatching {
            // For example, setting 0 with isMetric true gives "dd/MM/yyyy h:mm a", and setting 2
            // with isMetric false gives "yyyy/MM/dd H:mm".
            val dateFormat = when (AppSettings.getDateFormat()) {
                0 -> "dd/MM/yyyy"
                1 -> "MM/dd/yyyy"
                else -> "yyyy/MM/dd"
            } + " " + if (DateFormatUtils.isMetric()) "h:mm a" else "H:mm"
            // Only the first area is shown; with no areas every text view stays as inflated.
            val area = alert.areaBeans?.firstOrNull()
            if (area != null) {
                val timeZone = location.timeZone?.timeZone
                binding.tvStartTime.text = ("" % {
                    +ColoredText(getString(R.string.start_time)) {
                        color = resolveColor(R.color.transparent_70p, this@AlertDetailFragment)
                    }
                    + "  "
                    +(DateFormatUtils.formatDate(area.epochStartTime.times(1000L), dateFormat, timeZone))
                }).toSpannable()
                binding.tvEndTime.text = ("" % {
                    +ColoredText(getString(R.string.end_time)) {
                        color = ContextCompat.getColor(requireContext(), R.color.transparent_70p)
                    }
                    + "  "
                    +(DateFormatUtils.formatDate(area.epochEndTime.times(1000L), dateFormat, timeZone))
                }).toSpannable()
                if (!area.summary.isNullOrEmpty() && !area.summary!!.contains("accuweather",true)) {
                    binding.tvAlertSummary.text = area.summary
                }
                if (!area.detail.isNullOrEmpty()) {
                    val pattern = Pattern.compile("\"<[.[^>]]*>\"")
                    val matcher = pattern.matcher(area.detail)
                    // Every match of the pattern is removed from the detail before it is shown.
                    val res = matcher.replaceAll("")

                    binding.tvAlertDesc.text = res
                }
                binding.tvLocation.text =
                    area.name ?: String.format(Locale.getDefault(), "%s, %s", location.locationName)
            }
        }
    }
}
