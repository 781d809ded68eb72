/*
 * Abstract type behind the activity component. It gathers the injector and callback interfaces of
 * the app's activities together with Hilt's ActivityComponent, the default view-model factories
 * entry point and the fragment component builder entry point. ViewModelComponent extends it and is
 * concrete, so every abstract method these interfaces add must be overridden there. Code that
 * holds the activity component can cast it to any of these interfaces to reach that interface's
 * method.
 */
package app.core;

import app.pager.RetryListener;
import app.pager.UpdateListener;
import app.pager.DataLoadedListener;
import app.pager.ResetListener;
import app.pager.TortaTorEntryPoint;
import app.pager.AlertsEntryPoint;
import app.pager.PrecipitationEntryPoint;
import app.pager.Refreshable;
import app.pager.WindActivityInjector;
import app.pager.AQIDetailsActivityInjector;
import app.pager.SunMoonActivityInjector;
import app.pager.WeatherAlertActivityInjector;
import app.pager.RefreshListener;
import app.pager.ReadyListener;
import app.pager.LocationEntryPoint;
import app.pager.FeedbackEntryPoint;
import app.pager.Dismissable;
import app.settings.Refreshable2;
import app.settings.SettingActivityInjector;
import app.base.ActivityEntryPoint;
import app.home.callbacks.LocationCheckCallback;
import app.velrelix.LocationManagerActivityInjector;
import app.radar.RadarInjectable;
import adapters.SimpleCallback;
import adapters.CancelCallback;
import app.calendar.CancelListener;
import app.calendar.HourlyForecastActivityComponent;
import app.ui.style2.ContextInjector;
import ui.theme.ThemeCallback;
import ui.theme.ThemeRefreshListener;
import ui.theme.ThemeCloseListener;
import ui.theme.ThemeStateListener;
import forecast.daily.ActivityInjectable;
import adapters.SearchCityActivityInjector;
import adapters.SearchMapActivityInjector;
import forecast.daily.WeatherDetailsActivityInjectable;
import app.settings.NotificationSettingActivity_GeneratedInjector;

/**
 * Adding an activity to injection means adding its interface to this list and a matching override
 * in ViewModelComponent. The type has no body of its own, so nothing else here needs to change.
 */
public abstract class AppComponentBase
    implements SearchCityActivityInjector, SearchMapActivityInjector,
        ActivityInjectable,
        HourlyForecastActivityComponent,
        CancelListener, NotificationSettingActivity_GeneratedInjector,
        LocationCheckCallback,
        WeatherDetailsActivityInjectable,
        RadarInjectable,
        WindActivityInjector,
        AQIDetailsActivityInjector,
        SunMoonActivityInjector,
        ReadyListener,
        LocationEntryPoint, FeedbackEntryPoint,
        Dismissable,
        UpdateListener,
        TortaTorEntryPoint,
        PrecipitationEntryPoint,
        Refreshable,
        WeatherAlertActivityInjector,
        LocationManagerActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        SettingActivityInjector,
        ActivityEntryPoint,
        ThemeCallback,
        ThemeRefreshListener,
        ThemeCloseListener,
        ThemeStateListener,
        ContextInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
