package ui.theme;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.DialogSelectWallpaperBinding;

/**
 * Builds the dialog's view binding from the fragment's root view, which must already exist.
 */
public final class SelectWallpaperBindingFactory extends kg.k_2 implements jg.l_2 {
    public SelectWallpaperBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        kg.j_2.f(fragment, "fragment");
        return DialogSelectWallpaperBinding.bind(fragment.i0());
    }
}
