/*
 * Wraps radar series info with its last update time and reports when that time is too old.
 */
package com.weather.nold.bean

import java.util.concurrent.TimeUnit

data class VRadarBean(
    val seriesInfo: RadarSeriesInfo,
    var updateTime: Long = 0L
) {

    fun isExpired(): Boolean {
        // Expired once 15 or more whole minutes have passed, because toMinutes truncates: 14 min
        // 59 s is not expired. The default updateTime of 0 counts as expired.
        return TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - updateTime) >= 15
    }

}
