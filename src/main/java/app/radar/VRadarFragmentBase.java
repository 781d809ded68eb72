/*
 * Hilt base for the V radar fragment. It gives the fragment a component-wrapped context, performs
 * member injection once on whichever onAttach overload runs first, and creates view models through
 * Hilt's factory. The wrapper is built lazily by ensureComponentManager from the real host
 * context. getContext and onGetLayoutInflater both hand it out. A single FragmentComponentManager,
 * created under a lock, backs every generatedComponent call.
 */
package app.radar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.extensions.BaseFragment2;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.support2.MathUtils;

public abstract class VRadarFragmentBase extends BaseFragment2 implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public final Object lock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    public boolean injectedContext;

    public VRadarFragmentBase() {
        super(com.weather.nold.forecast.R.layout.fragment_v_radar);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // This deprecated overload calls super before the context wrapper check.
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // Holds only when no wrapper exists yet, or when the existing wrapper resolves to this
        // same activity.
        MathUtils.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Later attaches return here, so injection never runs twice for one instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((VRadarInjectable) generatedComponent()).injectVRadarFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((VRadarInjectable) generatedComponent()).injectVRadarFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a cloned inflater whose context is the component wrapper for this
        // fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // The result is null when there is no base context and injectedContext is false. Otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.injectedContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The wrapper is created only on the first call and never replaced. injectedContext
            // records the flag read from the base context at that moment.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
