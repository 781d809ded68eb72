/*
 * Gives the full physical screen width and height in pixels, each read once from the default
 * display through the application context held by AppHolder. ScreenSizeProvider exposes the width
 * as a static method for Java callers.
 */
package screen.metrics

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import core.AppHolder as ContextProvider

object DisplayUtils {
    object ScreenSizeProvider {
        @JvmStatic
        fun width(): Int =
            DisplayUtils.screenWidth
    }

    // 屏幕宽度（像素）
    val screenWidth by lazy {
        val wm = ContextProvider.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        // getRealSize includes system bars. Because lazy caches the first result, a later rotation
        // does not swap width and height.
        wm.defaultDisplay.getRealSize(point)
        point.x
    }

    // 屏幕高度（像素）
    val screenHeight by lazy {
        val wm = ContextProvider.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        wm.defaultDisplay.getRealSize(point)
        point.y
    }

    init {
        val size = ContextProvider.context.resources.configuration.orientation
        ContextProvider.context.resources.configuration.orientation

        val mode = ContextProvider.context.resources.configuration.screenLayout
    }
}
