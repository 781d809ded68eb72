/*
 * Carries a notification theme choice (id, preview, title) across Android Parcel boundaries,
 * writing and reading its three fields in one fixed order.
 */
package com.weather.nold.bean

import android.os.Parcel
import android.os.Parcelable

data class NotifyThemeItem(
    val id: Int, val preview: Int,
    val title: String
) : Parcelable {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotifyThemeItem> = Creator()

        const val TYPE_DEFAULT = 0
        const val TYPE_BLACK = 2
        const val TYPE_CHART = 3
        const val TYPE_COLOR = 4


    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(preview)
        out.writeString(title)

    }

    class Creator : Parcelable.Creator<NotifyThemeItem> {
        override fun createFromParcel(parcel: Parcel): NotifyThemeItem {
            // Reads in the same order writeToParcel writes: id, then preview, then title, so any
            // change on one side must be mirrored on the other.
            return NotifyThemeItem(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NotifyThemeItem?> {
            return arrayOfNulls(size)
        }

    }


}
