/*
 * Adds Hilt plumbing to BaseFragment2 for the fragment_live_theme_bg layout. On attach it wraps
 * the host context in a component context, rejects a re-attach to a different activity, and
 * triggers the component once. The component manager is created lazily under a lock. getContext,
 * the inflater and the default ViewModel factory all go through the wrapper or component.
 */
package valnenix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.extensions.BaseFragment2;

import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;


public abstract class BaseLiveThemeFragment extends BaseFragment2 implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * The FragmentGetContextFix "disabled" flag, read alongside wrapper creation. When true,
     * getContext returns the stored wrapper even once super.getContext() is null.
     */
    public boolean componentContextInjected;
    /**
     * Volatile so the check outside the lock in generatedComponent sees a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * One-shot guard, so the component is called once although both onAttach overloads may run.
     */
    public boolean injected;

    public BaseLiveThemeFragment() {
        super(com.weather.nold.forecast.R.layout.fragment_live_theme_bg);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initContextIfNeeded() {
        if (this.componentContext == null) {
            Context contextSuper = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(contextSuper, this);
            this.componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        boolean sameActivity;
        // Passes on a first attach, when no wrapper exists yet. Otherwise the wrapper's activity
        // must be the one now attaching.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Calls refresh() on the component cast to Refreshable. The cast of this requires a
            // LiveThemeBgFragment, or it throws ClassCastException.
            Refreshable refreshable = (Refreshable) generatedComponent();
            LiveThemeBgFragment fragment = (LiveThemeBgFragment) this;
            refreshable.refresh();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            LiveThemeBgFragment fragment = (LiveThemeBgFragment) this;
            refreshable.refresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterT = super.onGetLayoutInflater(bundle);
        return layoutInflaterT.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterT, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the inner check keeps two racing threads from both building a
        // manager.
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
        // Yields null before attach or after detach unless the flag is set. Otherwise it lazily
        // makes the wrapper and returns it in place of the raw context.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        initContextIfNeeded();
        return this.componentContext;
    }
}
