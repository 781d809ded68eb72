/*
 * Binding factory for the view-binding delegate. Given the fragment, it binds
 * DialogLocationQBinding to the fragment's view, so it must only run once that view exists,
 * because requireView throws otherwise.
 */
package app.home.callbacks;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.DialogLocationQBinding;

public final class LocationDialogBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public LocationDialogBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        return DialogLocationQBinding.bind(fragment.requireView());
    }
}
