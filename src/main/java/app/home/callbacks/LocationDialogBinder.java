package app.home.callbacks;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.DialogLocationQBinding;

/**
 * Builds the dialog binding from the fragment's root view, so it needs the view to exist.
 */
public final class LocationDialogBinder extends kg.k_2 implements jg.l_2 {

    public LocationDialogBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        kg.j_2.f(fragment, "fragment");
        return DialogLocationQBinding.bind(fragment.i0());
    }
}
