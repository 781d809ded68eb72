/*
 * Bundles current conditions, an hourly list, a daily forecast and a location record so the set
 * can be passed as an Android Parcel. Every field may be null. writeToParcel and the Parcel
 * constructor pair up through presence flags and must keep the same field order, and CREATOR sends
 * unparceling to that constructor.
 */
package com.weather.nold.bean

import android.os.Parcel
import android.os.Parcelable
import com.weather.nold.api.current.CurrentConditionBean
import com.weather.nold.api.forecast.DailyForecastBean
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.api.locations.LocationBean

data class ForecastDataSets(val current: CurrentConditionBean?,
                            val hourly: List<HourlyForecastBean>?,
                            val daily: DailyForecastBean?,
                            val locationBean: LocationBean?) : Parcelable {
    /**
     * Reads current, hourly, daily and location, in that order, to match writeToParcel. The hourly
     * list is a flag, a count and then that many records. For example, three hours are written as
     * 1, 3 and three beans, while an empty list is written as 1, 0 and reads back as an empty
     * list, not null.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else CurrentConditionBean.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<HourlyForecastBean>(size).apply {
                    repeat(size) { add(HourlyForecastBean.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else DailyForecastBean.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else LocationBean.CREATOR.createFromParcel(parcel)) {
    }

    // Each nullable value is preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (current == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            current.writeToParcel(parcel, flags)
        }
        if (hourly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hourly.size)
            for (bean in hourly) {
                bean.writeToParcel(parcel, flags)
            }
        }
        // Daily is a single bean rather than a list, so no count is written before it.
        if (daily == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            daily.writeToParcel(parcel, flags)
        }
        if (locationBean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            locationBean.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForecastDataSets> {
        override fun createFromParcel(parcel: Parcel): ForecastDataSets {
            return ForecastDataSets(parcel)
        }

        override fun newArray(size: Int): Array<ForecastDataSets?> {
            return arrayOfNulls(size)
        }
    }
}
