/*
 * Maps the lifecycle events of a list card onto open hooks that subclasses override, and routes
 * every bind through updateData.
 */
package app.extensions

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import app.home.holder.HolderInfo

/**
 * Base of the home cards: a [BaseViewHolder] that turns its own lifecycle, driven by the adapter,
 * into card callbacks. Start (the card came on screen) is [onAttached], resume and pause are
 * [onShown] and [onHidden], and destroy (the list left the window or dropped its adapter) is
 * [onDetached]. A bound item is handed to [updateData].
 */
abstract class BaseHolder(vb: View) : BaseViewHolder(vb) {

    init {
        // Registered in init, before any subclass code runs, so no lifecycle event of the holder
        // is missed; ON_CREATE and ON_STOP fall to the empty branch.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> onAttached()
                Lifecycle.Event.ON_RESUME -> onShown()
                Lifecycle.Event.ON_PAUSE -> onHidden()
                Lifecycle.Event.ON_DESTROY -> onDetached()
                else -> {}
            }
        })
    }

    /** Called each time the card's view is attached and started. */
    open fun onAttached() {}

    /** Called once the card is destroyed; release views, animators and ads here. */
    open fun onDetached() {}

    /** The card is resumed on screen. */
    open fun onShown() {}

    /** The card is paused, e.g. scrolled out of the window. */
    open fun onHidden() {}

    /**
     * The first visible list position from which this card counts as reached: its own adapter
     * position, or never while it has none.
     */
    open fun threshold(): Int {
        val position = bindingAdapterPosition
        // A card at adapter position 5 returns 5; an unbound one returns Int.MAX_VALUE, which no
        // list position reaches.
        return if (position == RecyclerView.NO_POSITION) Int.MAX_VALUE else position
    }

    override fun bindItem(item: HolderInfo) {
        // The base class handles the item first, and then updateData gets the same item.
        super.bindItem(item)
        updateData(item)
    }

    /** The card's item was (re)bound; cards that depend on the item's extras refresh here. */
    open fun updateData(holderInfo: HolderInfo) {}
}
