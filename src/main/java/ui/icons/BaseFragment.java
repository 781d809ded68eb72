/*
 * Hilt plumbing for a fragment. The first access wraps the host context with
 * FragmentComponentManager, and getContext and the layout inflater hand out that wrapper so
 * lookups reach the fragment's component. Either onAttach overload injects, but only once. The
 * component manager is created lazily under componentLock, with the volatile field re-checked
 * inside the lock so concurrent callers share one instance. The wrapper is made once and kept,
 * which is why reattaching to a different activity is rejected.
 */
package ui.icons;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.weather.nold.forecast.R;
import com.weather.nold.ui.style.icon.IconsFragment;

import app.base.FragmentEntryPoint;
import app.extensions.BaseFragment2;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of IconsFragment: inflates the icon style list, wraps its context for component lookup
 * and injects itself once on attach. Injection casts this to IconsFragment, its only subclass.
 */
public abstract class BaseFragment extends BaseFragment2 implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextWrapped;
    public final Object componentLock = new Object();
    /**
     * Set before the entry point runs, so the two onAttach overloads, which can both run on one
     * attach, inject only once.
     */
    public boolean injected = false;

    public BaseFragment() {
        super(R.layout.fragment_style_icons);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // The wrapper kept from an earlier attach must belong to the same activity; a fragment
        // reattached elsewhere would otherwise keep the old activity's component.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    private void inject() {
        if (!this.injected) {
            this.injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            IconsFragment fragment = (IconsFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped for this fragment, so they
        // can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
        // Hilt's factory wraps the default one, so Hilt view models can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context and the wrapper flag unset, this reports no context, as a plain
        // fragment would; with the flag set, the kept wrapper is returned even then.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * True when the cards are light: the style icons are then tinted with the dark content colour
     * so they stay visible.
     */
    public final boolean shouldApplyTint() {
        return isDarkTheme();
    }
}
