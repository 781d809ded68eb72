/*
 * Builds a HolderDailyBinding from a view holder's itemView; as a one-argument Kotlin function it
 * serves as the factory for DailyForecastViewHolder's lazy view binding delegate.
 */
package app.forecast.daily;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.databinding.HolderDailyBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    public BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) obj;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        return HolderDailyBinding.bind(viewHolder.itemView);
    }
}
