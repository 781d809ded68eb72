/*
 * Hilt base for a fragment that inflates R.layout.fragment_location_list. On attach it wraps the
 * host context in a Hilt context wrapper, builds the fragment component lazily and calls
 * notifyUpdated on the component's injector once. getContext, ensureInjected and
 * onGetLayoutInflater all hand out that same wrapper, so callers and inflated views see the
 * Hilt-aware context. The attach paths cast this to LocationListFragment, so instances must be of
 * that type.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.extensions.BaseFragment2;

import com.weather.nold.forecast.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltLocationListFragment extends BaseFragment2 implements GeneratedComponentManager<Object> {
    /**
     * Hilt context wrapper, created once by ensureInjected and returned by getContext.
     */
    public ContextWrapper componentManager;

    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the wrapper even after super.getContext() becomes null.
     */
    public boolean contextAvailable;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock;
    /**
     * Guards the injector call so it runs once even when both onAttach overloads run for the same
     * attach.
     */
    public boolean injectionDone;

    public HiltLocationListFragment() {
        super(R.layout.fragment_location_list);
        this.componentLock = new Object();
        this.injectionDone = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentManager;
        // Fails when a wrapper already exists for a different activity, i.e. the fragment was kept
        // and attached to a new host.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!injectionDone) {
            injectionDone = true;
            LocationListFragment_GeneratedInjector injector = (LocationListFragment_GeneratedInjector) generatedComponent();
            LocationListFragment locationListFragment = (LocationListFragment) this;
            injector.notifyUpdated();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (!injectionDone) {
            injectionDone = true;
            LocationListFragment_GeneratedInjector injector = (LocationListFragment_GeneratedInjector) generatedComponent();
            LocationListFragment locationListFragment = (LocationListFragment) this;
            injector.notifyUpdated();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper makes every view this fragment inflates receive
        // the Hilt context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each building one.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt ViewModels can be created, with super's factory passed
        // in as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach there is no context and the flag is false, so null is returned instead of
        // wrapping a null context.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureInjected();
        return this.componentManager;
    }

    public final void ensureInjected() {
        // The wrapper is built only once; later calls keep it even if super.getContext() changes.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
