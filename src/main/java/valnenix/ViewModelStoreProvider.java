/*
 * Producer that returns the host activity's ViewModelStore, so ViewModels resolved through it are
 * scoped to the activity, not the fragment; requireActivity throws when the fragment is detached.
 */
package valnenix;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 
{
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) 
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() 
    {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
