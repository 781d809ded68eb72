/*
 * Holds a headline and a list of per-day forecast items filled from JSON by Gson, along with two
 * flags, and writes the whole tree to a Parcel. writeToParcel writes the Headline first, then the
 * item count and each item, then the two flags as ints. Creator.createFromParcel reads them back
 * in exactly that order and hands each nested object to its own CREATOR, so any change to the
 * sequence on one side must be made on the other.
 */
package com.weather.nold.api.forecast

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DailyForecastBean(
  @SerializedName("Headline") var headline: Headline,
  @SerializedName("DailyForecasts") var dailyForecasts: List<DailyForecastItemBean>,
  var isDetails: Boolean = false,
  var isMetric: Boolean = true
) : Parcelable {
  /**
   * language and locationKey are not in the constructor and are never parcelled, so a bean rebuilt
   * by Creator has both unset, and each must be assigned before it is read.
   */
  lateinit var language: String
  lateinit var locationKey: String

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      headline.writeToParcel(this, flags)
      // Item count precedes the items
      writeInt(dailyForecasts.size)
      for (item in dailyForecasts) {
        item.writeToParcel(this, flags)
      }
      // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
      writeInt((if (isDetails) 1 else 0))
      writeInt((if (isMetric) 1 else 0))
    }
  }

  class Creator : Parcelable.Creator<DailyForecastBean> {
    override fun createFromParcel(source: Parcel): DailyForecastBean {
      val headline = Headline.CREATOR.createFromParcel(source)
      val size = source.readInt()
      // The count written before the items sizes the list; with a count of 0 the loop never runs
      // and the list stays empty.
      val list = ArrayList<DailyForecastItemBean>(size)
      for (i in 0 until size) {
        list.add(DailyForecastItemBean.CREATOR.createFromParcel(source))
      }
      // The arguments are evaluated left to right, so the first readInt fills isDetails and the
      // second fills isMetric, matching the write order.
      return DailyForecastBean(
          headline,
          list,
          source.readInt() != 0,
          source.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<DailyForecastBean?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DailyForecastBean> = Creator()
  }

  /**
   * Headline parcels its seven fields as string, int, int, string, string, string, int, and its
   * Creator reads them back in the same sequence.
   */
  data class Headline(
      @SerializedName("EffectiveDate") var effectiveDate: String? = null,
      @SerializedName("EffectiveEpochDate") var effectiveEpochDate: Int = 0,
      @SerializedName("Severity") var severity: Int = 0,
      @SerializedName("Text") var text: String? = null,
      @SerializedName("Category") var category: String? = null,
      @SerializedName("EndDate") var endDate: String? = null,
      @SerializedName("EndEpochDate") var endEpochDate: Int = 0
  ) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      with(dest) {
        writeString(effectiveDate)
        writeInt(effectiveEpochDate)
        writeInt(severity)
        writeString(text)
        writeString(category)
        writeString(endDate)
        writeInt(endEpochDate)
      }
    }

    class Creator : Parcelable.Creator<Headline> {
      override fun createFromParcel(source: Parcel): Headline = Headline(
          source.readString(),
          source.readInt(),
          source.readInt(),
          source.readString(),
          source.readString(),
          source.readString(),
          source.readInt()
      )

      override fun newArray(size: Int): Array<Headline?> = arrayOfNulls(size)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Headline> = Creator()
    }
  }
}
