package app.pager

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BindingViewHolder
import app.base.inflateViewBinding

// The pager adapters inflate their item binding and wrap it in a holder: parent.inflate<VB>().wrap().

/** A new [VB] inflated into this parent, not attached. */
inline fun <reified VB : ViewBinding> ViewGroup.inflate(): VB = inflateViewBinding(VB::class.java)

/** A holder for this binding. */
fun <VB : ViewBinding> VB.wrap(): BindingViewHolder<VB> = BindingViewHolder(this)
