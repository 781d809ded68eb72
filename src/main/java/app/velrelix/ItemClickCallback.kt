/*
 * Passes null to onCityClick when it is set; with no callback set, invoking does nothing.
 */
package app.velrelix

/**
 * The header row of the location list, shown while no device-location entry exists: reports a
 * tap with no city, which asks for the device location.
 */
class ItemClickCallback(private val adapter: LocationListAdapter) : () -> Unit {
    override fun invoke() {
        adapter.onCityClick?.invoke(null)
    }
}
