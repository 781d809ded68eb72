/*
 * Producer that returns the host activity's default ViewModel CreationExtras, which
 * LiveThemeBgFragment passes to createViewModelLazy as the extras producer; requireActivity throws
 * once the fragment is detached.
 */
package valnenix;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 
{
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) 
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() 
    {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
