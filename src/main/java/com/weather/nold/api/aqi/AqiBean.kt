/*
 * Holds one air-quality reading whose fields Gson fills from the JSON keys named in
 * @SerializedName, and moves it through an Android Parcel. writeToParcel writes the twelve
 * constructor fields in declaration order. CREATOR reads them back in that same order and passes
 * them to the constructor by position, so the two lists must change together.
 */
package com.weather.nold.api.aqi

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AqiBean(
		@SerializedName("Date") var date: String? = null,
		@SerializedName("EpochDate") var epochDate: Long = 0,
		@SerializedName("Index") var index: Int = 0,
		@SerializedName("ParticulateMatter2_5") var particulateMatter2_5: Int = 0,
		@SerializedName("ParticulateMatter10") var particulateMatter10: Int = 0,
		@SerializedName("Ozone") var ozone: Int = 0,
		@SerializedName("CarbonMonoxide") var carbonMonoxide: Int = 0,
		@SerializedName("NitrogenMonoxide") private var nitrogenMonoxide: String? = null,
		@SerializedName("NitrogenDioxide") var nitrogenDioxide: Int = 0,
		@SerializedName("SulfurDioxide") var sulfurDioxide: Int = 0,
		@SerializedName("Lead") private var lead: String? = null,
		@SerializedName("Source") var source: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeLong(epochDate)
        parcel.writeInt(index)
        parcel.writeInt(particulateMatter2_5)
        parcel.writeInt(particulateMatter10)
        parcel.writeInt(ozone)
        parcel.writeInt(carbonMonoxide)
        parcel.writeString(nitrogenMonoxide)
        parcel.writeInt(nitrogenDioxide)
        parcel.writeInt(sulfurDioxide)
        parcel.writeString(lead)
        parcel.writeString(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AqiBean> = object : Parcelable.Creator<AqiBean> {
            override fun createFromParcel(parcel: Parcel): AqiBean {
                // Each read must match the type and position of its write: string, long, five
                // ints, string, two ints, then two strings. An extra or missing read shifts every
                // later field.
                return AqiBean(
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<AqiBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
