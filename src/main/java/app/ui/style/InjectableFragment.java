/*
 * Hilt-style injection base for StyleWidgetsFragment that inflates the style widgets layout,
 * lazily creates a FragmentComponentManager and injects once on first attach. Both onAttach
 * overloads build the context wrapper first, then, if not yet injected, cast the generated
 * component to InjectorEntryPoint and call inject13. getContext and onGetLayoutInflater hand out
 * the component-wrapped context, so inflated views and context lookups see it. The default
 * ViewModel factory is wrapped by Hilt's fragment factory.
 */
package app.ui.style;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.extensions.BaseFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends BaseFragment2 implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
     * the base context is gone.
     */
    public boolean isRetained;
    public android.content.ContextWrapper componentManager;
    /**
     * AndroidX onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment, so
     * this flag stops the second overload from injecting again.
     */
    public boolean injected = false;

    public InjectableFragment() {
        super(com.weather.nold.forecast.R.layout.fragment_style_widgets);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.componentManager;
        // Fails only when a wrapper from an earlier attach exists and was built on a different
        // activity, because ensureComponentManager reuses the first wrapper and never rebuilds it.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            InjectorEntryPoint entryPoint = (InjectorEntryPoint) generatedComponent();
            StyleWidgetsFragment fragment = (StyleWidgetsFragment) this;
            entryPoint.inject13();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            InjectorEntryPoint entryPoint = (InjectorEntryPoint) generatedComponent();
            StyleWidgetsFragment fragment = (StyleWidgetsFragment) this;
            entryPoint.inject13();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context makes views inflated by this fragment
        // receive the component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Creates the component manager lazily under a lock (double-checked).
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is the fallback Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns the wrapping context once the fragment has a context of its own.
    @Override
    public final Context getContext() {
        // A detached fragment yields null as a plain fragment would, unless the flag is true, in
        // which case the existing wrapper is returned.
        if (super.getContext() == null && !this.isRetained) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    /**
     * Creates the wrapper and reads the flag once, on the first call with a wrapper still null;
     * later calls reuse both values.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
