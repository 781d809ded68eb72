/*
 * Works reflectively, so it serves any ViewBinding class. A class without the static
 * three-argument inflate fails at run time with NoSuchMethodException. The reified helper takes
 * the class from its type argument.
 */
@file:JvmName("BindingInflate")

package app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates the item layout of the generated binding class [type] into this parent, without
 * attaching it, through the class's static `inflate(LayoutInflater, ViewGroup, boolean)`.
 */
fun <VB : ViewBinding> ViewGroup.inflateViewBinding(type: Class<VB>): VB {
    val inflate = type.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // The receiver is null because inflate is static; false leaves attaching the view to the
    // RecyclerView.
    return type.cast(inflate.invoke(null, LayoutInflater.from(context), this, false))!!
}

/** A [BindingViewHolder] holding a new [VB] inflated into this parent. */
inline fun <reified VB : ViewBinding> ViewGroup.inflate(): BindingViewHolder<VB> =
    BindingViewHolder(inflateViewBinding(VB::class.java))
