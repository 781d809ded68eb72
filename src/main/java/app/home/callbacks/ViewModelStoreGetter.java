/*
 * Returns the ViewModelStore of the lazily resolved owner, which in WeatherFragment is the
 * fragment, so each fragment instance keeps its own WeatherViewModel.
 */
package app.home.callbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
