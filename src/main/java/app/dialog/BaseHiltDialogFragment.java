/*
 * Adds Hilt injection support to a BaseFragment that inflates the dialog_setting_units layout. On
 * attach it wraps the host context once in a component context. On the first attach only, it gets
 * the lazily created component and calls refresh6 on it as a Refreshable. getContext, the layout
 * inflater and the default ViewModel factory all route through Hilt, so lookups made from this
 * fragment see its component.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.extensions.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltDialogFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Taken only while componentManager is still null; once it is set, readers skip the lock.
     */
    public final Object componentManagerLock = new Object();

    public ContextWrapper componentContext;
    /**
     * Read once, together with the wrapper; when true, getContext keeps returning the wrapper
     * after the base context becomes null.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    public BaseHiltDialogFragment() {
        super(com.weather.nold.forecast.R.layout.dialog_setting_units);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must come from the activity the existing wrapper was built on; any other
        // activity makes checkState fail.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // the component injects this fragment only once
        if (!injected) {
            injected = true;
            ((Refreshable) generatedComponent()).refresh6();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((Refreshable) generatedComponent()).refresh6();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps this fragment, so injection into views resolves
        // through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check, under the lock, stops two threads that both saw null from each
                // building a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach the base context is null. For example, a fresh instance
        // still has the flag false, so this returns null just as a plain fragment would.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Built only on the first call; later attaches keep this first wrapper, which is why
            // onAttach(Activity) checks the activity.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
