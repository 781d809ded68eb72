/*
 * Builds the premium card's view binding from a view holder's item view, for PremiumHolder's lazy
 * binding delegate.
 */
package app.home.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.databinding.HoldPremiumBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PremiumBindingFactory extends Lambda implements Function1 {
    public PremiumBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-ViewHolder argument fails the cast.
        return HoldPremiumBinding.bind(((RecyclerView.ViewHolder) obj).itemView);
    }
}
