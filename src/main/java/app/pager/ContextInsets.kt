/*
 * Reads the navigation bar height in pixels from the platform's own resources, looked up by name.
 */
package app.pager

import android.content.Context

/**
 * Height in pixels of the system navigation bar when the platform shows one
 * ("config_showNavigationBar"), else 0; pages add it as bottom margin so content stays above the bar.
 */
fun Context.getNavigationBarHeight(): Int {
    val res = resources
    // getIdentifier gives 0 when the platform defines no resource of that name, and the function
    // then returns 0 at once.
    if (res.getIdentifier("config_showNavigationBar", "bool", "android") == 0) return 0
    val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
    // A missing dimension likewise yields 0 instead of a lookup failure.
    return if (id != 0) res.getDimensionPixelSize(id) else 0
}
