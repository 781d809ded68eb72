package app.calendar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.extensions.BaseFragment2;

import oe.FragmentComponentManager;
import oe.FragmentContextWrapper;
import re.GeneratedComponentManager;
import x2.MathUtils;

/**
 * Hilt-style base that supplies DailyWeatherForecastFragment's component, wrapped context and
 * view-model factory.
 */
public abstract class DailyWeatherForecastFragmentBase extends BaseFragment2 implements GeneratedComponentManager {

    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;

    public DailyWeatherForecastFragmentBase() {
        super(com.weather.nold.forecast.R.layout.fragment_daily_weather_forecast);
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the call as received, so the framework's check that onAttach was called passes
        // when this old overload is used.
        super.R = true;
        FragmentContextWrapper componentContextWrapper = this.componentContext;
        // Rejects a second attach to a different activity, because injected state belongs to the
        // first one.
        MathUtils.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The injected flag guards both onAttach overloads, so injection happens only once.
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
        if (!injected) {
            injected = true;
            InjectableFragment injector = (InjectableFragment) generatedComponent();
            DailyWeatherForecastFragment fragment = (DailyWeatherForecastFragment) this;
            injector.inject22();
        }
    }

    @Override
    public final LayoutInflater T(Bundle savedInstanceState) {
        LayoutInflater inflate = super.T(savedInstanceState);
        // The cloned inflater carries the component context into inflated views.
        return inflate.cloneInContext(new FragmentContextWrapper(inflate, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking over the volatile field, so only one manager is created.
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
    public final t1.ViewModelProvider.Factory i() {
        return ne.DefaultViewModelFactories.getFragmentFactory(this, super.i());
    }

    @Override
    public final Context r() {
        // While detached, this returns null unless the getContext fix is disabled.
        if (super.r() == null && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.r(), this);
            contextInjected = ke.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.r());
        }
    }
}
