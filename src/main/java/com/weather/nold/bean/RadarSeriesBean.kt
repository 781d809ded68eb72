package com.weather.nold.bean

data class RadarSeriesBean(val ts: Long, val fts: List<Long>? = null) {
    /**
     * 预测数据点数
     */
    fun getFsCount(): Int = fts?.size ?: 0

    /** The same, as a property for Kotlin callers. */
    val fsCount: Int @JvmName("fsCountProperty") get() = getFsCount()

    /**
     * 拿到排序后第index个预测数据
     * @param index Int
     * @return Long
     */
    fun getFtsItem(index: Int): Long {
        // Sorts on every call and throws when fts is null or index is out of range.
        return fts!!.asSequence().sortedBy { it }.toList()[index]
    }

    /**
     * 获取实况数据毫秒数
     * @return Long
     */
    fun getTsMill(): Long {
        // Seconds to milliseconds, e.g. 60 becomes 60000.
        return ts * 1000
    }
}
