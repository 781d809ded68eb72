/*
 * Collects static helpers: decimal rounding and text built on BigDecimal, colour lookup through
 * ContextCompat, and permission checks that only forward to PermissionUtils. JvmStatic lets Java
 * call each member on the class without going through the object instance.
 */
package app.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import permissions.PermissionUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/** Number rounding and formatting, colour lookup, and the permission checks the screens ask for. */
object NumberFormatter {

    /** [value] rounded half-up to [decimals] decimal places. */
    @JvmStatic
    fun round(value: Float, decimals: Int): Float {
        // BigDecimal cannot parse "NaN" or "Infinity", so these values are returned unchanged.
        if (value.isNaN() || value.isInfinite()) return value
        // Starting from the float's shortest decimal text avoids rounding its binary expansion. A
        // negative decimals rounds left of the point, so -1 turns 1234.5 into 1230.
        return BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toFloat()
    }

    /** [value] with exactly [decimals] decimal places and a '.' separator, as request parameters need. */
    @JvmStatic
    fun format(value: Float, decimals: Int): String = String.format(Locale.US, "%.${decimals}f", value)

    /**
     * [value] to at most two decimals, without trailing zeros: 2.50 gives "2.5", 3.0 gives "3", and a sum of
     * amounts such as 0.94000006 (float addition) gives "0.94".
     */
    @JvmStatic
    fun formatTrimmed(value: Float): String {
        if (value.isNaN() || value.isInfinite()) return value.toString()
        // toPlainString keeps whole numbers free of exponents: 100 gives 100.00, which is stripped
        // to 1E+2 and printed as "100".
        val plain = BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
        return if (plain == "-0") "0" else plain
    }

    @JvmStatic
    fun resolveColor(@ColorRes colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    @JvmStatic
    fun resolveColor(@ColorRes colorRes: Int, fragment: Fragment): Int =
        resolveColor(colorRes, fragment.requireContext())

    @JvmStatic
    fun hasLocationPermission(fragment: Fragment): Boolean = PermissionUtils.hasLocationPermission(fragment)

    @JvmStatic
    fun hasBackgroundLocationPermission(fragment: Fragment): Boolean =
        PermissionUtils.hasBackgroundLocationPermission(fragment)

    @JvmStatic
    fun shouldShowLocationRationale(fragment: Fragment): Boolean = PermissionUtils.shouldShowLocationRationale(fragment)

    @JvmStatic
    fun areNotificationsEnabled(fragment: Fragment): Boolean = PermissionUtils.areNotificationsEnabled(fragment)
}
