/*
 * Builds the compact AQI card's view binding on demand: AqiCompactCardHolder's lazy delegate calls
 * invoke with the holder, and HolderAqi2Binding.bind wraps that holder's itemView, which must
 * contain the expected views.
 */
package app.aqi;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.databinding.HolderAqi2Binding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AqiCompactBindingFactory extends Lambda implements Function1 {
    public AqiCompactBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) obj;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        return HolderAqi2Binding.bind(viewHolder.itemView);
    }
}
