/*
 * Hilt plumbing for DailyWeatherForecastFragment. It provides a lazily created
 * FragmentComponentManager and a component-aware ContextWrapper returned from getContext and used
 * by the layout inflater. It also applies Hilt's fragment view model factory and makes a one-time
 * call to inject22 on the component when the fragment attaches. ensureComponentContext has to run
 * before the context is handed out, and both onAttach overloads and getContext call it first.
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

public abstract class DailyWeatherForecastFragmentBase extends BaseFragment2 implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;

    public DailyWeatherForecastFragmentBase() {
        // Passes the daily forecast list layout id to the base fragment.
        super(com.weather.nold.forecast.R.layout.fragment_daily_weather_forecast);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Throws IllegalStateException when the fragment re-attaches to a different activity than
        // the one its wrapper was built for, as happens with retained fragments.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            InjectableFragment injector = (InjectableFragment) generatedComponent();
            DailyWeatherForecastFragment fragment = (DailyWeatherForecastFragment) this;
            injector.inject22();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // When the host is an activity, androidx's onAttach(Context) has already forwarded to
        // onAttach(Activity). The flag is then set, and inject22 does not run twice.
        if (!injected) {
            injected = true;
            InjectableFragment injector = (InjectableFragment) generatedComponent();
            DailyWeatherForecastFragment fragment = (DailyWeatherForecastFragment) this;
            injector.inject22();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflate = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive the component-aware wrapper as their
        // context.
        return inflate.cloneInContext(FragmentComponentManager.createContextWrapper(inflate, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second check under componentLock ensures only one manager is
        // created, even with concurrent callers.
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
        // Keeps Fragment's contract of a null context before attach, unless contextInjected asks
        // for the wrapper to stay available.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
