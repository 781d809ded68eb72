package city

import com.weather.nold.api.locations.CityBean

/**
 * One row of the widget's city list: a saved city, or null for the "find me by GPS" row.
 */
data class CityItem(val city: CityBean?)
