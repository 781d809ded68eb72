/*
 * Creates the HolderDailyBinding for the lazy delegate in DailyForecastViewHolder2.
 */
package app.forecast.daily;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.databinding.HolderDailyBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewBindingFactory extends Lambda implements Function1 {
    public ViewBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // The delegate passes the holder as an Object. It is cast to a ViewHolder and bound from
        // its itemView, and a null holder throws from checkNotNullParameter.
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) value;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        return HolderDailyBinding.bind(viewHolder.itemView);
    }
}
