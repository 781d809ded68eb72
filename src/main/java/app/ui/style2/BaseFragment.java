/*
 * Fragment base that lazily builds one FragmentComponentManager, wraps the fragment's context once
 * and runs injection a single time. Either onAttach overload first creates the component context
 * and then calls inject(), which casts the generated component to FragmentInjector. getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the host's raw one.
 * getDefaultViewModelProviderFactory wraps the superclass factory through
 * DefaultViewModelFactories.
 */
package app.ui.style2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.extensions.BaseFragment2;


public abstract class BaseFragment extends BaseFragment2 implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContext;
    public boolean injected = false;

    public BaseFragment() {
        // Passes the fragment_ui_setting layout id to the superclass constructor.
        super(com.weather.nold.forecast.R.layout.fragment_ui_setting);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile field lets most calls skip the lock, and the second
     * null check inside the lock stops two threads from each creating a manager.
     */
    private dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    dagger.hilt.android.internal.managers.FragmentComponentManager created = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                    fragmentComponentManager = created;
                }
            }
        }
        return fragmentComponentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // disableGetContext is false until initComponentContext runs. With no host context and
        // that flag false, null is returned instead of a wrapper; otherwise the wrapper is built
        // if needed and returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, because componentContext is built only
        // once and would still wrap the first activity's context.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapped context, so views inflated for this fragment see
        // it rather than the plain host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        // The wrapper is built only once; later attaches reuse it, and the check in onAttach compares
        // against it.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the fragment.
     */
    protected void inject() {
        // The injected flag turns repeat attaches into no-ops, so inject() on the generated
        // component runs at most once per fragment instance.
        if (!injected) {
            injected = true;
            FragmentInjector injector = ((FragmentInjector) generatedComponent());
            UISettingFragment fragment = (UISettingFragment) this;
            injector.inject();
        }
    }
}
