/*
 * Binds an ActivitySettingBinding to a fragment's root view, which must already be inflated, so a
 * view-binding delegate can use it as its inflater function.
 */
package app.settings;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.ActivitySettingBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingInflaterLambda extends Lambda<ActivitySettingBinding> implements Function1<Fragment, ActivitySettingBinding> {
    public BindingInflaterLambda() {
        super(1);
    }

    @Override
    public final ActivitySettingBinding invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws when the fragment has no view, so this works only between
        // onCreateView and onDestroyView.
        return ActivitySettingBinding.bind(fragment.requireView());
    }
}
