/*
 * Gives CardColorTipDialog, which inflates dialog_card_color_tip, Hilt injection. On attach it
 * wraps the host context in a Hilt context wrapper, builds the fragment component lazily and
 * injects the dialog at most once. getContext returns that wrapper, and the layout inflater is
 * cloned onto it.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.weather.nold.forecast.R;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.extensions.BaseFragment;
import app.ads.UiHelpers;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltCardColorTipDialogBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Hilt wrapper around the context from the first attach; initComponentManager creates it once
     * and every later call reuses it.
     */
    public ContextWrapper componentManager;
    /**
     * Result of FragmentGetContextFix for that context; when true, getContext keeps returning the
     * wrapper even after the base context has become null.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManagerLazy;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads share this flag, so the injector runs once even if both are called.
     */
    public boolean injected = false;

    public HiltCardColorTipDialogBase() {
        super(R.layout.dialog_card_color_tip);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // Fails at once if the fragment is attached again to a different activity from the one its
        // context wrapper was made for.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            CardColorTipDialog_GeneratedInjector injector = (CardColorTipDialog_GeneratedInjector) generatedComponent();
            CardColorTipDialog dialog = (CardColorTipDialog) this;
            injector.injectCardColorTipDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            CardColorTipDialog_GeneratedInjector injector = (CardColorTipDialog_GeneratedInjector) generatedComponent();
            CardColorTipDialog dialog = (CardColorTipDialog) this;
            injector.injectCardColorTipDialog();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: even when calls race, only one
        // FragmentComponentManager is built, and later reads skip the lock.
        if (this.componentManagerLazy == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerLazy == null) {
                    this.componentManagerLazy = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerLazy.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and null is returned without creating a wrapper
        // unless the fix flag was already set.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
