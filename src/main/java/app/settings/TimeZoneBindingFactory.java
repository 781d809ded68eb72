/*
 * Builds the time zone dialog's view binding from the fragment's root view. requireView throws
 * IllegalStateException if this runs while the fragment has no view.
 */
package app.settings;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.DialogTimeZoneSelectBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeZoneBindingFactory extends Lambda implements Function1 {
    public TimeZoneBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        Fragment fragment = (Fragment) input;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return DialogTimeZoneSelectBinding.bind(fragment.requireView());
    }
}
