/*
 * Binds weather alert rows for a RecyclerView. Each submitted item is cast to AlertBean and
 * written into an inflated row: its colour tints the icon, its description becomes the title, and
 * the start and end of its first area become two labelled time lines. The times are formatted in
 * the zone given to the constructor. The date part of the pattern comes from AppSettings and the
 * time part from DateFormatUtils.isMetric. darkMode and onItemClick are read on each bind, so a
 * change only shows on rows bound after it.
 */
package app.pager

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getRootContext
import app.base.BindingViewHolder
import settings.AppSettings
import app.span.SpanBuilder
import app.span.ColoredText
import utils.onClick
import utils.setTintRes
import app.util.DateFormatUtils
import app.util.GenericDiffCallback
import com.weather.nold.api.alerts.AlertBean
import com.weather.nold.databinding.ItemAlertItem1Binding
import com.weather.nold.forecast.R
import java.util.TimeZone

class AlertAdapter(private val timeZone: TimeZone) :
    ListAdapter<Any, RecyclerView.ViewHolder>(GenericDiffCallback()) {

    /**
     * When true, the title, both time lines and the arrow icon get dark theme colours on each
     * bind. When false, no text or icon colours are set here.
     */
    var darkMode: Boolean = false
    /**
     * Invoked with the row's AlertBean when the row root is clicked. While it is null, clicks do
     * nothing.
     */
    var onItemClick: ((AlertBean) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflates through the generated static inflate method of the binding class
        val binding = ItemAlertItem1Binding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemAlertItem1Binding
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The list is typed Any, so every submitted item must be an AlertBean or this cast throws
        // ClassCastException.
        val item = getItem(position) as AlertBean
        val binding = (holder as BindingViewHolder<*>).binding as ItemAlertItem1Binding

        binding.root.onClick { onItemClick?.invoke(item) }

        binding.imgAlert.apply {
            // item.color must be a string Color.parseColor accepts, or it throws
            // IllegalArgumentException. For example, "#FFFF00" parses to Color.YELLOW and takes
            // the branch below.
            var color = Color.parseColor(item.color)
            // Pure yellow is replaced by the app's own alert yellow
            if (color == Color.YELLOW) {
                color = ContextCompat.getColor(binding.getRootContext(), R.color.alert_yellow)
            }
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
        }

        val dateFormat = AppSettings.getDateFormat()
        // A setting of 0 gives day-first order and 1 gives month-first order. Any other value
        // falls through to year-first order.
        val pattern =
            if (dateFormat == 0) "dd/MM/yyyy" else if (dateFormat == 1) "MM/dd/yyyy" else "yyyy/MM/dd"
        val timeFormat = if (DateFormatUtils.isMetric()) "h:mm a" else "H:mm"
        // Date and time patterns are joined by a space, e.g. "dd/MM/yyyy H:mm".
        val finalPattern = "$pattern $timeFormat"

        binding.tvAlertTitle.text = item.descriptionString

        if (darkMode) {
            with(binding) {
                tvAlertTitle.setTextColor(ContextCompat.getColor(getRootContext(), R.color.theme_content_dark))
                tvStartTime.setTextColor(ContextCompat.getColor(getRootContext(), R.color.theme_content_dark_light))
                tvEndTime.setTextColor(ContextCompat.getColor(getRootContext(), R.color.theme_content_dark_light))
                imgNext.setTintRes(R.color.theme_content_dark_light)

            }
        }

        // Only the first area's range is shown. With null or empty areaBeans this block is
        // skipped, and the time views keep the text they already had.
        item.areaBeans?.firstOrNull()?.let { range ->
            val startTime = SpanBuilder(binding.getRootContext().getString(R.string.start_time)).apply {
                append("    ")
                val formattedStart =
                    DateFormatUtils.formatDate(range.epochStartTime * 1000L, finalPattern, timeZone)
                val startColor = if (darkMode) {
                    ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark)
                } else {
                    ContextCompat.getColor(binding.getRootContext(), R.color.white)
                }
                appendColored(ColoredText(formattedStart, startColor))
            }.build()
            binding.tvStartTime.apply {
                text = startTime
            }
            val endTime = SpanBuilder(binding.getRootContext().getString(R.string.end_time)).apply {
                append("    ")
                val formattedEnd =
                    DateFormatUtils.formatDate(range.epochEndTime * 1000L, finalPattern, timeZone)
                val endColor = if (darkMode) {
                    ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark)
                } else {
                    ContextCompat.getColor(binding.getRootContext(), R.color.white)
                }
                appendColored(ColoredText(formattedEnd, endColor))
            }.build()
            binding.tvEndTime.apply {
                text = endTime
            }
        }
    }
}
