/*
 * Holds a minimum and maximum UnitModels pair and makes it Parcelable. With no SerializedName,
 * Gson maps the JSON keys min and max by field name.
 */
package com.weather.nold.api.current

import android.os.Parcel
import android.os.Parcelable

import com.weather.nold.api.base.UnitModels

/**
 * 最大最小值
 */
data class MinMaxBean(
    var min: UnitModels? = null,
    var max: UnitModels? = null
) : Parcelable {
    /**
     * Reads min then max, each only if its presence flag is non-zero, matching writeToParcel's
     * order.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) UnitModels.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    /**
     * Writes 0 for an absent field, and otherwise 1 followed by its parceled data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            min!!.writeToParcel(parcel, flags)
        }
        if (max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            max!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MinMaxBean> {
            override fun createFromParcel(parcel: Parcel): MinMaxBean {
                return MinMaxBean(parcel)
            }

            override fun newArray(size: Int): Array<MinMaxBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
