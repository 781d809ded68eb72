/*
 * A no-argument action that, when invoked, passes one LocationBean to the adapter's item click
 * handler. The handler is read from the adapter at invocation time, so a handler set after this
 * action was built still receives the click. If no handler is set, nothing happens and Unit is
 * returned.
 */
package app.dialog;

import com.weather.nold.api.locations.LocationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationSelectAction extends Lambda implements Function0 {
    public final    LocationBean bean;
    public final    app.dialog.PopularLocationAdapter   owner;

    public LocationSelectAction(PopularLocationAdapter popularLocationAdapter, LocationBean locationBean)
    {
        super(0);
        this.owner = popularLocationAdapter;
        this.bean = locationBean;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = owner.onItemClick;
        if (function1 == null) {
            return Unit.INSTANCE;
        }

        function1.invoke(bean);
        return Unit.INSTANCE;
    }
}
