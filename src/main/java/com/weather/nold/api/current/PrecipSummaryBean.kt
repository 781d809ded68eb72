/*
 * Holds precipitation amounts for a current-conditions record: a current value plus totals over
 * the past 1, 3, 6, 9, 12, 18 and 24 hours, each an optional UnitModels. Gson fills the properties
 * from the JSON keys named in @SerializedName. Android Parcelable support moves the object between
 * components. The parcel constructor and writeToParcel share one layout: for each field in
 * declared order, an int flag comes first, followed by the nested UnitModels data only when the
 * flag is not 0.
 */
package com.weather.nold.api.current

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.weather.nold.api.base.UnitModels

data class PrecipSummaryBean(
    @SerializedName("Precipitation")
    var precipitation: UnitModels? = null,
    @SerializedName("PastHour")
    var pastHour: UnitModels? = null,
    @SerializedName("Past3Hours")
    var past3Hours: UnitModels? = null,
    @SerializedName("Past6Hours")
    var past6Hours: UnitModels? = null,
    @SerializedName("Past9Hours")
    var past9Hours: UnitModels? = null,
    @SerializedName("Past12Hours")
    var past12Hours: UnitModels? = null,
    @SerializedName("Past18Hours")
    var past18Hours: UnitModels? = null,
    @SerializedName("Past24Hours")
    var past24Hours: UnitModels? = null) : Parcelable {

    /**
     * Reads the eight fields in the order writeToParcel writes them. A flag of 0 yields null; any
     * other value makes UnitModels read its own data next. Reordering fields on only one side
     * would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),

    ) {
    }

    /**
     * A present field writes 1 and then its nested data, and a null field writes a lone 0. For
     * example, if only pastHour is set, the output is 0, then 1 and the pastHour data, then six
     * more 0s.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        precipitation?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        pastHour?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        past3Hours?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        past6Hours?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        past9Hours?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        past12Hours?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        past18Hours?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        past24Hours?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel. newArray returns an all-null array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PrecipSummaryBean> {
        override fun createFromParcel(parcel: Parcel): PrecipSummaryBean {
            return PrecipSummaryBean(parcel)
        }

        override fun newArray(size: Int): Array<PrecipSummaryBean?> {
            return arrayOfNulls(size)
        }
    }
}
