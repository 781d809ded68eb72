/*
 * Holds an optional forecast bean per weather layer; getData returns the first non-null, checking
 * radar, clouds, dewpoint, temperature, UV, then wind speed.
 */
package com.weather.nold.bean

data class RadarSeriesInfo(
    val cloudsFcst: FcstBean? = null,
    val dewpointFcst:FcstBean? = null,
    val radarFcst:FcstBean? = null,
    val tempFcst:FcstBean? = null,
    val uvFcst:FcstBean? = null,
    val windSpeedFcst:FcstBean? = null,
) {
    fun getData(): FcstBean? {
        return radarFcst?: cloudsFcst?: dewpointFcst?: tempFcst?: uvFcst?: windSpeedFcst
    }

    /** The same, as a property for Kotlin callers. */
    val data: FcstBean? @JvmName("dataProperty") get() = getData()
}
