/*
 * Lists AQI levels in a RecyclerView: each row tints a colour swatch with the level's colour and
 * fills its title, description, tip and level text. Rows come from the list passed to submitList
 * and are read through getItem.
 */
package app.pager

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.util.GenericDiffCallback
import com.weather.nold.databinding.ItemAqiLevelBinding

class AqiLevelAdapter : ListAdapter<AqiLevel, RecyclerView.ViewHolder>(GenericDiffCallback<AqiLevel>()) {
    var items:List<AqiLevel> = emptyList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return parent.inflate<ItemAqiLevelBinding>().wrap()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder only creates ItemAqiLevelBinding holders.
        holder as BindingViewHolder<ItemAqiLevelBinding>

        val binding = holder.binding

        ImageViewCompat.setImageTintList(binding.imgColor, ColorStateList.valueOf(item.color))

        binding.tvTitle.text = item.title
        binding.tvDesc.text = item.desc
        binding.tvDesc1.text =item.tip
        binding.tvLevel.text = item.level
    }
}
