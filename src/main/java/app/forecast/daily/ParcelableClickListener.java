/*
 * Click listener serving two adapters, switched on the type value fixed at construction. Type 0
 * handles a daily horizontal list and any other type handles an hourly list. Each branch casts the
 * stored adapter and item to the matching classes and reports the stored position and item to that
 * adapter's click callback.
 */
package app.forecast.daily;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;

import app.forecast.hourly.HourlyForecastAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final Parcelable item;

    public ParcelableClickListener(RecyclerView.Adapter adapter, int position, Parcelable item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        int type = this.type;
        int position = this.position;
        Parcelable item = this.item;
        RecyclerView.Adapter adapter = this.adapter;
        switch (type) {
            case 0: {
                // Type 0 expects a DailyForecastHorizontalAdapter and a DailyForecastItemBean. A
                // mismatch throws ClassCastException, and a null adapter or item throws from
                // checkNotNullParameter.
                DailyForecastHorizontalAdapter dailyAdapter = (DailyForecastHorizontalAdapter) adapter;
                DailyForecastItemBean bean = (DailyForecastItemBean) item;
                Intrinsics.checkNotNullParameter(dailyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bean, "$item");
                // The listener is read at click time, so one set after the row was bound is still
                // used. If it is null, nothing happens.
                Function2 listener = dailyAdapter.getOnItemClickListener();
                if (listener != null) {
                    listener.invoke(position, bean);
                }
                return;
            }
            default: {
                // Every other type value lands here. This branch expects a HourlyForecastAdapter
                // and a HourlyForecastBean, and it reads the adapter's getOnItemClick callback
                // rather than getOnItemClickListener.
                HourlyForecastAdapter hourlyAdapter = (HourlyForecastAdapter) adapter;
                HourlyForecastBean bean = (HourlyForecastBean) item;
                Intrinsics.checkNotNullParameter(hourlyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bean, "$item");
                Function2 listener = hourlyAdapter.getOnItemClick();
                if (listener != null) {
                    listener.invoke(position, bean);
                }
                return;
            }
        }
    }
}
