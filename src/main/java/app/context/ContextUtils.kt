/*
 * Walks down a chain of ContextWrappers until it reaches an Activity or a context that wraps
 * nothing further.
 */
package app.context

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity behind a (possibly wrapped) context; a context with no activity behind it is returned as is. */
fun unwrapContext(context: Context): Context {
    var current = context
    while (current !is Activity && current is ContextWrapper) {
        val base = current.baseContext ?: break
        // A wrapper whose base is itself would otherwise loop forever.
        if (base === current) break
        current = base
    }
    return current
}
