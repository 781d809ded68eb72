/*
 * Gives a settings fragment Hilt injection by hand: it lazily builds a FragmentComponentManager,
 * wraps the fragment's context and layout inflater in that manager's context wrapper, and injects
 * once on the first attach. onAttach calls ensureContext before generatedComponent, so the wrapper
 * exists by the time injection runs. getContext hands out the wrapper instead of the raw host
 * context.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.extensions.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentFragment extends BaseFragment implements GeneratedComponentManager {

    public android.content.ContextWrapper componentContext;

    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the cached wrapper even after the base context becomes null.
     */
    public boolean isHiltContext;

    /**
     * Set before inject() is called, so a second attach, or both onAttach overloads running, never
     * injects twice.
     */
    public boolean injected = false;

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ComponentFragment() {
        // Passes the margin-tip dialog layout resource to BaseFragment.
        super(com.weather.nold.forecast.R.layout.dialog_margin_tip);
    }

    @Override
    public final void onAttach(Activity activity) {
        android.content.ContextWrapper obj;
        boolean flag = true;
        super.onAttach(activity);
        obj = componentContext;
        // A cached wrapper whose activity differs from the new one means the fragment was kept
        // across activities, which checkState rejects.
        if (obj != null && FragmentComponentManager.findActivity(obj) != activity) {
            flag = false;
        }
        dagger.hilt.internal.Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            Injectable injectable = (Injectable) generatedComponent();
            // The instance is expected to be a MarginTipDialog before injection
            MarginTipDialog dialog = (MarginTipDialog) this;
            injectable.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            Injectable injectable = (Injectable) generatedComponent();
            // The instance is expected to be a MarginTipDialog before injection
            MarginTipDialog dialog = (MarginTipDialog) this;
            injectable.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutinflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto the component context wrapper, so views inflated for this
        // fragment see the Hilt context.
        return layoutinflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutinflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !isHiltContext)
            return null;
        ensureContext();
        return componentContext;
    }

    public final void ensureContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
