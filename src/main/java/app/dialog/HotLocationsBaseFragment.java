/*
 * Hilt base for the hot-locations fragment. It lazily builds one FragmentComponentManager and
 * wraps the host context around that component. On first attach it casts the component to
 * LocationRefreshable and calls refresh7(). getContext() and both onAttach overloads go through
 * ensureContextWrapper(), so the wrapper is built once and then reused. The concrete fragment must
 * be a HotLocationsFragment, because the attach code casts this to that class.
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

public abstract class HotLocationsBaseFragment extends BaseFragment2 implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextFlag;
    /**
     * volatile so that the double-checked creation in generatedComponent() hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock used only while creating componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HotLocationsBaseFragment() {
        super(com.weather.nold.forecast.R.layout.fragment_hot_locations);
    }

    @Override
    public final Object generatedComponent() {
        // The outer null test skips locking once the manager exists. The inner test stops two
        // threads that both saw null from building two managers.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper_ = this.contextWrapper;
        // A repeat attach through this overload must come from the same activity that the existing
        // wrapper was made from; otherwise checkState throws with this message.
        Preconditions.checkState(contextWrapper_ == null || FragmentComponentManager.findActivity(contextWrapper_) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // injected ensures refresh7() runs once, even though both onAttach overloads can reach this code.
        if (!injected) {
            injected = true;
            // The generated component must implement LocationRefreshable, or this cast throws
            // ClassCastException.
            LocationRefreshable injector = (LocationRefreshable) generatedComponent();
            HotLocationsFragment fragment = (HotLocationsFragment) this;
            injector.refresh7();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            LocationRefreshable injector = (LocationRefreshable) generatedComponent();
            HotLocationsFragment fragment = (HotLocationsFragment) this;
            injector.refresh7();
        }
    }

    public final void ensureContextWrapper() {
        // The wrapper is built from super.getContext() as it is at that moment; contextFlag
        // records whether the getContext fix is disabled for that context.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless contextFlag is set; in every other case
        // the cached wrapper is returned, built now if needed.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a new context wrapper built from the original inflater and this
        // fragment, and views inflated through it use that clone.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
