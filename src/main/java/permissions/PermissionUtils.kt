/*
 * Stateless permission and service checks, each a thin wrapper over a platform or AndroidX call.
 * Every Fragment overload returns false when the fragment has no context, so it can be called
 * before attach or after detach without throwing.
 */
package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment

/** Runtime permission and location/notification state checks. */
object PermissionUtils {

    /**
     * Reflects the grant at the moment of the call; a later revoke is not tracked.
     */
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Fine or coarse location is granted. */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean =
        hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
            hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** False while the fragment is not attached. */
    @JvmStatic
    fun hasLocationPermission(fragment: Fragment): Boolean =
        fragment.context?.let { hasLocationPermission(it) } ?: false

    /** Location while in the background: below Android 10 the foreground grant covers it. */
    @JvmStatic
    fun hasBackgroundLocationPermission(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10, background access is a separate permission and can be missing even
            // when foreground location is granted.
            hasPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            hasLocationPermission(context)
        }

    @JvmStatic
    fun hasBackgroundLocationPermission(fragment: Fragment): Boolean =
        fragment.context?.let { hasBackgroundLocationPermission(it) } ?: false

    /** The device's location service (GPS or network) is switched on. */
    @JvmStatic
    fun isLocationServiceEnabled(context: Context): Boolean {
        // A missing or unexpected system service yields false instead of throwing.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        // The compat call also works on older versions that lack
        // LocationManager.isLocationEnabled.
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    /** The user denied location before without "don't ask again", so a rationale should be shown. */
    @JvmStatic
    fun shouldShowLocationRationale(fragment: Fragment): Boolean =
        fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)

    @JvmStatic
    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    @JvmStatic
    fun areNotificationsEnabled(fragment: Fragment): Boolean =
        fragment.context?.let { areNotificationsEnabled(it) } ?: false
}

/** Fine or coarse location is granted to the app (the workers' test for following the device). */
val Context.isGranted: Boolean
    get() = PermissionUtils.hasLocationPermission(this)
