/*
 * Describes one wallpaper tied to a theme ID through an optional drawable or colour resource, an
 * optional path, a Lottie flag and a width-to-height ratio, and writes it to and reads it from an
 * Android Parcel.
 */
package com.weather.nold.bean

import android.os.Parcel
import android.os.Parcelable

data class CustomWallpaper(val themeID: Int,
                           val drawableRes: Int? = null,
                           val colorRes: Int? = null,
                           val path: String? = null,
                           val isLottie: Boolean = false,
                           val whRadio: Float = 0.5625F) : Parcelable {
    /**
     * Mirrors writeToParcel field by field. Each nullable Int is a 0/1 flag, with the value
     * following only after a 1. The path goes through readString, so a null path is kept. isLottie
     * is read back as true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readFloat()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(themeID)
        if (drawableRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(drawableRes)
        }
        if (colorRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(colorRes)
        }
        parcel.writeString(path)
        parcel.writeInt(if (isLottie) 1 else 0)
        parcel.writeFloat(whRadio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomWallpaper> {
        override fun createFromParcel(parcel: Parcel): CustomWallpaper {
            return CustomWallpaper(parcel)
        }

        override fun newArray(size: Int): Array<CustomWallpaper?> {
            return arrayOfNulls(size)
        }
    }

}
