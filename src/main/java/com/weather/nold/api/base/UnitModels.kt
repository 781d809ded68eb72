/*
 * Pairs metric and imperial readings of the same quantity under Gson's Metric and Imperial keys,
 * and parcels them as two UnitValueBean records back to back.
 */
package com.weather.nold.api.base

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UnitModels(
    @SerializedName("Metric")
    var metric: UnitValueBean,
    @SerializedName("Imperial")
    var imperial: UnitValueBean,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        UnitValueBean.CREATOR.createFromParcel(parcel),
        UnitValueBean.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        metric.writeToParcel(parcel, flags)
        imperial.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnitModels> {
        override fun createFromParcel(parcel: Parcel): UnitModels {
            return UnitModels(parcel)
        }

        override fun newArray(size: Int): Array<UnitModels?> {
            return arrayOfNulls(size)
        }
    }
}
