/*
 * Builds a FragmentLiveThemeBgBinding by binding the fragment's existing root view;
 * LiveThemeBgFragment hands it to its view binding delegate.
 */
package valnenix;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.FragmentLiveThemeBgBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 
{
    public BindingFactory() 
    {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) 
    {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView() throws if the fragment has no view yet, so this works only once the view
        // exists.
        return FragmentLiveThemeBgBinding.bind(fragment.requireView());
    }
}
