/*
 * Maps a rounded temperature to a drawable resource id by building a resource name and looking it
 * up at run time, falling back to a fixed icon. getNotificationIcon only forwards to getSmallIcon.
 */
package statusbar;

import android.content.Context;
import android.content.res.Resources;

import com.weather.nold.WeatherApp;
import com.weather.nold.forecast.R;

/**
 * The status-bar small icon of the weather notification, chosen by the rounded temperature it
 * shows: the drawable "ic_temp_&lt;n&gt;" (or "ic_temp_minus_&lt;n&gt;" below zero) when the app
 * ships one for that value, otherwise the plain weather notification icon.
 */
public final class NotificationIcons {

    public NotificationIcons() {
    }

    /** The small icon for temp (already rounded, in the unit shown). */
    public static int getSmallIcon(int temp) {
        // Negative values use the minus prefix with the absolute value: -5 gives ic_temp_minus_5,
        // 21 gives ic_temp_21, and 0 gives ic_temp_0.
        String name = temp < 0 ? "ic_temp_minus_" + (-temp) : "ic_temp_" + temp;
        try {
            Context context = WeatherApp.getAppContext();
            Resources resources = context.getResources();
            int id = resources.getIdentifier(name, "drawable", context.getPackageName());
            // getIdentifier returns 0 when no drawable has that name, which leads to the fallback
            // icon.
            if (id != 0) {
                return id;
            }
        } catch (Exception ignored) {
            // No application yet (or no resources): the plain icon below.
        }
        return R.drawable.icon_weather_notification;
    }

    /** The same icon as {@link #getSmallIcon}, under the name the default style uses. */
    public static int getNotificationIcon(int temp) {
        return getSmallIcon(temp);
    }
}
