/*
 * Adds Hilt injection to a dialog fragment that inflates fragment_add_location. On first attach it
 * wraps the context and injects once through InjectionEntryPoint on a component created lazily
 * under a lock. getContext, the layout inflater and the default view-model factory all go through
 * Hilt's wrapped context and factories, so views and view models made for the fragment reach the
 * same component.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.extensions.BaseDialogFragment;
import com.weather.nold.forecast.R;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends BaseDialogFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean usesLegacyContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltFragment() {
        super(R.layout.fragment_add_location);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // Attaching again to a different activity fails with IllegalStateException, because the
        // stored context wrapper was built for the first one.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag keeps injection to a single run, even when both onAttach overloads or
        // repeated attaches occur.
        if (!this.injected) {
            this.injected = true;
            InjectionEntryPoint entryPoint = (InjectionEntryPoint) generatedComponent();
            AddLocationFragment fragment = (AddLocationFragment) this;
            entryPoint.injectAddLocationFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            InjectionEntryPoint entryPoint = (InjectionEntryPoint) generatedComponent();
            AddLocationFragment fragment = (AddLocationFragment) this;
            entryPoint.injectAddLocationFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater in a wrapped context lets views inflated for this fragment reach
        // its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so another thread sees a fully
        // built manager without taking the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the legacy flag keeps the older behaviour of
        // returning the stored wrapper.
        if (super.getContext() == null && !this.usesLegacyContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Built once from the first attached context; later calls reuse it.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.usesLegacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
