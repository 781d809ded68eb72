/*
 * Shows a list of AirAndPollenBean entries as allergy rows, one ItemAllergyBinding per row wrapped
 * in a BindingViewHolder. Data arrives through ListAdapter.submitList and is diffed with
 * GenericDiffCallback. onBindViewHolder maps each bean's name to a localized title and its
 * categoryValue to a tint colour, and the darkTheme flag picks the title tint and the value
 * shadow.
 */
package app.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.extensions.getRootContext
import app.util.GenericDiffCallback
import utils.setTintColor
import com.weather.nold.api.forecast.AirAndPollenBean
import com.weather.nold.databinding.ItemAllergyBinding
import com.weather.nold.forecast.R

class AllergyAdapter : ListAdapter<AirAndPollenBean, RecyclerView.ViewHolder>(GenericDiffCallback<AirAndPollenBean>()) {

    var items: List<AirAndPollenBean>? = null
    /**
     * Read only in onBindViewHolder, so a change shows only on rows bound after it is set.
     */
    var darkTheme: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The binding is inflated through its static inflate(LayoutInflater, ViewGroup, boolean) method
        val binding = ItemAllergyBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemAllergyBinding
        // The holder keeps the binding, and onBindViewHolder casts it back to ItemAllergyBinding,
        // so every holder this adapter creates must hold that type.
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder<*>
        // getItem reads the list most recently handed to submitList.
        val item = getItem(position)
        val binding = holder.binding as ItemAllergyBinding
        // Rows alternate backgrounds to stripe the list: even positions (0, 2, 4…) are transparent
        // and odd ones get transparent_black_5.
        binding.rootLayout.setBackgroundResource(
            if (position % 2 == 0) R.color.transparent else R.color.transparent_black_5
        )
        // The four known names map to string resources, and any other name is shown as received,
        // so an unknown pollen type still gets a title.
        binding.tvTitle.text = when (item.name) {
            "Tree" -> binding.getRootContext().getString(R.string.tree_pollen)
            "Ragweed" -> binding.getRootContext().getString(R.string.ragweed_pollen)
            "Mold" -> binding.getRootContext().getString(R.string.mold)
            "Grass" -> binding.getRootContext().getString(R.string.grass_pollen)
            else -> item.name
        }
        binding.tvValue.text = item.category
        binding.tvValue.setTintColor(
            when (item.categoryValue) {
                // Values 0 and 1 share the lowest colour, and any value above 4 or below 0 falls
                // to allergy_5; for example, 3 gives allergy_3.
                0, 1 -> R.color.allergy_1
                2 -> R.color.allergy_2
                3 -> R.color.allergy_3
                4 -> R.color.allergy_4
                else -> R.color.allergy_5
            }
        )
        // setShadowLayer is called only in this branch, so the light branch leaves the value's
        // shadow as the recycled view last had it.
        if (darkTheme) {
            binding.tvTitle.setTintColor(R.color.theme_content_dark)
            binding.tvValue.text = item.category
            binding.tvValue.setShadowLayer(8f, 1f, 1f, ContextCompat.getColor(binding.getRootContext(), R.color.transparent_black_60))
        } else {
            binding.tvTitle.setTintColor(R.color.theme_content_light)
        }
    }

}
