/*
 * Lists plain title strings, one per row, with the row count taken straight from items. Replacing
 * items does not redraw anything by itself, so refresh must be called afterward to rebind every
 * row.
 */
package app.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import com.weather.nold.databinding.ItemPremiumItemBinding

class PremiumItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<String> = emptyList()

    /** Redraws every row after items was replaced. */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        // Rebinds all rows at once, since no per-item change is tracked when items is replaced.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // 바인딩 클래스의 정적 inflate 메서드를 리플렉션으로 호출
        val binding = ItemPremiumItemBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemPremiumItemBinding
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val title: String = items[position]
        // Assumes the holder came from onCreateViewHolder, so it is a BindingViewHolder wrapping
        // this row binding.
        val binding = (holder as BindingViewHolder<ItemPremiumItemBinding>).binding
        binding.tvTitle.text = title
    }
}
