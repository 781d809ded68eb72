/*
 * Reports the city to onRemoveCity first, then drops the row from the adapter's list by identity,
 * so only this bound object goes and not other entries equal to it.
 */
package app.velrelix

import com.weather.nold.bean.WrapCityBean
import com.weather.nold.databinding.ItemLocationInfo2Binding

/**
 * The remove button of a row of the editable location list: hands the row's city (as bound at
 * [position]) to the adapter's onRemoveCity.
 */
class ItemDeleteAction(
    private val adapter: LocationEditAdapter,
    private val binding: ItemLocationInfo2Binding,
    private val city: WrapCityBean,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        adapter.onRemoveCity?.invoke(city.cityModel)
        // The row leaves the edit list too; Done saves that list's order, which would bring the city back.
        adapter.list = adapter.list.filter { it !== city }
    }
}
