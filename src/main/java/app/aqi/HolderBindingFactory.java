/*
 * Supplies the binding function for AqiCardHolder2's lazy view-binding delegate, which calls it
 * with the holder itself.
 */
package app.aqi;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.databinding.HolderAqi3Binding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Binds the card layout from the holder's item view.
public final class HolderBindingFactory extends Lambda implements Function1 {
    public HolderBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a RecyclerView.ViewHolder; any other object fails the cast.
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) obj;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        return HolderAqi3Binding.bind(viewHolder.itemView);
    }
}
