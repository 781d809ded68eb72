/*
 * Abstract type behind the fragment component. It gathers Hilt's FragmentComponent, the
 * fragment-level injector and callback interfaces, and the default view-model factories
 * FragmentEntryPoint. It declares no members of its own, so a concrete subclass must implement
 * every abstract method these interfaces declare.
 */
package app.core;

import adapters.InjectionEntryPoint;
import app.base.FragmentEntryPoint;
import app.calendar.HourlyForecastInjector;
import app.calendar.InjectableFragment;
import app.calendar.NavigationListener;
import app.dialog.ConfirmCallback;
import app.dialog.LocationListFragment_GeneratedInjector;
import app.dialog.LocationRefreshable;
import app.dialog.Refreshable;
import app.home.callbacks.ActionCallback;
import app.home.callbacks.InjectCallback;
import app.home.callbacks.ReadyCallback;
import app.home.callbacks.SplashNavigator;
import app.radar.RainRadarInjectable;
import app.radar.VRadarInjectable;
import app.settings.CardColorTipDialog_GeneratedInjector;
import app.settings.Injectable;
import app.settings.NotificationSettingInjector;
import app.ui.detail.OptionApplier;
import app.ui.detail.SortApplier;
import app.ui.style.InjectorEntryPoint;
import app.ui.style2.FragmentInjector;
import settings.ui.Injector;
import ui.dialog.GeneratedInjector;
import ui.theme.ThemeActionListener;
import ui.theme.ThemeListener;
import valnenix.AnimThemeFragmentInjector;
import valnenix.AnimThemePageFragmentInjector;
import valnenix.FragmentInjectable;
import app.pager.AlertDetailFragmentInjector;
import app.velrelix.LocationManagerFragmentInjector;

/**
 * Interfaces that share a simple name with an imported one, such as
 * app.settings.InjectableFragment, app.ui.notifystyle.Injectable and valnenix.Refreshable, are
 * written with their package. An import can bring in only one type per simple name, so a new
 * clashing interface must be written the same way.
 */
public abstract class BaseComponentImpl implements dagger.hilt.android.components.FragmentComponent, InjectionEntryPoint,
        FragmentEntryPoint, HourlyForecastInjector, InjectableFragment, NavigationListener, ConfirmCallback,
        LocationListFragment_GeneratedInjector, LocationRefreshable, Refreshable, ActionCallback, InjectCallback,
        ReadyCallback, SplashNavigator, RainRadarInjectable, VRadarInjectable, CardColorTipDialog_GeneratedInjector,
        Injectable, NotificationSettingInjector, app.settings.InjectableFragment, OptionApplier, SortApplier,
        app.ui.notifystyle.Injectable, InjectorEntryPoint, FragmentInjector, Injector, GeneratedInjector,
        ThemeActionListener, ThemeListener, AnimThemeFragmentInjector, AnimThemePageFragmentInjector,
        FragmentInjectable, valnenix.Refreshable,
        AlertDetailFragmentInjector, LocationManagerFragmentInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {}
