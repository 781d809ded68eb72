/*
 * Adjusts a location bean before use. With a non-null localized name, it overwrites the bean's
 * name and appends "|" plus that name to its key. With a null name, the bean is returned
 * untouched.
 */
package app.location3;

import com.weather.nold.api.locations.LocationBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationKeySuffixer extends Lambda implements Function1 {
    public final String $localizedName;

    public LocationKeySuffixer(String localizedName) {
        super(1);
        this.$localizedName = localizedName;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationBean locationBean = (LocationBean) obj;
        Intrinsics.checkNotNullParameter(locationBean, "it");
        String str = this.$localizedName;
        if (str != null) {
            // Key K with name N becomes "K|N". The same bean passed through twice gets two
            // suffixes.
            locationBean.setLocalizedName(str);
            // the localized name becomes part of the key
            locationBean.setKey(locationBean.getKey() + "|" + str);
        }
        return locationBean;
    }
}
