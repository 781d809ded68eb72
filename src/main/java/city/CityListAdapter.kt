/*
 * Binds city rows, plus one row with no city that offers locating by GPS, into a RecyclerView.
 * Callers pass lists to updateItems. Once the diff is committed, the list is copied into cities,
 * and onBindViewHolder reads rows from cities by position. A tap hands the row's city, or null for
 * the GPS row, to onCityClick.
 */
package city

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.weather.nold.api.locations.CityBean
import com.weather.nold.databinding.ItemWidgetCityBinding
import com.weather.nold.forecast.R
import app.base.inflateViewBinding
import app.extensions.getRootContext
import app.base.BindingViewHolder
import app.util.GenericDiffCallback

class CityListAdapter : ListAdapter<CityItem, RecyclerView.ViewHolder>(GenericDiffCallback<CityItem>()) {

    /**
     * Receives the tapped row's city, where null means the GPS row was tapped. Taps do nothing
     * while this is unset.
     */
    var onCityClick: ((CityBean?) -> Unit)? = null
    var cities: List<CityItem>? = emptyList()

    /** Shows list: it becomes the submitted list, and [cities] (which the rows are bound from) once committed. */
    fun updateItems(list: List<CityItem>?) {
        submitList(list) {
            cities = list
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<*>).apply {
            // Rows are bound from cities, which updateItems sets only after the diff commits, not
            // from the submitted list.
            val item = cities!![position]
            val item1 = item.city
            val itemBind=binding as ItemWidgetCityBinding
            if (item1 != null) {
                itemBind.tvAdmin.isVisible = true
                itemBind.tvLocation.text = item1.localizedName
                itemBind.tvAdmin.text = item1.administrativeName
                itemBind.imgIcon.setImageResource(R.drawable.ic_my_location_1)
            } else {
                // no city: entry for locating by GPS
                itemBind.tvAdmin.isVisible = false
                itemBind.tvLocation.text = binding.getRootContext().getString(R.string.find_me_gps)
                itemBind.imgIcon.setImageResource(R.drawable.ic_my_location)
            }
            // The listener is set on every bind, so a recycled row reports the city it now shows.
            itemBind.root.setOnClickListener {
                onCityClick?.invoke(item1)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(parent.inflateViewBinding(ItemWidgetCityBinding::class.java))

}
