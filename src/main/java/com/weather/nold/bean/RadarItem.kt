package com.weather.nold.bean

data class RadarItem(
    val path: String,
    val time: Long/**单位是s*/
) {
    /**
     * Converts seconds to milliseconds, e.g. 1700000000 becomes 1700000000000.
     */
    fun getTimeMills() = time * 1000L

    /** The same time in milliseconds, as a property for Kotlin callers. */
    val timeMills: Long @JvmName("timeMillsProperty") get() = getTimeMills()
}
