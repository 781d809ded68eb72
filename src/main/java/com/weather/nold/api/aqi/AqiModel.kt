/*
 * Holds one air-quality forecast entry with an optional list of Pollutant objects and moves it
 * through an Android Parcel. writeToParcel writes the scalar fields in declaration order, then a
 * presence flag, the list size and each Pollutant's own data. CREATOR reads the same sequence back
 * and hands each list element to Pollutant.CREATOR. Reading is positional, so this order and
 * Pollutant's own format must stay in step with the writes.
 */
package com.weather.nold.api.aqi

import android.os.Parcel
import android.os.Parcelable

data class AqiModel(
    val category: String,
    val categoryColor: String,
    val date: String,
    val dominantPollutant: String,
    val epochDate: Long,
    val hazardStatement: String,
    val link: String,
    val overallIndex: Double,
    val overallPlumeLabsIndex: Double,
    val pollutants: List<Pollutant>?
) : Parcelable{

    /**
     * Multiplies epochDate by 1000, so 1600000000 becomes 1600000000000.
     */
    val epochDateMillies: Long
        get() = epochDate * 1000


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(categoryColor)
        parcel.writeString(date)
        parcel.writeString(dominantPollutant)
        parcel.writeLong(epochDate)
        parcel.writeString(hazardStatement)
        parcel.writeString(link)
        parcel.writeDouble(overallIndex)
        parcel.writeDouble(overallPlumeLabsIndex)
        // A non-null list, even an empty one, writes 1 and then its size. An empty list therefore
        // reads back as empty, not as null.
        if (pollutants == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pollutants.size)
            pollutants.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Java a static CREATOR field holding this object, which
     * the Android framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<AqiModel> {
        override fun createFromParcel(parcel: Parcel): AqiModel {
            // The !! assertions make reading throw NullPointerException if the parcel holds null
            // for any of these non-null String fields.
            val category = parcel.readString()!!
            val categoryColor = parcel.readString()!!
            val date = parcel.readString()!!
            val dominantPollutant = parcel.readString()!!
            val epochDate = parcel.readLong()
            val hazardStatement = parcel.readString()!!
            val link = parcel.readString()!!
            val overallIndex = parcel.readDouble()
            val overallPlumeLabsIndex = parcel.readDouble()
            // A zero flag marks a null list; otherwise the size follows
            val pollutants = if (parcel.readInt() == 0) {
                null
            } else {
                val pollutantsSize = parcel.readInt()
                val list = ArrayList<Pollutant>(pollutantsSize)
                for (i in 0 until pollutantsSize) {
                    list.add(Pollutant.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return AqiModel(category, categoryColor, date, dominantPollutant, epochDate, hazardStatement,
                link, overallIndex, overallPlumeLabsIndex, pollutants)
        }

        override fun newArray(size: Int): Array<AqiModel?> {
            return arrayOfNulls(size)
        }
    }


}
