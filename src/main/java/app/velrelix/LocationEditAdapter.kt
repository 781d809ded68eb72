/*
 * Shows the user's saved locations as draggable rows, each with its name, weather icon, background
 * image and rounded temperature. Rows come from the cities property. Assigning it stores the list
 * and hands it to ListAdapter.submitList, and onBindViewHolder reads rows back through getItem.
 * While a row is dragged, onSelectedChanged shows a highlight on it. Each onItemMoved swaps two
 * entries in the stored list, notifies the move and reports the new order through onOrderChanged.
 */
package app.velrelix

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.weather.nold.api.Units
import com.weather.nold.api.locations.CityBean
import com.weather.nold.bean.WrapCityBean
import com.weather.nold.bean.AppResourceKt.loadIcon
import com.weather.nold.databinding.ItemLocationInfo2Binding
import com.weather.nold.forecast.R
import utils.onClick
import app.extensions.getRootContext
import weather.icon.WeatherIconMapper
import settings.AppSettings
import app.util.ItemTouchCallback
import app.base.BindingViewHolder
import java.util.Collections
import java.util.Locale
import kotlin.math.roundToInt

class LocationEditAdapter :
    ListAdapter<WrapCityBean, RecyclerView.ViewHolder>(LocationDiffCallback()),
    ItemTouchCallback<BindingViewHolder<ItemLocationInfo2Binding>> {

    /**
     * Callers can set this handler; it stays null until they do.
     */
    var onRemoveCity: ((CityBean) -> Unit)? = null
    /**
     * Gets the plain city models in their new order, once after every single move.
     */
    var onOrderChanged: ((List<CityBean>) -> Unit)? = null
    /**
     * The row currently lifted by a drag, kept so its highlight can be hidden once the drag ends.
     */
    private var selectedHolder: BindingViewHolder<ItemLocationInfo2Binding>? = null
    /**
     * Long-press dragging starts only while this is true; it is read through
     * isLongPressDragEnabled.
     */
    var isDragEnabled: Boolean = false

    override fun isLongPressDragEnabled(): Boolean = isDragEnabled

    /**
     * Every assignment also submits the same list instance to the ListAdapter, so rows drawn by
     * getItem follow this list.
     */
    var cities: List<WrapCityBean> = emptyList()
        set(value) {
            field = value
            submitList(value)
        }

    /** The rows being edited; set from the location list (copied, as drags reorder it in place). */
    var list: List<WrapCityBean>
        get() = cities
        set(value) {
            cities = value.toMutableList()
        }

    /**
     * Every row uses the same layout, so viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding is inflated through its static inflate method, looked up by reflection
        val binding = ItemLocationInfo2Binding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemLocationInfo2Binding
        return BindingViewHolder(binding)
    }

    override fun clearView(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
    ) {
    }

    /**
     * A null holder means the drag has ended, so the highlight goes off on the row that was lifted
     * before. For example, lifting row 2 shows its bgView, and the later null call hides row 2's
     * bgView again.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?) {
        viewHolder as BindingViewHolder<ItemLocationInfo2Binding>?
        if (viewHolder == null) {
            selectedHolder?.binding?.bgView?.visibility = View.GONE
        } else {
            viewHolder.binding.bgView.visibility = View.VISIBLE
        }
        selectedHolder = viewHolder
    }

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        // The swap changes the stored list in place, so it needs the mutable copy made by the list
        // setter.
        val list = cities
        Collections.swap(list, fromPosition, toPosition)
        // Reassigning the same list instance is skipped by ListAdapter.submitList, so this call is
        // what moves the row on screen.
        notifyItemMoved(fromPosition, toPosition)
        cities = list
        onOrderChanged?.invoke(cities.map { it.cityModel })
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder<ItemLocationInfo2Binding>
        val city = getItem(position)

        val binding = holder.binding
        if (city.isCurrentLocation) {
            binding.tvLocation.text = binding.getRootContext().getString(R.string.my_location)
            binding.tvLocation.typeface = Typeface.DEFAULT_BOLD
            binding.tvAdmin.text = city.cityName
        } else {
            binding.tvLocation.text = city.cityName
            binding.tvAdmin.text = city.adminName
            binding.tvLocation.typeface = Typeface.DEFAULT
        }

        val index = position

        // The delete action receives this adapter, the row's binding, its city and the position
        // the row had when it was bound.
        binding.btnRemove.onClick(ItemDeleteAction(this, binding, city, index))
        // Without weather data, the icon, background and temperature views are left as they are.
        city.data?.also { data ->
            val iconRes = WeatherIconMapper.getWidgetIconResId(data.icon, data.isDaylight)
            binding.imgBg.setImageResource(iconRes)
            val lottieRes = WeatherIconMapper.getWeatherIconBean(data.icon, data.isDaylight)
            loadIcon(lottieRes, binding.imgIcon)

            // A unit setting of 0 shows the stored value directly; any other value converts it
            // from Celsius first. roundToInt rounds half up, so 21.5 becomes "22°", and a NaN
            // temperature makes it throw.
            val temp = if (AppSettings.getTempUnit() == 0) {
                String.format(Locale.getDefault(), "%d°", (data.temp).roundToInt())
            } else {
                String.format(Locale.getDefault(), "%d°", (Units.celsiusToFahrenheit(data.temp)).roundToInt())
            }
            binding.tvTemp.text = temp
        }
    }

    /**
     * Tells submitList how to compare old and new rows when it computes updates.
     */
    private class LocationDiffCallback : DiffUtil.ItemCallback<WrapCityBean>() {
        override fun areItemsTheSame(
            oldItem: WrapCityBean, newItem: WrapCityBean
        ): Boolean {
            return false
        }

        override fun areContentsTheSame(
            oldItem: WrapCityBean, newItem: WrapCityBean
        ): Boolean {
            return oldItem.locationKey == newItem.locationKey
        }
    }
}
