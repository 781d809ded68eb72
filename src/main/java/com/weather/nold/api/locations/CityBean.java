/*
 * Describes one city as parsed from JSON (key, localized name, type, rank, version, country and
 * administrative area) and moves it between Android components as a Parcelable. key and
 * localizedName must be set before use: their getters throw when the field is null, and hashCode,
 * toString and writeToParcel all go through them. Equality rests on the key alone. The
 * constructors build a city from a LocationBean, from a bare key or from a Parcel, or leave every
 * field unset.
 */
package com.weather.nold.api.locations;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CityBean implements Parcelable {
    public static final transient String CITY_TABLE = "Citys";
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<CityBean> CREATOR = new Parcelable.Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "source");
            // Routes to the private Parcel constructor through the marker overload, which ignores
            // the marker argument.
            return new CityBean(parcel, null);
        }

        @Override
        public CityBean[] newArray(int i) {
            return new CityBean[i];
        }
    };
    @SerializedName("AdministrativeArea")
    private AdministrativeArea administrativeArea;
    @SerializedName("Country")
    private CountryBean country;
    @SerializedName("Key")
    public String key;
    @SerializedName("LocalizedName")
    public String localizedName;
    @SerializedName("Rank")
    private int rank;
    @SerializedName("Type")
    private String type;
    @SerializedName("Version")
    private int version;

    public CityBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Two cities are the same when their location keys match.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CityBean)) {
            return false;
        }
        CityBean cityBean = (CityBean) obj;
        return Intrinsics.areEqual(getKey(), cityBean.getKey());
    }

    public final AdministrativeArea getAdministrativeArea() {
        return this.administrativeArea;
    }

    /**
     * Returns an empty string instead of null when the area or its name is missing, so callers
     * always get a non-null name.
     */
    public final String getAdministrativeName() {
        String name;
        AdministrativeArea administrativeArea = this.administrativeArea;
        if (administrativeArea == null || (name = administrativeArea.getName()) == null) {
            return "";
        }
        return name;
    }

    public final CountryBean getCountry() {
        return this.country;
    }

    /**
     * Throws an uninitialized-property exception instead of returning null, so a bean built with
     * the no-argument constructor fails here until a key is set. The trailing throw is never
     * reached.
     */
    public final String getKey() {
        String str = this.key;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("key");
        throw null;
    }

    public final String getLocalizedName() {
        String str = this.localizedName;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localizedName");
        throw null;
    }

    public final int getRank() {
        return this.rank;
    }

    /**
     * Reads the time zone through the country; returns null when no country is set.
     */
    public final TimeZoneBean getTimeZone() {
        CountryBean countryBean = this.country;
        if (countryBean != null) {
            return countryBean.getTimeZone();
        }
        return null;
    }

    public final String getType() {
        return this.type;
    }

    public final int getVersion() {
        return this.version;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // Combines key, type (0 when null) and localized name with the usual 31 multiplier:
        // (hash(key)*31 + hash(type))*31 + hash(name).
        int keyHash = getKey().hashCode() * 31;
        String str = this.type;
        if (str != null) {
            Intrinsics.checkNotNull(str);
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        return ((keyHash + hashCode) * 31) + getLocalizedName().hashCode();
    }

    public final void setAdministrativeArea(AdministrativeArea administrativeArea) {
        this.administrativeArea = administrativeArea;
    }

    public final void setCountry(CountryBean countryBean) {
        this.country = countryBean;
    }

    public final void setKey(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.key = str;
    }

    public final void setLocalizedName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.localizedName = str;
    }

    public final void setRank(int i) {
        this.rank = i;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public final void setVersion(int i) {
        this.version = i;
    }

    @Override
    public String toString() {
        int version = this.version;
        String key = getKey();
        String str = this.type;
        int rank = this.rank;
        String localizedName = getLocalizedName();
        CountryBean countryBean = this.country;
        AdministrativeArea administrativeArea = this.administrativeArea;
        return "CityModel{version=" + version + ", key='" + key + "', type='" + str + "', rank=" + rank + ", localizedName='" + localizedName + "', country=" + countryBean + ", administrativeArea=" + administrativeArea + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The field order version, key, type, rank, name, country, area must stay identical to the
        // reads in the Parcel constructor; changing one side alone shifts every later value.
        parcel.writeInt(this.version);
        parcel.writeString(getKey());
        parcel.writeString(this.type);
        parcel.writeInt(this.rank);
        parcel.writeString(getLocalizedName());
        parcel.writeParcelable(this.country, i);
        parcel.writeParcelable(this.administrativeArea, i);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }

    public CityBean(LocationBean locationBean) {
        Intrinsics.checkNotNullParameter(locationBean, "locationModel");
        // Goes through the setters, so a null key or name from the location throws at once instead
        // of leaving the bean half-initialized.
        setKey(locationBean.getKey());
        setLocalizedName(locationBean.getLocationName());
        this.country = locationBean.getCountry();
        this.administrativeArea = locationBean.getAdministrativeArea();
    }

    public CityBean(String str) {
        Intrinsics.checkNotNullParameter(str, "localKey");
        setKey(str);
        // A key-only city gets an empty name, so getLocalizedName does not throw, and it has no
        // country or area.
        setLocalizedName("");
        this.country = null;
        this.administrativeArea = null;
    }

    private CityBean(Parcel parcel) {
        this.version = parcel.readInt();
        String readString = parcel.readString();
        // A missing key or name in the parcel fails here with an exception instead of producing a
        // bean whose getters would throw later.
        Intrinsics.checkNotNull(readString);
        setKey(readString);
        this.type = parcel.readString();
        this.rank = parcel.readInt();
        String readString2 = parcel.readString();
        Intrinsics.checkNotNull(readString2);
        setLocalizedName(readString2);
        // Each nested object is read with its own class's loader, so the parcel must hold those
        // types at these positions.
        this.country = (CountryBean) parcel.readParcelable(CountryBean.class.getClassLoader());
        this.administrativeArea = (AdministrativeArea) parcel.readParcelable(AdministrativeArea.class.getClassLoader());
    }

    public CityBean(Parcel parcel, DefaultConstructorMarker defaultMarker) {
        this(parcel);
    }
}
