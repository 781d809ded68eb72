/*
 * Creates the allergy card's view binding from a view holder's item view; AllergyHolder passes it
 * to its lazy binding delegate.
 */
package app.home.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.databinding.HolderAllergyBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AllergyBindingFactory extends Lambda implements Function1 {
    public AllergyBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a RecyclerView.ViewHolder, otherwise the cast fails.
        return HolderAllergyBinding.bind(((RecyclerView.ViewHolder) obj).itemView);
    }
}
