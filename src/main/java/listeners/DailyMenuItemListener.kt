/*
 * Popup menu click listener. It maps the expand and collapse items to a Boolean for the view model
 * and closes the menu. Any other item returns false, so the menu's default handling continues.
 */
package listeners

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.weather.nold.forecast.R
import com.weather.nold.ui.forecast.HourlyForecastViewModel

/**
 * Items of the forecast options menu (daily_forecast_menu): "expand info" shows the detailed
 * rows, "collapse info" the compact ones. The choice goes to the screen's HourlyForecastViewModel
 * (the same instance the fragment uses), which saves it and tells the list to rebuild.
 */
class DailyMenuItemListener(
    private val fragment: Fragment,
    private val popupMenu: PopupMenu
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val expanded = when (item.itemId) {
            R.id.expand_info -> true
            R.id.collapse_info -> false
            else -> return false
        }
        // ViewModelProvider(fragment) is scoped to the fragment, so it returns the existing
        // instance for as long as the fragment lives instead of creating a new one.
        ViewModelProvider(fragment)[HourlyForecastViewModel::class.java].setExpanded(expanded)
        popupMenu.dismiss()
        return true
    }
}
