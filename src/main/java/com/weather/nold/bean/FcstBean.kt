package com.weather.nold.bean

data class FcstBean(val maxZoom :Int,val nativeZoom :Int,val series :List<RadarSeriesBean>){
    /**
     * May return null, so callers must handle the case where series yields no entry.
     */
    fun getSerieInfo():RadarSeriesBean?{
        return series.firstOrNull()
    }

    /** The same, as a property for Kotlin callers. */
    val serieInfo: RadarSeriesBean? @JvmName("serieInfoProperty") get() = getSerieInfo()
}
