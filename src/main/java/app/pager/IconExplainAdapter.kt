/*
 * Shows a list of icons, each beside its explanation. Entries are read through getItem from the
 * list the caller submits, so the rows follow that list.
 */
package app.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.util.GenericDiffCallback
import com.weather.nold.databinding.ItemIconExplainBinding

class IconExplainAdapter :
  ListAdapter<IconExplainItem, RecyclerView.ViewHolder>(
    GenericDiffCallback()
  ) {

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val holder = holder as BindingViewHolder<*>
    val item = getItem(position)
    val binding = holder.binding as ItemIconExplainBinding
    // The icon is set from a drawable resource id and the title from the entry's desc.
    binding.icon.setImageResource(item.idRes)
    binding.title.setText(item.desc)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // Inflates the binding through its generated static inflate method
    val binding = ItemIconExplainBinding::class.java
      .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
      .invoke(null, inflater, parent, false) as ItemIconExplainBinding
    return BindingViewHolder(binding)
  }

}
