package app.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A RecyclerView holder that keeps the view binding of its item layout. */
open class BindingViewHolder<VB : ViewBinding>(@JvmField val binding: VB) : RecyclerView.ViewHolder(binding.root)
