package com.weather.nold.ui.secondary_pager

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.OtherBackgroundFragment
import app.pager.AqiForecastActivityBase
import app.util.DateFormatUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.api.aqi.AqiModel
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.databinding.ActivityAqiForecastlBinding
import com.weather.nold.databinding.ItemHourlyAqiBinding
import com.weather.nold.databinding.SectionAqiForecastBinding
import com.weather.nold.forecast.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import settings.AppSettings

/**
 * Air-quality forecast of one location: the hourly index for the next three days, grouped under
 * one heading per day. The heading of the day at the top of the list stays pinned while scrolling.
 * Started with the location in the "data" extra.
 */
class AQIForecastActivity : AqiForecastActivityBase() {

    private val binding by viewBinding(ActivityAqiForecastlBinding::bind)
    private val viewModel by viewModels<AQIForecastViewModel>()
    private lateinit var timeZone: TimeZone
    private val adapter = ForecastAdapter()
    private var stickyHeader: SectionAqiForecastBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val location: LocationBean = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("data", LocationBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("data") as? LocationBean
        }) ?: run {
            finish()
            return
        }
        // The location's zone, or the device's when the time zone setting says so (as DateFormatUtils does).
        timeZone = location.timeZone?.timeZone?.takeIf { AppSettings.useLocationTimeZone() } ?: TimeZone.getDefault()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportFragmentManager.commit {
            add(R.id.frame_bg, OtherBackgroundFragment())
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        stickyHeader = SectionAqiForecastBinding.inflate(layoutInflater, binding.stickyContainer, true).also {
            bindHeader(it, null)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateStickyHeader()
            }
        })

        binding.btnRefresh.setOnClickListener { viewModel.fetchHourlyAqi(location.key) }
        viewModel.aqi.observe(this) { resource ->
            val models = resource.data
            when {
                models != null -> {
                    binding.loadingView.visibility = View.GONE
                    binding.btnRefresh.visibility = View.GONE
                    adapter.submit(models)
                    updateStickyHeader()
                }
                resource.status == STATUS_LOADING -> {
                    binding.loadingView.visibility = View.VISIBLE
                    binding.btnRefresh.visibility = View.GONE
                }
                else -> {
                    binding.loadingView.visibility = View.GONE
                    binding.btnRefresh.visibility = View.VISIBLE
                }
            }
        }
        viewModel.fetchHourlyAqi(location.key)

        if (isDarkMode) {
            val content = ContextCompat.getColor(this, R.color.theme_content_dark)
            binding.toolbar.setTitleTextColor(content)
            binding.toolbar.setNavigationIconTint(content)
            binding.loadingView.setColor(ContextCompat.getColor(this, R.color.theme_content_dark_light))
        }
    }

    /**
     * The pinned heading shows the day of the first visible row, or hides while the list is empty.
     */
    private fun updateStickyHeader() {
        val header = stickyHeader ?: return
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        val row = adapter.rows.getOrNull(position)
        binding.stickyContainer.visibility = if (row == null) View.GONE else View.VISIBLE
        if (row != null) {
            bindHeader(header, row.day)
        }
    }

    private fun bindHeader(binding: SectionAqiForecastBinding, day: String?) {
        binding.tvTitle.text = day
        binding.timeLine.setMarker(AppCompatResources.getDrawable(this, R.drawable.ic_marker_active))
        binding.timeLine.initLine(LINE_START)
        if (isDarkMode) {
            val content = ContextCompat.getColor(this, R.color.theme_content_dark)
            binding.tvTitle.setTextColor(content)
            binding.timeLine.setMarkerColor(content)
        }
    }

    private fun bindHour(binding: ItemHourlyAqiBinding, row: Row, lineType: Int) {
        val model = row.model ?: return
        val pattern = if (DateFormatUtils.is12HourFormat()) "h:mm a" else "H:mm"
        binding.tvTime.text = SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = this@AQIForecastActivity.timeZone }
            .format(model.epochDateMillies)
        val index = model.overallPlumeLabsIndex.roundToInt()
        binding.tvAqiValue.text = index.toString()
        binding.tvAqiDes.setText(levelText(index))
        binding.tvDesc.text = model.dominantPollutant
        val color = ContextCompat.getColor(this, levelColor(index))
        binding.tvAqiValue.setTextColor(color)
        ImageViewCompat.setImageTintList(binding.aqiProgress, ColorStateList.valueOf(color))
        // The forecast has no weather per hour, so the weather icon stays hidden.
        binding.imgWeather.visibility = View.GONE
        binding.timeLine.setMarker(AppCompatResources.getDrawable(this, R.drawable.ic_marker_inactive))
        binding.timeLine.initLine(lineType)
        if (isDarkMode) {
            val content = ContextCompat.getColor(this, R.color.theme_content_dark)
            binding.tvTime.setTextColor(content)
            binding.tvDesc.setTextColor(content)
            binding.tvAqiDes.setTextColor(ContextCompat.getColor(this, R.color.theme_content_dark_light))
            binding.timeLine.setStartLineColor(content, lineType)
            binding.timeLine.setEndLineColor(content, lineType)
            binding.timeLine.setMarkerColor(content)
            binding.line.setBackgroundResource(R.color.theme_content_dark_dividing)
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.theme_content_dark_holder))
        }
    }

    /**
     * One row of the list: a day heading (model null) or one hour of that day.
     */
    class Row(val day: String, val model: AqiModel?)

    inner class ForecastAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var rows: List<Row> = emptyList()
            private set

        /**
         * Groups the hours by calendar day in the screen's zone, each group under its heading,
         * e.g. "Today" and then, for 11 June, "Tuesday 11/6" (date format 0: day first) or "Tuesday 6/11".
         */
        fun submit(models: List<AqiModel>) {
            val dayFormat = SimpleDateFormat(if (AppSettings.getDateFormat() == 0) "EEEE dd/M" else "EEEE M/dd", Locale.getDefault()).apply { timeZone = this@AQIForecastActivity.timeZone }
            val today = dayFormat.format(Calendar.getInstance(timeZone).time)
            val result = mutableListOf<Row>()
            var currentDay: String? = null
            for (model in models.sortedBy { it.epochDateMillies }) {
                val formatted = dayFormat.format(model.epochDateMillies)
                val day = if (formatted == today) getString(R.string.st_today) else formatted
                if (day != currentDay) {
                    currentDay = day
                    result.add(Row(day, null))
                }
                result.add(Row(day, model))
            }
            rows = result
            notifyDataSetChanged()
        }

        override fun getItemCount() = rows.size

        override fun getItemViewType(position: Int) = if (rows[position].model == null) TYPE_HEADER else TYPE_HOUR

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == TYPE_HEADER) {
                HeaderHolder(SectionAqiForecastBinding.inflate(inflater, parent, false))
            } else {
                HourHolder(ItemHourlyAqiBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            when (holder) {
                is HeaderHolder -> bindHeader(holder.binding, row.day)
                is HourHolder -> {
                    // The time line is open at the ends of each day: the first hour starts it and
                    // the last hour ends it.
                    val first = rows.getOrNull(position - 1)?.model == null
                    val last = rows.getOrNull(position + 1)?.model == null
                    val lineType = when {
                        first && last -> LINE_ONLY_ONE
                        first -> LINE_START
                        last -> LINE_END
                        else -> LINE_NORMAL
                    }
                    bindHour(holder.binding, row, lineType)
                }
            }
        }
    }

    class HeaderHolder(val binding: SectionAqiForecastBinding) : RecyclerView.ViewHolder(binding.root)

    class HourHolder(val binding: ItemHourlyAqiBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_HOUR = 1
        private const val STATUS_LOADING = 3

        // Line types of TimelineView.
        private const val LINE_NORMAL = 0
        private const val LINE_START = 1
        private const val LINE_END = 2
        private const val LINE_ONLY_ONE = 3

        /**
         * Bands 0-50, 51-100, 101-150, 151-200, 201-300 and above, as on the other AQI screens.
         */
        fun levelColor(index: Int) = when (index) {
            in 0..50 -> R.color.aqi_1
            in 51..100 -> R.color.aqi_2
            in 101..150 -> R.color.aqi_3
            in 151..200 -> R.color.aqi_4
            in 201..300 -> R.color.aqi_5
            else -> R.color.aqi_6
        }

        fun levelText(index: Int) = when (index) {
            in 0..50 -> R.string.st_good
            in 51..100 -> R.string.st_moderate
            in 101..150 -> R.string.st_unhealthy_sensitive
            in 151..200 -> R.string.st_unhealthy
            in 201..300 -> R.string.st_very_unhealthy
            else -> R.string.st_hazardous
        }
    }
}
