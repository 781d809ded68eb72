/*
 * Forwards a day click from DailyDetailAdapter: invoking this passes the stored position and item
 * to the adapter's onItemClick callback.
 */
package app.forecast.daily;

import com.weather.nold.api.forecast.DailyForecastItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemClickCallback extends Lambda implements Function0 {
    public final DailyDetailAdapter adapter;
    public final int position;
    public final DailyForecastItemBean item;

    public ItemClickCallback(DailyDetailAdapter adapter, int position, DailyForecastItemBean item) {
        super(0);
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The callback is read when invoked rather than when constructed, so one assigned later is
        // still used. When it is null, nothing happens.
        Function2 callback = this.adapter.onItemClick;
        if (callback != null) {
            callback.invoke(this.position, this.item);
        }

        return Unit.INSTANCE;
    }
}
