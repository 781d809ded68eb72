/*
 * Builds a DialogSelectHourlyOptBinding from a fragment's existing root view; HourlyOptionsDialog
 * passes it to its view-binding delegate.
 */
package app.forecast.hourly;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.DialogSelectHourlyOptBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda<DialogSelectHourlyOptBinding> implements Function1<Fragment, DialogSelectHourlyOptBinding> {
    public BindingFactory() {
        super(1);
    }

    @Override
    public final DialogSelectHourlyOptBinding invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws when the fragment has no view, so binding only succeeds once the view
        // exists.
        View rootView = fragment.requireView();
        return DialogSelectHourlyOptBinding.bind(rootView);
    }
}
