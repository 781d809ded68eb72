/*
 * Shows city search results in a RecyclerView, one row per CityBean in the list given to the
 * ListAdapter base. onCreateViewHolder wraps each inflated row binding in a BindingViewHolder.
 * onBindViewHolder fills that binding's name and region text, restyles it when darkTheme is set,
 * and passes row taps to onCityClick.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.weather.nold.api.locations.CityBean
import com.weather.nold.databinding.ItemSearchCityBinding
import com.weather.nold.forecast.R
import utils.color
import utils.tint
import app.util.GenericDiffCallback
import app.base.BindingViewHolder
import java.util.Locale

class SearchCityAdapter : ListAdapter<CityBean, RecyclerView.ViewHolder>(GenericDiffCallback()) {

    /**
     * Read at tap time, not bind time, so it can be assigned after rows exist; while it is null,
     * taps do nothing.
     */
    var onCityClick: ((CityBean) -> Unit)? = null

    var cities: List<CityBean>? = null

    var darkTheme: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflate through the binding's generated static inflate method
        val inflater = LayoutInflater.from(parent.context)
        // getMethod needs the exact parameter types, and Boolean::class.java is the primitive
        // boolean. invoke takes a null receiver because the method is static, and false leaves
        // attaching to the RecyclerView.
        val binding = ItemSearchCityBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, parent, false) as ItemSearchCityBinding
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        val binding = (holder as BindingViewHolder<*>).binding as ItemSearchCityBinding
        binding.tvLocation.text = model.localizedName

        // Joins region and country with a slash, so Bavaria and Germany show as Bavaria/Germany.
        binding.tvAdmin.text = String.format(
            Locale.getDefault(),
            "%s/%s",
            model.administrativeName,
            model.country?.name,
        )

        if (darkTheme) {
            binding.tvLocation.color(R.color.theme_content_dark)
            binding.tvAdmin.color(R.color.theme_content_dark_light)
            binding.tvAdmin.setShadowLayer(0F, 0F, 0F, 0)
            binding.tvLocation.setShadowLayer(0F, 0F, 0F, 0)
            binding.imgTag.tint(R.color.theme_content_dark)
        }

        binding.root.setOnClickListener {
            onCityClick?.invoke(model)
        }
    }

}
