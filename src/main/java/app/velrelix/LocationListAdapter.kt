/*
 * Shows the saved cities as a list with each one's local time, weather and temperature, and marks
 * the city whose key matches selectedKey. When no city has the device-location key "-1", a header
 * row is added at position 0, and every city row shifts down by one. setCities wraps the raw
 * cities and redraws everything, but only when isSameContent reports a change. Time zones arrive
 * by adding to timeZoneList, and weather arrives one city at a time through updateWeather. Both
 * write into the wrapped rows that the next bind reads.
 */
package app.velrelix

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weather.nold.api.Units
import com.weather.nold.api.locations.CityBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.bean.TempWeatherData
import com.weather.nold.bean.WrapCityBean
import com.weather.nold.bean.AppResourceKt.loadIcon
import com.weather.nold.databinding.ItemLocationInfo3Binding
import com.weather.nold.databinding.ItemLocationInfo4Binding
import com.weather.nold.forecast.R
import utils.isSameContent
import utils.onClick
import app.extensions.getRootContext
import weather.icon.WeatherIconMapper
import settings.AppSettings
import app.base.BindingViewHolder
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

class LocationListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** A row's city was tapped; null for the header row (no device-location entry yet). */
    var onCityClick: ((CityBean?) -> Unit)? = null

    /**
     * When set before setCities, it is applied to the "-1" entry each time the list is rebuilt.
     */
    var currentLocation: LocationBean? = null
    /**
     * The row whose locationKey equals this shows its notification tag.
     */
    var selectedKey: String? = null
    /**
     * Decides whether the header row exists. It is recomputed from the "-1" key on every rebuild.
     */
    private var hasCurrentLocation = true
    private val headerViewType = 1

    private var rawCities: List<CityBean> = emptyList()
    private var cities: List<WrapCityBean> = emptyList()
    /**
     * The list is rebuilt only when the incoming cities differ from the last ones stored. All rows
     * then redraw through notifyDataSetChanged.
     */
    fun setCities(value: List<CityBean>) {
        if (rawCities.isSameContent(value)) {
            return
        }

        // The list is copied, so later changes to the caller's list don't reach rawCities.
        rawCities = value.toList()
        // The wrappers are new on every rebuild, so data and time zones stored on the old wrappers
        // are not carried over.
        val tmp = rawCities.map { WrapCityBean(it) }

        // The entry keyed "-1" stands for the device location
        hasCurrentLocation = tmp.any { it.locationKey == "-1" }
        if (currentLocation != null) {
            tmp.firstOrNull {
                it.locationKey == "-1"
            }?.apply {
                setLocation(currentLocation!!)
            }
        }
        // Applying currentLocation can make the wrapped rows differ even when rawCities matched,
        // so the wrapped lists are compared again here.
        if (cities.isSameContent(tmp)) return
        cities = tmp
        notifyDataSetChanged()
    }

    /** The rows' cities (wrapped), in order. */
    val list: List<WrapCityBean> get() = cities

    /** Shows these cities (the view model's list); null shows none. */
    fun submitList(list: List<WrapCityBean>?) = setCities(list?.map { it.cityModel } ?: emptyList())

    /** Shows these cities, as after the edit list was reordered. */
    fun updateCities(list: List<CityBean>) = setCities(list)

    /** City keys with their time zones; adding an entry sets the zone that city's row shows. */
    val timeZoneList: MutableList<Pair<String, TimeZone>> = object : ArrayList<Pair<String, TimeZone>>() {
        // Only this single-argument add updates a row. The row is the first city with a matching
        // key, and an unknown key only adds the pair. ArrayList.addAll does not route through this
        // method.
        override fun add(element: Pair<String, TimeZone>): Boolean {
            cities.firstOrNull { it.locationKey == element.first }?.timeZoneId = element.second.id
            return super.add(element)
        }
    }

    /**
     * The weather goes to the first row whose key equals data.first, then every row redraws. An
     * unknown key changes nothing.
     */
    fun updateWeather(data: Pair<String, TempWeatherData>) {
        val item = cities.firstOrNull { wrapData ->
            wrapData.locationKey == data.first
        }
        if (item != null) {
            item.data = data.second
            notifyDataSetChanged()
        }
    }

    /**
     * For example, three cities without a "-1" entry give four rows: the header plus three cities.
     */
    override fun getItemCount(): Int {
        return cities.size + if (hasCurrentLocation) 0 else 1
    }

    /**
     * Type 0 is a city row. headerViewType appears only at position 0, and only when there is no
     * device-location entry.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            hasCurrentLocation -> 0
            position == 0 -> headerViewType
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The bindings are inflated through their static inflate method, looked up by reflection
        return if (viewType == headerViewType) {
            BindingViewHolder(
                ItemLocationInfo3Binding::class.java
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemLocationInfo3Binding
            )
        } else {
            BindingViewHolder(
                ItemLocationInfo4Binding::class.java
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemLocationInfo4Binding
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding
        if (binding is ItemLocationInfo3Binding) {
            binding.root.onClick(ItemClickCallback(this))
        } else if (binding is ItemLocationInfo4Binding) {
            // The header takes position 0, so position 2 shows cities[1] when there is no device
            // location.
            val city = cities[if (hasCurrentLocation) position else position - 1]

            if (city.isCurrentLocation) {
                binding.tvLocation.text = binding.getRootContext().getString(R.string.my_location)
                binding.tvLocation.typeface = Typeface.DEFAULT_BOLD
                binding.tvAdmin.text = city.cityName
            } else {
                binding.tvLocation.typeface = Typeface.DEFAULT
                binding.tvLocation.text = city.cityName
                binding.tvAdmin.text = city.adminName
            }

            // A city without a stored zone shows the device's default time zone.
            if (city.timeZoneId != null) {
                binding.tcTime.timeZone = city.timeZoneId
            } else {
                binding.tcTime.timeZone = TimeZone.getDefault().id
            }
            binding.tvAdmin.visibility = View.VISIBLE
            binding.tvTemp.visibility = View.VISIBLE

            // A setting of 0 gives 12-hour time such as "3:05 PM"; any other value gives 24-hour
            // time such as "15:05".
            val timeFormat = if (AppSettings.getTimeFormat() == 0) {
                "h:mm a"
            } else {
                "H:mm"
            }
            // Giving both formats the same pattern makes the app's setting apply whichever mode
            // the view chooses.
            binding.tcTime.setFormat12Hour(timeFormat)
            binding.tcTime.setFormat24Hour(timeFormat)
            city.data?.also { data ->
                val iconRes = WeatherIconMapper.getWidgetIconResId(
                    data.icon, data.isDaylight
                )
                binding.imgBg.setImageResource(iconRes)
                loadIcon(WeatherIconMapper.getWeatherIconBean(
                    data.icon, data.isDaylight
                ), binding.imgIcon)
                // A unit setting of 0 shows the stored value; any other value converts it from
                // Celsius first. For example, 21.5 rounds to "22°".
                val temp = if (AppSettings.getTempUnit() == 0) {
                    String.format(Locale.getDefault(), "%d°", data.temp.roundToInt())
                } else {
                    String.format(
                        Locale.getDefault(), "%d°", Units.celsiusToFahrenheit(data.temp).roundToInt()
                    )
                }
                binding.tvTemp.text = temp

                binding.tvWeatherDesc.text = data.weatherDesc
            } ?: run {
                binding.imgBg.setImageDrawable(null)
                binding.imgIcon.setImageDrawable(null)
                binding.imgIcon.setTag(R.id.lottie_res_tag, null)
                binding.tvTemp.text = ""
                binding.tvWeatherDesc.text = ""
            }
            binding.tagNotification.visibility =
                if (city.locationKey == selectedKey) View.VISIBLE else View.GONE
            // Tapping a city row passes that row's wrapped city and this adapter to
            // ItemSelectAction.
            binding.root.onClick(
                ItemSelectAction(
                    city, this
                )
            )
        }
    }
}
