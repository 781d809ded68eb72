package com.weather.nold.bean

import yf.p_2

data class FcstBean(val maxZoom :Int,val nativeZoom :Int,val series :List<RadarSeriesBean>){
    /**
     * May return null, so callers must handle the case where series yields no entry.
     */
    fun getSerieInfo():RadarSeriesBean?{
        return p_2.s0(series)
    }
}
