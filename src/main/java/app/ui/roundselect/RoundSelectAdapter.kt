/*
 * Shows a list of (value, image resource) pairs as round, selectable items. Each row is inflated
 * through a reflective call and wrapped in a BindingViewHolder. On bind, a row is compared with
 * selectedValue to choose between a check mark and a lock icon. Taps are passed to onSelect.
 */
package app.ui.roundselect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import app.base.BindingViewHolder
import com.weather.nold.databinding.ItemWidgetRoundSelectBinding
import utils.ViewUtils
import app.core.VipStatus
import app.util.GenericDiffCallback

class RoundSelectAdapter : ListAdapter<Pair<Int, Int>, RecyclerView.ViewHolder>(
    GenericDiffCallback<Pair<Int, Int>>()
) {
    var items = listOf<Pair<Int, Int>>()
    /**
     * Matched against the first element of each pair on bind; assigning it does not rebind rows by
     * itself.
     */
    var selectedValue: Int = 0
    var onSelect: ((Pair<Int, Int>) -> Unit)? = null

    /** Shows list (the same list as [items]) through the diffing of the list adapter. */
    fun submitItems(list: List<Pair<Int, Int>>) {
        submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // the binding is created through its static inflate method, looked up by name
        val binding = ItemWidgetRoundSelectBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemWidgetRoundSelectBinding
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as ItemWidgetRoundSelectBinding
        val item = getItem(position)

        binding.sivCircle.setImageResource(item.second)
        // View visibility 8 is GONE and 0 is VISIBLE.
        if (item.first == selectedValue) {
            binding.imgLock.visibility = 8
            binding.imgChecked.visibility = 0
        } else {
            binding.imgChecked.visibility = 8
            // Lock rule for unselected rows: with value 2 and no VIP, the lock is hidden because 2
            // < 3; with value 5 and no VIP, it is shown; with VIP, it is always hidden.
            binding.imgLock.visibility = if (VipStatus.isVip() || item.first < 3) 8 else 0
        }

        // The listener is set again on every bind and captures this bind's item, so a recycled
        // view reports its current pair.
        ViewUtils.onClick(binding.root) {
            onSelect?.invoke(item)
        }
    }
}
