/*
 * Passes the row's cityModel to onCityClick when it is set; otherwise the tap does nothing.
 */
package app.velrelix

import com.weather.nold.bean.WrapCityBean

/** A city row of the location list: reports the tapped row's city. */
class ItemSelectAction(private val city: WrapCityBean, private val adapter: LocationListAdapter) : () -> Unit {
    override fun invoke() {
        adapter.onCityClick?.invoke(city.cityModel)
    }
}
