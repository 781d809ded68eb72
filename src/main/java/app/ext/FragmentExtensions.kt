/*
 * Top-level helpers, compiled into a Java class named FragmentExtensions, that pass colour lookups
 * and location permission checks on to shared utilities and log one analytics event.
 */
@file:JvmName("FragmentExtensions")

package app.ext

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import analytics.Analytics
import app.util.NumberFormatter
import permissions.PermissionUtils

// Helpers the fragments call with themselves as the last argument (Java: FragmentExtensions.x(..., this)).

/** The colour value of [colorRes] in the fragment's context. */
@ColorInt
fun colorOf(@ColorRes colorRes: Int, fragment: Fragment): Int = NumberFormatter.resolveColor(colorRes, fragment)

/**
 * The same lookup as the fragment overload, for callers that only hold a Context.
 */
@ColorInt
fun colorOf(@ColorRes colorRes: Int, context: Context): Int = NumberFormatter.resolveColor(colorRes, context)

/** Fine or coarse location is granted; false while the fragment is not attached. */
fun hasLocationPermission(fragment: Fragment): Boolean = PermissionUtils.hasLocationPermission(fragment)

fun hasBackgroundLocationPermission(fragment: Fragment): Boolean =
    PermissionUtils.hasBackgroundLocationPermission(fragment)

/** Records that the fragment is about to ask for the location permission. */
fun trackLocationPermissionRequest(fragment: Fragment) {
    // Logs a fixed event name with no parameters, so every screen's request counts the same.
    Analytics.logEvent("location_permission_request")
}
