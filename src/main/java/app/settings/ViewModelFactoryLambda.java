/*
 * Supplies the host activity's default ViewModelProvider factory, so a view model is built the
 * same way the activity would build it.
 */
package app.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public ViewModelFactoryLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws when the fragment is not attached.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
