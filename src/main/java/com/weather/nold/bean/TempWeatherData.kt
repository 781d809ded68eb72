/*
 * Groups one location's weather description, icon and temperature with whether it is daylight.
 */
package com.weather.nold.bean

data class TempWeatherData(
    val id: String,
    val locationKey: String,
    val weatherDesc: String,
    val icon: String,
    val temp: Float,
    val isDaylight: Boolean
)
