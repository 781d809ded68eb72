/*
 * Hilt base for a fragment that inflates the style background layout and, on its first attach
 * only, casts its component to ThemeActionListener and calls onActionTriggered. Both onAttach
 * overloads set up a ContextWrapper around the host context once. The Activity overload also
 * requires any reattach to use the same activity as before. getContext and the layout inflater
 * expose the wrapped context, and generatedComponent creates the FragmentComponentManager at most
 * once, using double-checked locking on componentLock.
 */
package ui.theme;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.weather.nold.ui.style.theme.StyleBackgroundFragment2;
import app.extensions.BaseFragment2;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltThemeFragment extends BaseFragment2 implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile, so the unlocked read in generatedComponent sees a manager that another thread has
     * fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextWrapped;
    public final Object componentLock = new Object();
    /**
     * Starts false; the first attach sets it, and later attaches skip the component step.
     */
    public boolean injected = false;

    public HiltThemeFragment() {
        super(com.weather.nold.forecast.R.layout.fragment_style_background);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        // On first attach componentContext is null, so the check passes. On reattach the wrapper's
        // activity must be the same object as the new one, so a fragment kept across activity
        // recreation fails.
        if (this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Guards the one-time component step, so repeated or paired attach callbacks notify the
        // listener only once.
        if (!this.injected) {
            this.injected = true;
            ThemeActionListener themeActionListener = (ThemeActionListener) generatedComponent();
            StyleBackgroundFragment2 fragment = (StyleBackgroundFragment2) this;
            themeActionListener.onActionTriggered();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload performs no same-activity check before reusing the wrapper.
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ThemeActionListener themeActionListener = (ThemeActionListener) generatedComponent();
            StyleBackgroundFragment2 fragment = (StyleBackgroundFragment2) this;
            themeActionListener.onActionTriggered();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the fragment get the component wrapper as their context instead
        // of the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Same lazy creation as the sibling fragment; the locked recheck stops concurrent callers
        // from building two managers.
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
        // Before attach, this returns null instead of wrapping a null context. After detach, the
        // cached wrapper is still returned when Hilt's getContext fix is disabled.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        // Creates the wrapper only on the first call, and later attaches reuse it. contextWrapped
        // records whether Hilt's getContext fix is disabled.
        if (this.componentContext == null) {
            // super.getContext() gives the unwrapped host context; calling this.getContext() here
            // would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
