/*
 * Builds the style-notification fragment's view binding from its root view for the view-binding
 * delegate in StyleNotificationFragment; requireView throws when the fragment has no view.
 */
package app.ui.notifystyle;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.FragmentStyleNotificationBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StyleBindingFactory extends Lambda implements Function1 {
    public StyleBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Fragment) obj, "fragment");
        return FragmentStyleNotificationBinding.bind(((Fragment) obj).requireView());
    }
}
