/*
 * Supplies the hosting activity's default CreationExtras on demand, as the extras producer for
 * WeatherFragment's activity-scoped MainViewModel; requireActivity throws if the fragment is not
 * attached.
 */
package app.home.callbacks;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
