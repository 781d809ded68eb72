/*
 * Creates the settings dialog's view binding from the fragment's root view. It is the factory
 * given to the binding delegate, and requireView throws if the fragment has no view when it is
 * called.
 */
package app.radar;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.DialogRainViewerSettingBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RainRadarSettingsBindingFactory extends Lambda implements Function1 {
    public RainRadarSettingsBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return DialogRainViewerSettingBinding.bind(fragment.requireView());
    }
}
