/*
 * Wraps the infrared satellite frames as a list of RadarItem.
 */
package com.weather.nold.bean

data class Satellite(
    val infrared: List<RadarItem>
)
