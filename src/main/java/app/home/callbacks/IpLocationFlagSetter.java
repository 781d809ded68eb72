/*
 * Mapping function that sets the ipLocation flag given at construction on each LocationBean and
 * returns that same bean, fitting a stream map step.
 */
package app.home.callbacks;

import com.weather.nold.api.locations.LocationBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IpLocationFlagSetter extends Lambda implements Function1 {
    public final boolean ipLocation;

    public IpLocationFlagSetter(boolean ipLocation) {
        super(1);
        this.ipLocation = ipLocation;
    }

    @Override
    public final Object invoke(Object value) {
        LocationBean bean = (LocationBean) value;
        // A null bean throws here instead of reaching setIpLocation.
        Intrinsics.checkNotNullParameter(bean, "it");
        bean.setIpLocation(this.ipLocation);
        return bean;
    }
}
