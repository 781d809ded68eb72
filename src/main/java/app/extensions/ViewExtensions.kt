/*
 * Gets a binding's root context and a view holder's host activity.
 */
package app.extensions

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.context.unwrapContext

fun <T : ViewBinding> T.getRootContext(): Context {
    return root.context
}

fun RecyclerView.ViewHolder.getHostActivity(): AppCompatActivity {
    // The `as` cast throws ClassCastException when the unwrapped context is not an
    // AppCompatActivity.
    return unwrapContext(itemView.context) as AppCompatActivity
}
