package app.core;

import adapters.AdapterFragmentInjector;
import app.base.BaseFragmentInjector;
import app.calendar.CalendarFragmentEntryPoint;
import app.calendar.CalendarFragmentInjectable;
import app.calendar.CalendarFragmentInjector;
import app.home.callbacks.HomeFragmentEntryPoint;
import app.home.callbacks.HomeFragmentInjectable;
import app.home.callbacks.HomeFragmentInjector;
import app.home.callbacks.HomeFragmentTarget;
import app.velrelix.LocateFragmentInjector;
import app.pager.PagerFragmentInjector;
import app.radar.RadarFragmentEntryPoint;
import app.radar.RadarFragmentInjector;
import app.settings.SettingsFragmentEntryPoint;
import app.settings.SettingsFragmentInjectable;
import app.settings.SettingsFragmentInjector;
import app.settings.SettingsFragmentTarget;
import app.ui.style2.StyleFragmentInjector;
import cards.CardFragmentInjector;
import pages.PageFragmentEntryPoint;
import pages.PageFragmentInjectable;
import pages.PageFragmentInjector;
import pages.PageFragmentTarget;
import panels.PanelFragmentEntryPoint;
import panels.PanelFragmentInjectable;
import panels.PanelFragmentInjector;
import panels.PanelFragmentTarget;
import panes.PaneFragmentInjector;
import parts.PartFragmentInjector;
import screens.ScreenFragmentInjector;
import sections.SectionFragmentInjector;
import sheets.SheetFragmentEntryPoint;
import sheets.SheetFragmentInjector;
import tabs.TabFragmentInjector;
import ui.icons.IconsFragmentInjector;
import ui.theme.ThemeFragmentEntryPoint;
import ui.theme.ThemeFragmentInjector;
import views.ViewFragmentInjector;

/**
 * Aggregate of every fragment injector and entry point interface for the fragment scope.
 */
public abstract class BaseComponentImpl implements ScreenFragmentInjector, CalendarFragmentInjector,
        CalendarFragmentEntryPoint, CalendarFragmentInjectable, PanelFragmentInjector, PanelFragmentEntryPoint,
        PanelFragmentInjectable, PanelFragmentTarget, HomeFragmentInjector, HomeFragmentEntryPoint,
        HomeFragmentInjectable, HomeFragmentTarget, PageFragmentInjector, PageFragmentEntryPoint,
        PageFragmentInjectable, PageFragmentTarget, LocateFragmentInjector, RadarFragmentInjector,
        RadarFragmentEntryPoint, AdapterFragmentInjector, PagerFragmentInjector, SettingsFragmentInjector,
        SettingsFragmentEntryPoint, SettingsFragmentInjectable, SettingsFragmentTarget, BaseFragmentInjector,
        IconsFragmentInjector, PaneFragmentInjector, ThemeFragmentInjector, ThemeFragmentEntryPoint,
        SectionFragmentInjector, StyleFragmentInjector, CardFragmentInjector, PartFragmentInjector,
        ViewFragmentInjector, SheetFragmentInjector, SheetFragmentEntryPoint, TabFragmentInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {}
