/*
 * Builds the full AQI card's view binding on demand: AqiCardHolder's lazy delegate calls invoke
 * with the holder, and HolderAqiBinding.bind wraps that holder's itemView, which must contain the
 * expected views.
 */
package app.aqi;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.databinding.HolderAqiBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AqiBindingFactory extends Lambda implements Function1 {
    public AqiBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) obj;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        return HolderAqiBinding.bind(viewHolder.itemView);
    }
}
