/*
 * Adds Hilt dependency injection to a fragment built on BaseFragment2 with the style-notification
 * layout. On attach it wraps the host context in a Hilt context wrapper and runs the injection
 * method on the lazily created fragment component. getContext returns that same wrapper, and the
 * layout inflater is cloned with it. The view-model factory is wrapped by Hilt's.
 * ensureComponentManager and the injected flag keep wrapper creation and injection to at most once
 * per instance.
 */
package app.ui.notifystyle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.extensions.BaseFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment extends BaseFragment2 implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean contextValid;
    public volatile FragmentComponentManager componentInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragment() {
        super(com.weather.nold.forecast.R.layout.fragment_style_notification);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentManager;
        // A retained fragment re-attached to a different activity would keep a wrapper around the
        // old activity; this check fails in that case.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both onAttach overloads can run for a single attach, because the Context overload of the
        // AndroidX fragment calls the Activity one; the flag keeps injection to one call.
        if (!injected) {
            injected = true;
            ((Injectable) generatedComponent()).injectStyleNotificationFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((Injectable) generatedComponent()).injectStyleNotificationFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the Hilt wrapper gives the views this fragment inflates a
        // context through which Hilt can inject them.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (componentInstance == null) {
            synchronized (componentLock) {
                if (componentInstance == null) {
                    componentInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentInstance.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and the flag set in
        // ensureComponentManager is false; when that flag is true, the old wrapper is still
        // returned after detach.
        if (super.getContext() == null && !contextValid) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag records whether Hilt's getContext fix is disabled for this context, which
            // decides the branch taken in getContext.
            contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
