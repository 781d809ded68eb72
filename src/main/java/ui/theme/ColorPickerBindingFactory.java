package ui.theme;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.DialogColorPickerBinding;

/**
 * Builds the colour dialog's binding from the fragment's root view.
 */
public final class ColorPickerBindingFactory extends kg.k_2 implements jg.l_2 {
    public ColorPickerBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        kg.j_2.f(fragment, "fragment");
        return DialogColorPickerBinding.bind(fragment.i0());
    }
}
