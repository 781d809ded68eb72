/*
 * Builds the view binding for CustomPhotoThemeFragment from the fragment's root view.
 * requireView() throws if this runs before the view exists or after it is destroyed.
 */
package valnenix;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.FragmentCustomPhotoThemeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomPhotoBindingFactory extends Lambda implements Function1 {
    public CustomPhotoBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return FragmentCustomPhotoThemeBinding.bind(fragment.requireView());
    }
}
