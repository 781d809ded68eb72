/*
 * Holds one location record decoded from JSON by Gson and passes it between Android components as
 * a Parcelable. The parcel constructor and writeToParcel must handle the fields in the same order.
 * Scalars and strings come first, then each nested bean behind an int flag of 1 or 0, with isAlias
 * written between geoPosition and details. The derived getters turn missing data into empty
 * strings or 0f, so callers never receive null from them.
 */
package com.weather.nold.api.locations

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Fields tagged with SerializedName carry the JSON key they map to; language, isDetails and geoKey have no
 * tag and are filled in locally.
 */
data class LocationBean(
    @field:SerializedName("Version") var version: Int = 0,
    @field:SerializedName("Key") var key: String = "",
    var language: String = "",
    var isDetails: Boolean = false,
    var geoKey: String? = null,
    @field:SerializedName("Type") var type: String? = null,
    @field:SerializedName("Rank") var rank: Int = 0,
    @field:SerializedName("LocalizedName") var localizedName: String? = null,
    @field:SerializedName("EnglishName") var englishName: String? = null,
    @field:SerializedName("PrimaryPostalCode") var primaryPostalCode: String? = null,
    @field:SerializedName("Region") var region: RegionBean? = null,
    @field:SerializedName("Country") var country: CountryBean? = null,
    @field:SerializedName("AdministrativeArea") var administrativeArea: AdministrativeArea? = null,
    @field:SerializedName("TimeZone") var timeZone: TimeZoneBean? = null,
    @field:SerializedName("GeoPosition") var geoPosition: GeoPositionBean? = null,
    @field:SerializedName("IsAlias") var isAlias: Boolean = false,
    @field:SerializedName("Details") var details: DetailsBean? = null,
    @field:SerializedName("ParentCity") var parentCity: ParentCity? = null,

    ) : Parcelable {

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * copy and the parcel, and an instance rebuilt from a parcel starts at false.
     */
    var isCache: Boolean = false

    /**
     * Like isCache, it is not parceled and not compared by equals.
     */
    var isIpLocation: Boolean = false

    val countryName: String
        get() = country?.name ?: ""

    /**
     * Falls back to englishName when localizedName is null or empty: localizedName "" with
     * englishName "Delhi" gives "Delhi". Every "Dhung" is then replaced with "Dhoong", and the
     * result is "" if both names are null.
     */
    val locationName: String
        get() = (localizedName.takeIf { it.isNullOrEmpty().not() }
            ?: englishName)
            ?.replace("Dhung", "Dhoong")
            ?: ""

    val adminName: String
        get() = administrativeArea?.name ?: ""

    /**
     * A missing geoPosition or latitude yields 0f, the same value as a real zero coordinate.
     */
    val latitude: Float
        get() = geoPosition?.latitude?.toFloat() ?: 0f

    val longitude: Float
        get() = geoPosition?.longitude?.toFloat() ?: 0f

    /**
     * Null when no parent city was decoded; otherwise ParentCity's own fallback picks the name.
     */
    fun getParentCityName(): String? {
        return parentCity?.locationName
    }


    // Each nullable bean is preceded by a presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // Runs only when the flag just read is nonzero. The reads above must match
            // writeToParcel field for field, and the !! on key and language throws if those
            // strings were written as null.
            RegionBean.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // parcelableCreator finds the class's CREATOR at runtime, while the other beans here
            // call their CREATOR directly.
            parcelableCreator<CountryBean>().createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcelableCreator<AdministrativeArea>().createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            TimeZoneBean.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            GeoPositionBean.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            DetailsBean.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            ParentCity.CREATOR.createFromParcel(parcel)
        } else {
            null
        }
    )

    /**
     * Writes in the exact order the parcel constructor reads. Adding, removing or reordering a
     * field here without the same change there shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(version)
        parcel.writeString(key)
        parcel.writeString(language)
        parcel.writeInt(if (isDetails) 1 else 0)
        parcel.writeString(geoKey)
        parcel.writeString(type)
        parcel.writeInt(rank)
        parcel.writeString(localizedName)
        parcel.writeString(englishName)
        parcel.writeString(primaryPostalCode)
        // Copied into a local so the null check and the write see the same value, since the
        // property is a var and cannot be smart-cast.
        val region = region
        if (region != null) {
            parcel.writeInt(1)
            region.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        val country = country
        if (country != null) {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        val administrativeArea = administrativeArea
        if (administrativeArea != null) {
            parcel.writeInt(1)
            administrativeArea.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        val timeZone = timeZone
        if (timeZone != null) {
            parcel.writeInt(1)
            timeZone.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        val geoPosition = geoPosition
        if (geoPosition != null) {
            parcel.writeInt(1)
            geoPosition.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // Sits between geoPosition and details to match its place in the read sequence.
        parcel.writeInt(if (isAlias) 1 else 0)
        val details = details
        if (details != null) {
            parcel.writeInt(1)
            details.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        val parentCity = parentCity
        if (parentCity != null) {
            parcel.writeInt(1)
            parentCity.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }


    companion object {
        const val LOCATION_TABLE = "tab_locations"

        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * framework looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationBean> {
            override fun createFromParcel(parcel: Parcel): LocationBean {
                return LocationBean(parcel)
            }

            override fun newArray(size: Int): Array<LocationBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
