/*
 * Supplies Hilt dependency-injection plumbing for a dialog fragment that uses the
 * dialog_location_tip layout. The fragment's context is replaced by a component-aware
 * ContextWrapper created on first need. The FragmentComponentManager is built lazily under a lock.
 * Whichever onAttach runs first performs injection once through GeneratedInjector. Injection casts
 * this to LocationTipDialog, so that is the only subclass the casts accept.
 */
package ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.extensions.BaseFragment;



import androidx.lifecycle.ViewModelProvider;



import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDialogFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean contextInitialized;
    /**
     * Guards the one-time creation of componentManager; the field is volatile so the unlocked null
     * check sees a fully built manager.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public HiltDialogFragment() {
        super(com.weather.nold.forecast.R.layout.dialog_location_tip);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A retained fragment re-attached to a different activity fails here, because the existing
        // wrapper must belong to the same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        // The injected flag keeps the two onAttach overloads from injecting twice.
        if(!this.injected) {
            this.injected = true;
            GeneratedInjector injector = (GeneratedInjector)this.generatedComponent();
            LocationTipDialog target = (LocationTipDialog)this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponent();
        if(!this.injected) {
            this.injected = true;
            GeneratedInjector injector = (GeneratedInjector)this.generatedComponent();
            LocationTipDialog target = (LocationTipDialog)this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone bound to the Hilt context wrapper lets views created for this
        // fragment reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if(this.componentManager == null) {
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
        // Returns null while the fragment has no context, unless an earlier ensureComponent found
        // the context fix disabled; in that case the stored wrapper is returned even after detach.
        if(super.getContext() == null && !this.contextInitialized) {
            return null;
        } else {
            this.ensureComponent();
            return this.componentContext;
        }
    }

    public final void ensureComponent() {
        if(this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the get-context fix is disabled, which decides how getContext
            // behaves once the base context is gone.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
