/*
 * Lists top cities as LocationBean rows, with the same flow as the search adapter. ListAdapter
 * holds the items, and onCreateViewHolder builds a BindingViewHolder for each row.
 * onBindViewHolder writes the city and region text, uses dark colors when darkTheme is set, and
 * forwards taps to onCityClick.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.databinding.ItemTopCityBinding
import com.weather.nold.forecast.R
import utils.color
import app.util.GenericDiffCallback
import app.base.BindingViewHolder
import java.util.Locale

class TopCityAdapter : ListAdapter<LocationBean, RecyclerView.ViewHolder>(GenericDiffCallback()) {

    var onCityClick: ((LocationBean) -> Unit)? = null

    var locations: List<LocationBean>? = null

    var darkTheme: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflate through the binding's generated static inflate method
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemTopCityBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, parent, false) as ItemTopCityBinding
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        val binding = (holder as BindingViewHolder<*>).binding as ItemTopCityBinding
        binding.tvCity.text = model.locationName

        // Admin and country names are joined by a slash, so Ontario and Canada show as
        // Ontario/Canada.
        binding.tvCountry.text = String.format(
            Locale.getDefault(),
            "%s/%s",
            model.adminName,
            model.countryName,
        )

        if (darkTheme) {
            binding.tvCity.color(R.color.theme_content_dark)
            binding.tvCountry.color(R.color.theme_content_dark_light)
            // A zero radius removes any text shadow, so only the dark-theme colors style the text.
            binding.tvCity.setShadowLayer(0F, 0F, 0F, 0)
            binding.tvCountry.setShadowLayer(0F, 0F, 0F, 0)
        }

        // The listener captures this row's model, and rebinding replaces it, so a recycled row
        // reports its current city.
        binding.root.setOnClickListener {
            onCityClick?.invoke(model)
        }
    }

}
