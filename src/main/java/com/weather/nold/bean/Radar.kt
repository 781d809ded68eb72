/*
 * Groups radar frames into nowcast and past lists of RadarItem.
 */
package com.weather.nold.bean

data class Radar(
    val nowcast: List<RadarItem>,
    val past: List<RadarItem>
)
