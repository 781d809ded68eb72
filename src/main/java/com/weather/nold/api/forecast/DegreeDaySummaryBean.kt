/*
 * Pairs optional heating and cooling unit values, filled from JSON by Gson, and writes them to a
 * Parcel. Each value is written as a flag, followed by the UnitValueBean's own data only when the
 * value is present. Creator reads each flag and calls UnitValueBean.CREATOR only when the flag is
 * nonzero, which keeps the read position in step with what was written.
 */
package com.weather.nold.api.forecast

import android.os.Parcel
import android.os.Parcelable

import com.weather.nold.api.base.UnitValueBean

import com.google.gson.annotations.SerializedName

data class DegreeDaySummaryBean(
    @SerializedName("Heating") var heating: UnitValueBean? = null,
    @SerializedName("Cooling") var cooling: UnitValueBean? = null
) : Parcelable {

    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // let captures heating once as it, so the null check and the write both see the same value
        // even though heating is a var.
        heating.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        cooling.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<DegreeDaySummaryBean> {
        /**
         * Constructor arguments are evaluated in order, so the first flag and value become heating
         * and the second become cooling; for example, flags 0 then 1 give a null heating and a
         * cooling read from the parcel.
         */
        override fun createFromParcel(source: Parcel): DegreeDaySummaryBean = DegreeDaySummaryBean(
                source.readInt().run { if (this == 0) null else UnitValueBean.CREATOR.createFromParcel(source) },
                source.readInt().run { if (this == 0) null else UnitValueBean.CREATOR.createFromParcel(source) }
        )

        override fun newArray(size: Int): Array<DegreeDaySummaryBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DegreeDaySummaryBean> = Creator()
    }
}
