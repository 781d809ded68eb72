package app.core;

import app.pager.RetryListener;
import app.pager.UpdateListener;
import app.pager.DataLoadedListener;
import app.pager.ResetListener;
import app.pager.TortaTorEntryPoint;
import app.pager.AlertsEntryPoint;
import app.pager.PrecipitationEntryPoint;
import app.pager.Refreshable;
import app.pager.Injectable;
import app.pager.RefreshListener;
import app.pager.ReadyListener;
import app.pager.LocationEntryPoint;
import app.pager.FeedbackEntryPoint;
import app.pager.Dismissable;
import app.settings.Refreshable2;
import app.settings.SettingActivityInjector;
import app.base.ActivityEntryPoint;
import app.home.callbacks.LocationCheckCallback;
import app.velrelix.ActivityInjector;
import app.radar.RadarInjectable;
import adapters.SimpleCallback;
import adapters.CancelCallback;
import app.calendar.CancelListener;
import app.calendar.CalendarEntryPoint;
import app.ui.style2.ContextInjector;
import ui.theme.ThemeCallback;
import ui.theme.ThemeRefreshListener;
import ui.theme.ThemeCloseListener;
import ui.theme.ThemeStateListener;
import forecast.daily.ActivityInjectable;
import city.CityEntryPoint;
import city.CityListEntryPoint;
import forecast.daily.ForecastEntryPoint;
import ui.icons.IconsEntryPoint;

/**
 * Aggregate of every entry point and injector interface that ViewModelComponent implements.
 */
public abstract class AppComponentBase
    implements CityEntryPoint, CityListEntryPoint,
        ActivityInjectable,
        ForecastEntryPoint,
        CancelListener, CalendarEntryPoint,
        LocationCheckCallback,
        ActivityInjector,
        RadarInjectable,
        SimpleCallback,
        CancelCallback,
        RefreshListener,
        ReadyListener,
        LocationEntryPoint, FeedbackEntryPoint,
        Dismissable,
        UpdateListener,
        TortaTorEntryPoint,
        PrecipitationEntryPoint,
        Refreshable,
        Injectable,
        RetryListener,
        DataLoadedListener,
        ResetListener,
        AlertsEntryPoint,
        Refreshable2,
        SettingActivityInjector,
        ActivityEntryPoint,
        IconsEntryPoint, ThemeCallback,
        ThemeRefreshListener,
        ThemeCloseListener,
        ThemeStateListener,
        ContextInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
