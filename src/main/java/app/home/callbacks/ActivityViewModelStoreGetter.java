/*
 * Returns the hosting activity's ViewModelStore when invoked, so the MainViewModel built in
 * WeatherFragment is kept in the activity and not in the fragment.
 */
package app.home.callbacks;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
