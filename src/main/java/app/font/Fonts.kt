/*
 * Resolves the theme's fontFamily attribute into a Typeface; four more names below all return the
 * same result.
 */
@file:JvmName("Fonts")

package app.font

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import com.weather.nold.forecast.R

/**
 * The typeface of the app theme's `fontFamily` (a font resource or a family name), in the style
 * of [fallback]; [fallback] itself when the theme names no font or the font can't be loaded.
 */
fun Context.themeTypeface(fallback: Typeface): Typeface {
    val value = TypedValue()
    // The app's own attribute is tried before the platform one, so a theme that sets both gets the
    // app's.
    val found = theme.resolveAttribute(R.attr.fontFamily, value, true) ||
        theme.resolveAttribute(android.R.attr.fontFamily, value, true)
    if (!found) return fallback
    // A bare family name with no resource behind it, such as "sans-serif-medium", goes through
    // Typeface.create by name; a null or empty name keeps the fallback.
    if (value.type == TypedValue.TYPE_STRING && value.resourceId == 0) {
        val family = value.string?.toString()
        return if (family.isNullOrEmpty()) fallback else Typeface.create(family, fallback.style)
    }
    if (value.resourceId != 0) {
        try {
            val font = ResourcesCompat.getFont(this, value.resourceId)
            // Re-created in the fallback's style, so a bold fallback gives the theme font in bold.
            if (font != null) return Typeface.create(font, fallback.style)
        } catch (e: Exception) {
            // Not a font resource, or it failed to load: keep the fallback.
        }
    }
    return fallback
}

/** Same as [themeTypeface]. */
fun Context.getDefaultFont(fallback: Typeface): Typeface = themeTypeface(fallback)

/** Same as [themeTypeface]. */
fun Context.hardTypeface(fallback: Typeface): Typeface = themeTypeface(fallback)

/** Same as [themeTypeface]. */
fun Context.noto(fallback: Typeface): Typeface = themeTypeface(fallback)

/** Same as [themeTypeface]. */
fun Context.withCFWrapper(fallback: Typeface): Typeface = themeTypeface(fallback)
