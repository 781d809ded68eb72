/*
 * Holds a named reading with a numeric value, a category label with its numeric code, and a type,
 * filled from JSON by Gson through the SerializedName keys and carried between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel must handle the five fields in the
 * same order: string, int, string, int, string.
 */
package com.weather.nold.api.forecast

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AirAndPollenBean(
  @SerializedName("Name") var name: String? = null,
  @SerializedName("Value") var value: Int = 0,
  @SerializedName("Category") var category: String? = null,
  @SerializedName("CategoryValue") var categoryValue: Int = 0,
  @SerializedName("Type") var type: String? = null
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(name)
      writeInt(value)
      writeString(category)
      writeInt(categoryValue)
      writeString(type)
    }
  }

  class Creator : Parcelable.Creator<AirAndPollenBean> {
    override fun createFromParcel(source: Parcel): AirAndPollenBean = AirAndPollenBean(
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readInt(),
        source.readString()
    )

    override fun newArray(size: Int): Array<AirAndPollenBean?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * JvmField makes CREATOR a real static field, which is how Android looks up the Creator when
     * it rebuilds this bean from a Parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AirAndPollenBean> = Creator()
  }
}
