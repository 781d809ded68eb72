/*
 * Records a custom theme choice by type code, theme and wallpaper IDs, and optional wallpaper path
 * and URI, and parcels it for passing between components.
 */
package com.weather.nold.bean

import android.os.Parcel
import android.os.Parcelable

data class CustomThemeBean(
	val type: Int,
	val themeID: Int = 0,
	val wallpaperID: Int = 0,
	val wallpaperPath: String? = null,
	val wallpaperUri: String? = null
) : Parcelable {
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CustomThemeBean> = object : Parcelable.Creator<CustomThemeBean> {
			
			// Fields are read in the exact order writeToParcel writes them: three ints, then the
			// two nullable strings.
			override fun createFromParcel(parcel: Parcel) = CustomThemeBean(type = parcel.readInt(),
				themeID = parcel.readInt(),
				wallpaperID = parcel.readInt(),
				wallpaperPath = parcel.readString(),
				wallpaperUri = parcel.readString())
			
			override fun newArray(size: Int) = arrayOfNulls<CustomThemeBean>(size)
			
		}
	}
	
	override fun describeContents() = 0
	
	override fun writeToParcel(dest: Parcel, flags: Int) = dest.also {
		it.writeInt(type)
		it.writeInt(themeID)
		it.writeInt(wallpaperID)
		it.writeString(wallpaperPath)
		it.writeString(wallpaperUri)
	}.let {}
	
}
