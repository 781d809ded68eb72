/*
 * Abstract Hilt base for AnimThemeFragment2 that inflates fragment_anim_theme_1 through
 * BaseFragment2. Attaching creates a component context wrapper, then performs a one-time member
 * injection through a lazily built FragmentComponentManager cast to AnimThemePageFragmentInjector.
 * getContext hands out that wrapper, inflaters are cloned with a Hilt context wrapper, and the
 * default ViewModel factory goes through Hilt's fragment factory.
 */
package valnenix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.extensions.BaseFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;



public abstract class HiltInjectedPageFragment extends BaseFragment2 implements GeneratedComponentManager 
{
    /**
     * Set once by ensureComponentManager; onAttach(Activity) uses it to reject a second attach to
     * another activity.
     */
    public ContextWrapper viewComponentManager;

    /**
     * When true, getContext still returns the wrapper after the base context has become null.
     */
    public boolean disableGetContextFix;

    /**
     * Declared volatile so that the first, unlocked null check in generatedComponent never sees a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock;

    /**
     * Checked and set by both onAttach overloads, which limits injection to one run per instance.
     */
    public boolean injected;

    public HiltInjectedPageFragment() 
    {
        super(com.weather.nold.forecast.R.layout.fragment_anim_theme_1);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) 
    {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.viewComponentManager;
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before generatedComponent() is used for injection.
        this.ensureComponentManager();
        // Member injection runs only once per instance.
        if (!this.injected) 
        {
            this.injected = true;
            // generatedComponent() builds the component lazily, so this cast depends on the generated component
            // implementing this injector.
            AnimThemePageFragmentInjector injector = (AnimThemePageFragmentInjector) this.generatedComponent();
            AnimThemeFragment2 fragment = (AnimThemeFragment2) this;
            injector.injectAnimThemePageFragment();
        }
    }

    /**
     * Creates the wrapper, then injects once, like the Activity overload but without the reattach
     * check.
     */
    @Override
    public final void onAttach(Context context) 
    {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) 
        {
            this.injected = true;
            AnimThemePageFragmentInjector injector = (AnimThemePageFragmentInjector) this.generatedComponent();
            AnimThemeFragment2 fragment = (AnimThemeFragment2) this;
            injector.injectAnimThemePageFragment();
        }
    }

    /**
     * Gives views inflated for this fragment a Hilt context wrapper in place of the plain host
     * context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) 
    {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * The manager is created under the lock only if still null, so concurrent first calls share
     * one instance.
     */
    @Override
    public final Object generatedComponent() 
    {
        if (this.componentManager == null) 
        {
            synchronized (this.componentManagerLock) 
            {
                if (this.componentManager == null) 
                {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() 
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Yields null only when the base context is null and the fix flag is false; in every other
     * case it returns the wrapper, creating it first if needed.
     */
    @Override
    public final Context getContext() 
    {
        if (super.getContext() == null && !this.disableGetContextFix) 
        {
            return null;
        }
        this.ensureComponentManager();
        return this.viewComponentManager;
    }

    /**
     * Only the first call does any work; afterwards the stored wrapper and flag stay fixed even if
     * the base context changes.
     */
    public final void ensureComponentManager() 
    {
        if (this.viewComponentManager == null) 
        {
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
