/*
 * Hilt plumbing for DailyCalendarFragment. It builds one FragmentComponentManager on demand and
 * hands out a component-aware ContextWrapper from getContext and through the cloned layout
 * inflater. It also wraps the default view model factory with Hilt's fragment factory. On the
 * first attach the component is cast to NavigationListener and onNavigate is called; the injected
 * flag limits this to once per instance.
 */
package app.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.extensions.BaseFragment2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DailyCalendarFragmentBase extends BaseFragment2 implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;

    public DailyCalendarFragmentBase() {
        // The calendar layout id is handed to the base fragment.
        super(com.weather.nold.forecast.R.layout.fragment_daily_calendar);
    }

    /** True when the cards are light, so the calendar's text and icons take the dark content colours. */
    public final boolean useDarkContent() {
        return isDarkTheme();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // A fragment kept across activity recreation would still hold a wrapper for the old
        // activity. Re-attaching it to a different activity therefore throws IllegalStateException
        // here.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            NavigationListener listener = (NavigationListener) generatedComponent();
            DailyCalendarFragment fragment = (DailyCalendarFragment) this;
            listener.onNavigate();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // androidx's onAttach(Context) calls onAttach(Activity) when the host is an activity. In
        // that case injected is already set here, and onNavigate is not called a second time.
        if (!injected) {
            injected = true;
            NavigationListener listener = (NavigationListener) generatedComponent();
            DailyCalendarFragment fragment = (DailyCalendarFragment) this;
            listener.onNavigate();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflate = super.onGetLayoutInflater(savedInstanceState);
        return inflate.cloneInContext(FragmentComponentManager.createContextWrapper(inflate, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field. Once the manager exists no lock is taken,
        // and the inner check stops two threads from each creating one.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        // The wrapper is created once and kept, so later attaches reuse it. contextInjected
        // records whether Hilt's getContext fix is disabled; getContext uses it to keep returning
        // the wrapper when there is no host context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
