/*
 * Holds a latitude and longitude pair as doubles, with value equality.
 */
package com.weather.nold.bean

data class LocationInfoBean(
        val lat:Double,
        val lon:Double
)
