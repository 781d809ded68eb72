/*
 * Builds rectangular GradientDrawables in code, converting dp radii to pixels with the display
 * density. It also wraps PermissionUtils and AppSettings for the location checks its callers need.
 */
package utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import permissions.PermissionUtils
import settings.AppSettings

/** Card backgrounds drawn in code, and the location checks the card and widget code asks for. */
object DrawableUtils {

    /** A rectangle filled with [color] whose corners have a radius of [radiusDp] dp. */
    @JvmStatic
    fun createRoundedBackground(context: Context, @ColorInt color: Int, radiusDp: Int): GradientDrawable =
        createShapeDrawable(context, color, 0, radiusDp * context.resources.displayMetrics.density)

    /** A rectangle filled with [color], with a [strokeWidth] px border in the same colour and [radius] px corners. */
    @JvmStatic
    fun createShapeDrawable(context: Context, @ColorInt color: Int, strokeWidth: Int, radius: Float): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            // A stroke width of 0 or less adds no border; any border uses the fill colour, so it
            // does not show as a separate colour.
            if (strokeWidth > 0) setStroke(strokeWidth, color)
            // The radius is in pixels here; createRoundedBackground passes dp times density, so
            // for example 8 dp at density 2.0 gives 16 px.
            cornerRadius = radius
        }

    /**
     * Int-radius form for callers with whole pixels; it gives the same shape as the Float
     * overload.
     */
    @JvmStatic
    fun createShapeDrawable(context: Context, @ColorInt color: Int, strokeWidth: Int, radius: Int): GradientDrawable =
        createShapeDrawable(context, color, strokeWidth, radius.toFloat())

    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean = PermissionUtils.hasLocationPermission(context)

    /** The chosen city is the device location ("-1") and location permission is granted. */
    @JvmStatic
    fun useCurrentLocation(context: Context): Boolean =
        AppSettings.secondaryLocationKey == "-1" && hasLocationPermission(context)

    @JvmStatic
    fun isBackgroundLocationGranted(context: Context): Boolean =
        PermissionUtils.hasBackgroundLocationPermission(context)

    @JvmStatic
    fun isLocationServiceEnabled(context: Context): Boolean = PermissionUtils.isLocationServiceEnabled(context)

    /** The app currently shows its night theme. */
    @JvmStatic
    fun isDark(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
