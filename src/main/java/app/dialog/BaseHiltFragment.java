/*
 * Gives a BaseFragment2 that inflates fragment_other_bg the same Hilt plumbing. Attaching wraps
 * the base context once. The first attach alone fetches the lazily built component and calls
 * onConfirm on it as a ConfirmCallback. Context lookups, inflation and the default ViewModel
 * factory then pass through Hilt, so dependencies come from this fragment's component.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.extensions.BaseFragment2;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends BaseFragment2 implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock used only to create componentManager once; after that, the volatile read alone
     * suffices.
     */
    public final Object componentManagerLock = new Object();

    public ContextWrapper componentContext;
    /**
     * Captured when the wrapper is first built; if true, getContext returns the wrapper even once
     * the fragment is detached.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    public BaseHiltFragment() {
        super(com.weather.nold.forecast.R.layout.fragment_other_bg);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity than the one behind the existing wrapper fails
        // this check.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // the component injects this fragment only once
        if (!injected) {
            injected = true;
            ((ConfirmCallback) generatedComponent()).onConfirm();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((ConfirmCallback) generatedComponent()).onConfirm();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fragment-bound context, so views it inflates can be
        // injected from this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked inside the lock so that two threads racing past the outer check still
                // create one manager.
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
        // A null base context yields null unless the fix flag is set. For example, before the
        // first attach the flag defaults to false, so callers get null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Only the first call builds the wrapper; it is kept for the fragment's life.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
