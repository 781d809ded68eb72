package app.ui.notifystyle;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.FragmentStyleNotificationBinding;

import functions.Function1;

import jvm.Intrinsics;
import jvm.Lambda;

/**
 * Builds the screen's view binding from the fragment's root view; needs the view to exist.
 */
public final class StyleBindingFactory extends Lambda implements Function1 {
    public StyleBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Fragment) obj, "fragment");
        return FragmentStyleNotificationBinding.bind(((Fragment) obj).i0());
    }
}
