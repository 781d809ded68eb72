package app.dialog;

import com.weather.nold.api.locations.LocationBean;

/**
 * Stateless mapper from a LocationBean to its key; the shared INSTANCE can be reused.
 */
public final class LocationKeySelector extends kg.k_2 implements jg.l_2 {

    public static final LocationKeySelector INSTANCE = new LocationKeySelector();

    public LocationKeySelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        LocationBean bean = (LocationBean) o;
        kg.j_2.f(bean, "it");
        return bean.getKey();
    }
}
