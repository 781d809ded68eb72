/*
 * The Hilt plumbing of the fragment, in three parts. A context wrapper is created once in
 * ensureContext and returned by getContext. A lazily built FragmentComponentManager sits behind
 * generatedComponent. A one-time injection is done by whichever onAttach runs first. The wrapper
 * is always created before injection, from the context that was just attached, and view models get
 * a Hilt-wrapped factory.
 */
package app.pager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.extensions.BaseFragment2;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base of AlertDetailFragment: wraps its context for component lookup, injects it once on
 * attach, and gives its view models the component's factory.
 */
public abstract class AlertHiltFragment extends BaseFragment2 implements GeneratedComponentManager {
    /**
     * Set once by ensureContext and never reset, so it keeps wrapping the first context the
     * fragment was attached to.
     */
    public ContextWrapper contextWrapper;
    /**
     * True when the context fix is disabled; in that case getContext keeps returning the wrapper
     * even after detach.
     */
    public boolean hasRealContext;
    /**
     * Volatile for the double-checked locking in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection happens once per fragment instance.
     */
    public boolean injected = false;

    public AlertHiltFragment() {
        super(com.weather.nold.forecast.R.layout.fragment_alert);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Reattaching to a different activity fails this check, because the wrapped context is
        // bound to the first one.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built from the context attached by super.onAttach just above.
        ensureContext();
        // Both onAttach overloads may run, and the flag keeps injection to one.
        if (!injected) {
            injected = true;
            ((AlertDetailFragmentInjector) generatedComponent()).injectAlertDetailFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This does the same as the Activity overload but skips the reattach check.
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            ((AlertDetailFragmentInjector) generatedComponent()).injectAlertDetailFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context, so they can reach the fragment's components.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates the manager at most once, even when several threads ask
        // at the same time.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A Hilt-aware factory that falls back to the fragment's own default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the context fix is not disabled.
        if (super.getContext() == null && !hasRealContext) {
            return null;
        }
        // Builds the wrapper on demand if getContext is called while a context exists but before
        // ensureContext ran.
        ensureContext();
        return contextWrapper;
    }

    /**
     * The wrapper is created once; later calls reuse it even after detach.
     */
    public final void ensureContext() {
        if (contextWrapper == null) {
            // Both callers get here with a usable context: onAttach calls this after
            // super.onAttach, and getContext calls it only when super.getContext is non-null or
            // the wrapper already exists.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The fix flag is read once, from the same context as the wrapper, and kept for later
            // getContext calls.
            hasRealContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
