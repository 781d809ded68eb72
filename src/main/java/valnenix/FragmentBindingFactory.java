/*
 * Builds the view binding for WallpaperColorThemeFragment from its root view. requireView() throws
 * when the view does not exist.
 */
package valnenix;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.FragmentColorThemeBgBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentBindingFactory extends Lambda implements Function1 {
    public FragmentBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return FragmentColorThemeBgBinding.bind(fragment.requireView());
    }
}
