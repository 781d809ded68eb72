/*
 * Turns a RecyclerView.ViewHolder into a HolderDailyBinding bound to its itemView.
 * DailyForecastHolder's binding delegate calls it with that holder, and a null argument fails the
 * not-null check.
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
    public final Object invoke(Object o) {
        RecyclerView.ViewHolder it = (RecyclerView.ViewHolder) o;
        Intrinsics.checkNotNullParameter(it, "viewHolder");
        return HolderDailyBinding.bind(it.itemView);
    }
}
