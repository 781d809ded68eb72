/*
 * Stateless one-argument function, shared through INSTANCE, that maps a LocationBean to the value
 * of its getKey.
 */
package app.dialog;

import com.weather.nold.api.locations.LocationBean;

public final class LocationKeySelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final LocationKeySelector INSTANCE = new LocationKeySelector();

    public LocationKeySelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        LocationBean bean = (LocationBean) o;
        // Runs after the cast, so a null input fails here with the parameter name "it".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "it");
        return bean.getKey();
    }
}
