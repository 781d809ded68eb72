/*
 * Radar and satellite frame lists; getGeneratedTime multiplies generated by 1000.
 */
package com.weather.nold.bean

data class RainViewBean(
    val generated: Long,
    val host: String,
    val radar: Radar,
    val satellite: Satellite,
    val version: String
) {
    fun getGeneratedTime() = generated * 1000L
}
