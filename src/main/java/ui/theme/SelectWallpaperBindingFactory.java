/*
 * Builds the wallpaper source dialog's view binding from a fragment's current root view, for the
 * binding delegate in SelectWallpaperDialog.
 */
package ui.theme;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.DialogSelectWallpaperBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectWallpaperBindingFactory extends Lambda implements Function1 {
    public SelectWallpaperBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws unless the fragment currently has a view, so binding only works while
        // that view exists.
        return DialogSelectWallpaperBinding.bind(fragment.requireView());
    }
}
