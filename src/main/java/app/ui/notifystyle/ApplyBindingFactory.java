/*
 * Builds the apply-notification dialog's view binding from the fragment's root view. The
 * view-binding delegate in ApplyNotificationDialog calls it, and requireView throws if the view
 * does not exist yet or any more.
 */
package app.ui.notifystyle;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.DialogApplyNotificationBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyBindingFactory extends Lambda implements Function1 {
    public ApplyBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return DialogApplyNotificationBinding.bind(fragment.requireView());
    }
}
