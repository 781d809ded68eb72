/*
 * Creates the colour picker dialog's view binding from a fragment's root view, for use by the
 * binding delegate in ColorPickerDialog.
 */
package ui.theme;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.DialogColorPickerBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColorPickerBindingFactory extends Lambda implements Function1 {
    public ColorPickerBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws if the fragment has no view yet or its view was destroyed, so binding
        // only works while the view exists.
        return DialogColorPickerBinding.bind(fragment.requireView());
    }
}
