/*
 * Builds one timeline card per daily forecast entry with sunrise, sunset, daylight length,
 * moonrise, moonset, moon-up time, moon phase text and image, and the weekday date.
 * getItemViewType assigns each row a line shape by its place in the list, and onCreateViewHolder
 * shapes the timeline from that type once per holder. onBindViewHolder fills the text and, in dark
 * mode, recolors the lines for the same type. Rows are read through getItem, and each row's click
 * goes to an ItemClickListener holding the adapter, position and entry.
 */
package app.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.extensions.getRootContext
import utils.setTintOn
import app.forecast.daily.ItemClickListener
import settings.AppSettings
import app.util.DateFormatUtils
import app.util.GenericDiffCallback
import com.github.vipulasri.timelineview.TimelineView
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.databinding.ItemSunMoonInfoBinding
import com.weather.nold.forecast.R
import weather.icon.WeatherIconMapper
import java.util.concurrent.TimeUnit

class SunMoonAdapter :
  ListAdapter<DailyForecastItemBean, RecyclerView.ViewHolder>(GenericDiffCallback()) {

  var darkMode: Boolean = false

  lateinit var items: List<DailyForecastItemBean>

  /**
   * Read once when the adapter is created, so a later change to the time format setting shows only
   * in a new adapter. A value of 0 picks the 12-hour pattern below; anything else picks 24-hour.
   */
  val hourFormat = AppSettings.getTimeFormat()

  // Line type of the timeline: single item, first, last or middle item
  override fun getItemViewType(position: Int): Int {
    val i = itemCount
    // For 4 items, position 0 gives 1, position 3 gives 2, and positions 1 and 2 give 0. A list of
    // one item gives 3.
    return if (i == 1) 3 else if (position == 0) 1 else if (position == i - 1) 2 else 0
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val holder = holder as BindingViewHolder<*>
    val item = getItem(position)
    val binding = holder.binding as ItemSunMoonInfoBinding
    // Only the first row gets the active marker; every later row gets the inactive one.
    binding.timeLine.setMarker(
      if (position == 0) AppCompatResources.getDrawable(binding.getRootContext(), R.drawable.ic_marker_active)
      else AppCompatResources.getDrawable(binding.getRootContext(), R.drawable.ic_marker_inactive)
    )
    val sunBean = item.sun
    val pattern = if (hourFormat == 0) "h:mm a" else "H:mm"
    val sunRiseText = DateFormatUtils.formatDate(sunBean.epochRiseMillies, pattern, null)
    val sunSetText = DateFormatUtils.formatDate(sunBean.epochSetMillies, pattern, null)
    binding.tvSunRise.text = sunRiseText
    binding.tvSunSet.text = sunSetText
    // The minutes between rise and set are split into hours and a zero-padded minute part. For
    // example, rise 06:10 and set 18:55 give 765 minutes, shown as "12h 45min", and 365 minutes
    // shows as "6h 05min".
    val sunDuration = TimeUnit.MILLISECONDS.toMinutes(sunBean.epochSetMillies - sunBean.epochRiseMillies)
    val sunDurationH = (sunDuration / 60)
    val sunDurationM = sunDuration % 60
    val sunDurationText = "${sunDurationH}h ${if (sunDurationM < 10) "0$sunDurationM" else sunDurationM}min"
    binding.tvSunDuration.text = sunDurationText

    val moonBean = item.moon
    // A rise time of 0 marks a missing moonrise and shows the not-available string instead of a
    // time. Moonset below is handled the same way.
    val moonRiseText =
      if (moonBean.epochRiseMillies == 0L) binding.getRootContext().getString(R.string.na)
      else DateFormatUtils.formatDate(moonBean.epochRiseMillies, pattern, null)
    binding.tvMoonRise.text = moonRiseText

    val moonSetText =
      if (moonBean.epochSetMillies == 0L) binding.getRootContext().getString(R.string.na)
      else DateFormatUtils.formatDate(moonBean.epochSetMillies, pattern, null)
    binding.tvMoonSet.text = moonSetText

    val moonDuration =
      TimeUnit.MILLISECONDS.toMinutes(moonBean.epochSetMillies - moonBean.epochRiseMillies)
    val moonDurationH = (moonDuration / 60)
    val moonDurationM = moonDuration % 60

    val moonDurationText =
      "${moonDurationH}h ${if (moonDurationM < 10) "0$moonDurationM" else moonDurationM}min"
    // The duration is computed either way but shown only when both moon times are nonzero;
    // otherwise the not-available string replaces it.
    binding.tvMoonDuration.text =
      if (moonBean.epochSetMillies == 0L || moonBean.epochRiseMillies == 0L)
        binding.getRootContext().getString(R.string.na)
      else moonDurationText
    val moonPhase = WeatherIconMapper.getMoonPhaseDescription(binding.getRootContext(), moonBean.moonPhase)
    binding.tvMoonPhase.text = moonPhase
    // The phase image is chosen from the moon's age, while the text above comes from the phase
    // value.
    val moonPhaseId = WeatherIconMapper.getMoonPhaseResId(moonBean.moonAge)
    binding.imgMoonPhase.setImageResource(moonPhaseId)
    // Read on every bind. A value of 0 puts the day before the month, as in "Monday 05/3";
    // anything else puts the month first, as in "Monday 3/05".
    val patDayOfWeek = if (AppSettings.getDateFormat() == 0) "EEEE dd/M" else "EEEE M/dd"
    binding.tvDate.text = DateFormatUtils.formatDate(item.epochDateMillis, patDayOfWeek, null)
    if (darkMode) {
      val contentTextColor = ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark)
      val dividingColor = ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark_dividing)
      binding.tvDate.setTextColor(contentTextColor)
      binding.tvSunRise.setTextColor(contentTextColor)
      binding.tvSunSet.setTextColor(contentTextColor)
      binding.tvSunDuration.setTextColor(contentTextColor)
      binding.tvMoonRise.setTextColor(contentTextColor)
      binding.tvMoonSet.setTextColor(contentTextColor)
      binding.tvMoonDuration.setTextColor(contentTextColor)
      binding.tvMoonPhase.setTextColor(contentTextColor)
      binding.imgMoonSet.setTintOn(contentTextColor)
      binding.imgMoonrise.setTintOn(contentTextColor)
      binding.imgSunrise.setTintOn(contentTextColor)
      binding.imgSunset.setTintOn(contentTextColor)

      binding.timeLine.setMarkerColor(contentTextColor)
      // The line colors take the same view type used at creation, so they match the line shape set
      // by initLine.
      binding.timeLine.setStartLineColor(dividingColor, getItemViewType(position))
      binding.timeLine.setEndLineColor(dividingColor, getItemViewType(position))
      binding.line1.setBackgroundColor(dividingColor)
      binding.line2.setBackgroundColor(dividingColor)
      val holderColor = ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark_holder)
      binding.cardView.setCardBackgroundColor(holderColor)
    }

    // A new listener is set on each bind so it carries the current position and entry; the last
    // argument is the constant 1.
    binding.root.setOnClickListener(ItemClickListener(this, position, item, 1))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // Inflates the binding through its generated static inflate method
    val binding = ItemSunMoonInfoBinding::class.java
      .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
      .invoke(null, inflater, parent, false) as ItemSunMoonInfoBinding
    val bindingHolder = BindingViewHolder(binding)
    // RecyclerView reuses a holder only for rows of the same view type, so shaping the timeline
    // once here stays valid across rebinds.
    bindingHolder.binding.timeLine.initLine(viewType)
    return bindingHolder
  }

}
