/*
 * Each read of context returns WeatherApp.instance, so it is usable only once the application
 * object exists.
 */
package core

import android.content.Context
import com.weather.nold.WeatherApp

/** The application context, for code that runs without a context of its own. */
object AppHolder {
    @JvmStatic
    val context: Context
        get() = WeatherApp.instance
}
