/*
 * Robolectric tests that start the app's launcher screen against the shared stub server, wait
 * until the splash is gone and London's temperature shows, and then drive the home screen as a
 * user would, checking which screen each tap starts and what it carries. Every test begins with
 * startToHome, which keeps the activity controller in the static started field, and endHome
 * destroys it afterwards so that no posted timer runs into the next test. Card taps go through
 * cardList, inCard or detailTile to find a view, tapUntilStarted to tap it until an Intent is
 * recorded, and assertOpens to check that Intent. Preferences in AppSettings.store and the
 * last-click time in utils.ViewUtils are static and outlive each test, so the tests reset them
 * where they depend on them.
 */
package com.weather.nold.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.forecast.DailyForecastActivity;
import com.weather.nold.ui.forecast.HourlyForecastActivity;
import com.weather.nold.ui.home.main.MainActivity;
import com.weather.nold.ui.map.RadarActivity;
import com.weather.nold.ui.secondary_pager.AQIDetailsActivity;
import com.weather.nold.ui.secondary_pager.HumidityActivity;
import com.weather.nold.ui.secondary_pager.SunMoonActivity;
import com.weather.nold.ui.secondary_pager.TortaTorActivity;
import com.weather.nold.ui.secondary_pager.WindActivity;
import com.weather.nold.ui.setting.SettingActivity;
import com.weather.nold.ui.velrelix.LocationManagerActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.core.VipStatus;
import app.home.callbacks.HomeFragment;
import app.home.holder.HomeAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import settings.AppSettings;
import stubs.server.StubServer;
import stubs.server.WeatherModel;

/**
 * The home screen's own ways out, as the user takes them: the app starts to the home screen (London located by IP,
 * as in AppStartTest), then each card of the default card list is tapped where the user taps it (the hourly and
 * daily cards' "more" and a day row, the air-quality card, the radar map card, the sun-and-moon card's "more", the details
 * card's wind row, the current card's minute cast) and the screen it starts carries London, and the premium offer is
 * listed until the card is closed; the header's locations button and the drawer's
 * settings entry open their screens, and its rate entry asks for a rating (five stars open the store); pulling the page down fetches its weather again;
 * the cards of other styles show their values; notifications allowed at the launch prompt start the ongoing notification;
 * a home screen closed within a second of showing leaves its delayed spinner check without stopping the app.
 * On a first start the ad-or-premium gate shows nothing and goes straight on.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest {
    /**
     * Runs once before the first test, so every test's app talks to the same server; the value the
     * call returns is not kept.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    /** The home screen of the test, ended after it so that its timers don't reach the next test. */
    private static org.robolectric.android.controller.ActivityController<MainActivity> started;

    /**
     * The last-click time is a static field and keeps the previous test's value, so it is cleared
     * before each test's first tap.
     */
    @Before
    public void forgetLastClick() throws Exception {
        resetClick();
    }

    @After
    public void endHome() {
        // The delayed-check test destroys the screen itself and sets the field to null, so the
        // check avoids a second destroy.
        if (started != null) {
            started.destroy();
            started = null;
        }
    }

    @Test
    public void eachCardOpensItsScreenForTheShownCity() throws Exception {
        MainActivity activity = startToHome();
        // The premium offer card checked at the end of this test is expected only in this state.
        assertFalse("the user has not bought premium", VipStatus.isVip());
        RecyclerView cards = cardList(activity);
        assertNotNull("the home page's card list", cards);

        // The supplier finds the view again on every try, because scrolling can bind the card to a
        // new holder; view type 100 is the hourly card named in the class comment.
        Intent hourly = tapUntilStarted(activity, () -> inCard(cards, 100, R.id.btn_more));
        assertOpens(HourlyForecastActivity.class, hourly, "data");

        Intent daily = tapUntilStarted(activity, () -> inCard(cards, 200, R.id.btn_more));
        assertOpens(DailyForecastActivity.class, daily, "data");
        // A day row of the daily card opens that day's details.
        Intent day = tapUntilStarted(activity, () -> {
            // A null from the supplier makes tapUntilStarted wait and try again, so the day list
            // is re-read until it has laid out at least two rows.
            RecyclerView days = (RecyclerView) inCard(cards, 200, R.id.recycler_view);
            // Child 1 is the second day, which is why the started screen must carry 1 under
            // "data2".
            return days == null || days.getChildCount() < 2 ? null : days.getChildAt(1);
        });
        // The details screen carries its location under "data1", not "data" as the forecast
        // screens do; each screen has its own key, and assertOpens is told which one.
        assertOpens(com.weather.nold.ui.detail.WeatherDetailsActivity.class, day, "data1");
        assertEquals("the second day", 1, day.getIntExtra("data2", -1));

        // The air-quality screen carries the location under "data1" and the card's air quality
        // under "data".
        Intent aqi = tapUntilStarted(activity, () -> inCard(cards, 400, R.id.ly_click));
        assertOpens(AQIDetailsActivity.class, aqi, "data1");
        assertNotNull("the air quality the card shows", aqi.getExtras().get("data"));

        // A view id of 0 makes inCard return the whole item view, which for the radar card is the
        // element that receives the tap.
        Intent radar = tapUntilStarted(activity, () -> inCard(cards, 600, 0));
        assertOpens(RadarActivity.class, radar, "data");

        Intent sunMoon = tapUntilStarted(activity, () -> inCard(cards, 700, R.id.btn_more));
        assertOpens(SunMoonActivity.class, sunMoon, "data");

        // The details card: rows of two tiles in the user's detail order (wind, pressure, UV, visibility,
        // precipitation, humidity by default); the first tile opens the wind screen, the last the humidity screen.
        Intent wind = tapUntilStarted(activity, () -> detailTile(cards, 0));
        // The wind screen's location key is "data3" and the humidity screen's is "data2".
        assertOpens(WindActivity.class, wind, "data3");
        Intent humidity = tapUntilStarted(activity, () -> detailTile(cards, 5));
        assertOpens(HumidityActivity.class, humidity, "data2");
        // The precipitation tile sums the next 24 hours' amounts and shows the sum as its unit is shown, to at most
        // two decimals (when London expects precipitation then; otherwise it says none is expected).
        String expected = ((TextView) detailTile(cards, 4).findViewById(R.id.tv_precipitation_predict)).getText().toString();
        // The pattern matches a digit, a dot and three or more further digits, so "1.25 mm" passes
        // and "1.254 mm" fails; a text with no decimal number, such as the none-expected line,
        // also passes.
        assertFalse(expected, expected.matches(".*\\d\\.\\d{3,}.*"));

        // The current card in the style a first start picks (1): its minute-cast line opens the minute cast.
        Intent minuteCast = tapUntilStarted(activity, () -> inCard(cards, 1, R.id.tv_minute_cast));
        assertOpens(TortaTorActivity.class, minuteCast, "data3");

        // The premium offer closes the list (its button opens the offer only once the store lists the products, as
        // PremiumActivityTest shows); once closed it stays away.
        assertTrue("the offer is listed last", hasCard(cards, 900) && cards.getAdapter().getItemViewType(cards.getAdapter().getItemCount() - 1) == 900);
        // The close button is tapped directly rather than through tapUntilStarted, so the click
        // state and the 600 ms wait that helper applies before each tap are repeated here by hand.
        resetClick();
        idleFor(600);
        inCard(cards, 900, R.id.btn_close).performClick();
        // The default of true means that a missing key also fails the check; only an explicit
        // false written by the close passes.
        assertFalse(AppSettings.store.getBoolean("K_PHS", true));
        // The same event the style test sends after changing a card style; the loop then gives the
        // list up to 50 rounds of 200 ms of looper time to drop the offer.
        app.events.EventBusProvider.bus.onNext(new app.core.IndexHolder(10));
        for (int i = 0; i < 50 && hasCard(cards, 900); i++) idleFor(200);
        assertFalse("the closed offer is no longer listed", hasCard(cards, 900));
    }

    @Test
    public void theHeaderAndDrawerOpenTheLocationsAndTheSettings() throws Exception {
        MainActivity activity = startToHome();

        // The locations button sits in the header of the activity's own layout, so it is found on
        // the activity rather than in the card list.
        Intent locations = tapUntilStarted(activity, () -> activity.findViewById(R.id.btn_locations));
        assertEquals(LocationManagerActivity.class.getName(), locations.getComponent().getClassName());

        // The menu button opens the drawer; its settings entry opens the settings.
        resetClick();
        idleFor(600);
        // The menu button is tapped once, after the click state has been cleared and the looper
        // advanced, as tapUntilStarted would do.
        activity.findViewById(R.id.btn_menu).performClick();
        // The drawer slides in as the device draws frames (DrawerLayout settles in computeScroll, called from draw);
        // nothing draws here, so the test asks for those frames.
        DrawerLayout drawer = home(activity).getBinding().drawerLayout;
        // At most 60 frames of 16 ms, about one second of looper time, are given for the drawer to
        // settle open.
        for (int frame = 0; frame < 60 && !drawer.isDrawerOpen(Gravity.START); frame++) {
            drawer.computeScroll();
            idleFor(16);
        }
        assertTrue("the drawer is open", drawer.isDrawerOpen(Gravity.START));
        // tapUntilStarted reads and removes the settings Intent, so the later store check sees
        // only Intents started after it.
        Intent settings = tapUntilStarted(activity, () -> activity.findViewById(R.id.ly_setting));
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());

        // Its rate entry asks for a rating.
        resetClick();
        idleFor(600);
        // This tap starts no screen; it shows a dialog, so it is made by hand and followed by a
        // short idle for the fragment transaction to run.
        activity.findViewById(R.id.ly_rate).performClick();
        idleFor(100);
        // The drawer sits in the home screen, whose fragments show the dialog.
        androidx.fragment.app.FragmentManager dialogs = home(activity).getChildFragmentManager();
        // Both dialogs are looked up by a tag equal to their class name.
        rating.RateFiveDialog rate = (rating.RateFiveDialog) dialogs.findFragmentByTag(rating.RateFiveDialog.class.getName());
        assertNotNull("the rating dialog", rate);

        // Five stars lead to the store's page of the app.
        ((android.widget.RatingBar) rate.requireView().findViewById(R.id.rating_bar)).setRating(5f);
        rate.requireView().findViewById(R.id.btn_ok).performClick();
        idleFor(100);
        DialogFragment store = (DialogFragment) dialogs.findFragmentByTag(ui.dialog.GoPlayDialog.class.getName());
        assertNotNull("the store prompt", store);
        // The rating dialog's OK was just tapped, so the click state is cleared before the store
        // prompt's OK.
        resetClick();
        store.requireView().findViewById(R.id.btn_ok).performClick();
        idleFor(100);
        // getNextStartedActivity returns and removes the earliest unread start; the settings
        // Intent was already taken, so this is the store's.
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the store was opened", market);
        // The expected URI is built from the test app's own package name, so it holds for any
        // application id.
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
        // The five-star flag defaults to false here, so only a value written by the store button
        // passes.
        assertTrue(AppSettings.store.getBoolean("KEY_RATE_FIVE_START", false));
    }

    /**
     * From the second launch on, leaving the home screen with the back key once its weather has loaded asks for a
     * rating first (once per process), unless the user already rated or bought premium; five stars lead to the store.
     */
    @Test
    public void backAfterTheWeatherLoadedAsksForARating() throws Exception {
        MainActivity activity = startToHome();
        // The launch count is written after the start, so it changes what the back key does but
        // not what this start did; 3 is past the second launch.
        prefs.PreferenceStore.putInt(AppSettings.store, "KEY_MAIN_LAUNCHER_COUNT", 3);
        idleFor(1000);
        // The first assertion proves the later dialog comes from the back key and not from the
        // start.
        assertTrue("the rating was not asked at this start", activity.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof rating.RateFiveDialog));
        // The dispatcher runs the same callbacks the system back key would.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idleFor(200);
        // This path puts the rating dialog in the activity's own fragment manager, so it is found
        // by type there.
        rating.RateFiveDialog rate = (rating.RateFiveDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof rating.RateFiveDialog).findFirst().orElse(null);
        assertNotNull("the rating is asked", rate);

        // Five stars lead on to the store's prompt, over the home screen that stays.
        ((android.widget.RatingBar) rate.requireView().findViewById(R.id.rating_bar)).setRating(5f);
        rate.requireView().findViewById(R.id.btn_ok).performClick();
        idleFor(200);
        // The screen must not be finishing, because the store prompt is shown over it.
        assertFalse("the home screen stays", activity.isFinishing());
        assertNotNull("the store prompt", activity.getSupportFragmentManager().findFragmentByTag(ui.dialog.GoPlayDialog.class.getName()));
    }

    /**
     * The home background's shadow follows the pager: light over the first city's page, full on the location list,
     * the pager's last page, as the user swipes to it.
     */
    @Test
    public void theBackgroundDarkensTowardTheLocationList() throws Exception {
        MainActivity activity = startToHome();
        // The background fragment lives in HomeFragment's child manager under the bg_container id;
        // its view holds the shadow whose alpha is checked.
        View shadow = home(activity).getChildFragmentManager().findFragmentById(R.id.bg_container).requireView().findViewById(R.id.bg_shadow);
        idleFor(200);
        // The current alpha is included in the failure message so a wrong value can be read off
        // directly.
        assertTrue("a light shadow over the city: " + shadow.getAlpha(), shadow.getAlpha() < 0.5f);

        androidx.viewpager.widget.ViewPager pager = home(activity).getBinding().viewPager;
        // The last page index is count - 1; passing false jumps without a smooth scroll, so one
        // short idle is enough for the alpha to follow.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        idleFor(200);
        // A tolerance of 0.01 accepts rounding from the pager's offset arithmetic around 1.
        assertEquals("the full shadow on the location list", 1f, shadow.getAlpha(), 0.01f);
    }

    /**
     * The animated weather theme's background follows the settings page's animation effect: turned off there while
     * the home screen waits behind it, the home background shows its still picture when the user comes back.
     */
    @Test
    public void theBackgroundStandsStillWhenTheEffectIsTurnedOff() throws Exception {
        MainActivity activity = startToHome();
        // The theme page applies the animated weather theme (0).
        AppSettings.setThemeType(0);
        androidx.fragment.app.FragmentManager children = home(activity).getChildFragmentManager();
        // Changing the theme replaces the background fragment asynchronously, so the loop polls up
        // to 50 × 200 ms of looper time for the new fragment class.
        for (int i = 0; i < 50 && !(children.findFragmentById(R.id.bg_container) instanceof valnenix.AnimThemeFragment2); i++) idleFor(200);
        valnenix.AnimThemeFragment2 background = (valnenix.AnimThemeFragment2) children.findFragmentById(R.id.bg_container);
        // The animation is loaded after the fragment appears, so its drawable is polled separately
        // before the first assertion.
        for (int i = 0; i < 50 && !(background.firstBgView.getDrawable() instanceof com.airbnb.lottie.LottieDrawable); i++) idleFor(200);
        assertTrue("the weather background is its animation", background.firstBgView.getDrawable() instanceof com.airbnb.lottie.LottieDrawable);

        // Pausing and stopping the home screen first leaves it waiting behind the settings screen,
        // as when the user opens settings from it.
        started.pause().stop();
        // setup() takes the settings screen through create, start and resume, so its views are
        // ready to tap.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The tap turns the effect off from its default on; the next assertion confirms the stored
        // value changed.
        settings.findViewById(R.id.ly_animation_effect).performClick();
        idleFor(100);
        assertFalse(AppSettings.isAnimationEnabled());
        settings.finish();
        // restart() and resume() bring the same home screen back, which is when the background has
        // to pick up the new setting.
        started.restart().resume();
        idleFor(200);
        assertFalse("the background shows its still picture", background.firstBgView.getDrawable() instanceof com.airbnb.lottie.LottieDrawable);
        // The setting's shared LiveData outlives the test; a fresh install has the effect on.
        AppSettings.animationEffectLive.setValue(true);
    }

    /** The location tip's request refused while Android would still ask again: a toast says why location is asked. */
    @Test
    public void theLocationTipRefusedWithRationaleShowsWhyItIsAsked() throws Exception {
        MainActivity activity = startToHome();
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are denied while the fine permission still reports a
        // rationale, the case in which Android would ask again.
        shadowOf(app).denyPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION", true);
        try {
            activity.findViewById(R.id.btn_location_tip).performClick();
            idleFor(100);
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            // The request recorded by Robolectric is answered by calling the activity's result
            // handler with that request's own code and permission names.
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            idleFor(100);
            assertEquals(app.getString(R.string.allow_location_permission_error), ShadowToast.getTextOfLatestToast());
        } finally {
            // The rationale flag is a package-manager setting that outlives the test, so it is
            // turned back off even when an assertion fails.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION", false);
        }
    }

    /**
     * The animated theme with weather layers (3) fades a changed sky in on its second layer; at the fade's end that
     * layer is the front one and the other is hidden for the next change.
     */
    @Test
    public void theAnimatedThemeFadesTheNewSkyToTheFront() throws Exception {
        MainActivity activity = startToHome();
        AppSettings.setThemeType(3);
        androidx.fragment.app.FragmentManager children = home(activity).getChildFragmentManager();
        // The loop waits for both the new fragment class and its first chosen drawable, since
        // currentDrawableRes is needed below to pick a differing sky.
        for (int i = 0; i < 50 && !(children.findFragmentById(R.id.bg_container) instanceof valnenix.AnimThemeFragment
                && ((valnenix.AnimThemeFragment) children.findFragmentById(R.id.bg_container)).currentDrawableRes != null); i++) idleFor(200);
        valnenix.AnimThemeFragment background = (valnenix.AnimThemeFragment) children.findFragmentById(R.id.bg_container);
        // The second container is captured before the change because the fragment swaps its first
        // and second fields when a fade finishes.
        View fadedIn = background.secondContainer;

        // London's sky clears (by day, or by night if a clear day shows).
        androidx.lifecycle.MutableLiveData<kotlin.Pair<Boolean, app.core.Resource<CurrentConditionBean>>> conditions =
                home(activity).getViewModel().currentConditionResult;
        // The currently shown resource is changed in place and then posted again, so only the icon
        // and day flag differ from what is displayed.
        app.core.Resource<CurrentConditionBean> shown = conditions.getValue().getSecond();
        shown.data.setIconId("1");
        // Day is chosen when the day picture of icon "1" differs from the current picture; if it
        // is the same, night is chosen, so the sky always changes.
        shown.data.setDayTime(weather.icon.WeatherIconMapper.getWallpaperBean("1", true).getDrawableRes() != background.currentDrawableRes);
        // Setting a new Pair delivers the change to observers even though the bean inside is the
        // same object.
        conditions.setValue(new kotlin.Pair<>(true, shown));
        // 1.5 seconds of looper time lets the fade run to its end.
        idleFor(1500);
        // assertSame checks identity: the layer captured as second must now be held in
        // firstContainer.
        assertSame("the faded-in layer is the front one", fadedIn, background.firstContainer);
        assertEquals(View.VISIBLE, fadedIn.getVisibility());
        assertEquals(View.GONE, background.secondContainer.getVisibility());
        // The theme type is stored in settings, so it is put back to 0 for the tests that follow.
        AppSettings.setThemeType(0);
    }

    /**
     * The ongoing notification is on but the system's notifications are off: the home screen asks for them, and once
     * they are allowed the notification service starts.
     */
    @Test
    public void notificationsAllowedAtTheLaunchPromptStartTheOngoingNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The switch is written before the start, so the launch sees the ongoing notification
        // turned on.
        prefs.PreferenceStore.putBoolean(AppSettings.store, "K_NOTIFICATION_SWITCH", true);
        org.robolectric.shadows.ShadowNotificationManager notifications =
                shadowOf(app.getSystemService(android.app.NotificationManager.class));
        // With the system's notifications off, the launch must ask for the notification
        // permission.
        notifications.setNotificationsEnabled(false);
        MainActivity activity = startToHome();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", asked.requestedPermissions[0]);
        // getNextStartedService removes each recorded service, so the loop empties the list and
        // the next read sees only a service started after the grant.
        while (shadowOf(app).getNextStartedService() != null) { }

        notifications.setNotificationsEnabled(true);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // One result for the single requested permission; 0 is PackageManager.PERMISSION_GRANTED,
        // agreeing with the grant just made.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[1]);
        idleFor(100);
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull("the notification service is started", service);
        assertEquals(com.weather.nold.service.notification.WeatherNotificationService.class.getName(), service.getComponent().getClassName());
    }

    /** The search shortcut (from the second launch on) opens the city search; the city found becomes the shown one. */
    @Test
    public void theSearchShortcutsCityBecomesTheShownOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before the start so that no location prompt comes ahead of
        // the search.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        prefs.PreferenceStore.putInt(AppSettings.store, "KEY_MAIN_LAUNCHER_COUNT", 2);
        // The activity is built here instead of through startToHome because the search Intent is
        // the launch Intent, and no wait for London is wanted.
        started = Robolectric.buildActivity(MainActivity.class, new Intent("app.action.search").setClass(app, MainActivity.class)).setup();
        Intent search = shadowOf(started.get()).getNextStartedActivity();
        assertEquals(com.weather.nold.ui.search.SearchCityActivity.class.getName(), search.getComponent().getClassName());
        // Answering the search screen's Intent with RESULT_OK and a location key in "data" is what
        // the search screen returns when a city is picked; "623" is then expected as the current
        // key.
        shadowOf(started.get()).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("data", "623"));
        idleFor(100);
        assertEquals("623", AppSettings.getCurrentLocationKey());
    }

    /**
     * The second hourly style (chosen on the customize screen): its charts follow the scrolled hours, and a value
     * picked from its options becomes the card's label.
     */
    @Test
    public void theSecondHourlyCardsChartScrollsWithItsHoursAndShowsThePickedValue() throws Exception {
        // The style is stored before the start so the card list is built with view type 101 from
        // the first layout.
        prefs.PreferenceStore.putInt(AppSettings.store, "K_UI_HOURLY", 101);
        MainActivity activity = startToHome();
        RecyclerView cards = cardList(activity);
        RecyclerView hours = (RecyclerView) inCard(cards, 101, R.id.recycler_view);
        // The hour list fills after the card binds, so it is polled for rows for up to 10 seconds
        // of looper time.
        for (int i = 0; i < 50 && hours.getChildCount() == 0; i++) idleFor(200);
        assertTrue("the card lists the hours", hours.getChildCount() > 0);

        // 300 pixels horizontally; the offset actually reached is read back, since the list can
        // stop short.
        hours.scrollBy(300, 0);
        idleFor(100);
        int offset = hours.computeHorizontalScrollOffset();
        assertTrue("the hours scrolled", offset > 0);
        // The chart is shifted by exactly minus the list's scroll offset, with half a pixel of
        // tolerance, so it stays aligned with the hours.
        assertEquals(-offset, inCard(cards, 101, R.id.view_hours_chart).getTranslationX(), 0.5f);

        resetClick();
        inCard(cards, 101, R.id.ly_hourly_opt).performClick();
        idleFor(300);
        // The options dialog belongs to the activity's fragment manager under the tag
        // "customizePMModel".
        DialogFragment options = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("customizePMModel");
        assertNotNull("the options list", options);
        // The dialog's root view is itself the list of options, so it is cast directly.
        RecyclerView rows = (RecyclerView) options.requireView();
        assertEquals(8, rows.getAdapter().getItemCount());
        // The third row (position 2) is tapped, and the label it should produce is the wind
        // string.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        idleFor(300);
        assertEquals(activity.getString(R.string.st_wind),
                ((TextView) inCard(cards, 101, R.id.tv_hourly_opt)).getText().toString());
    }

    /**
     * Styles chosen on the layout pages (a first start sets the default ones): the simple details card shows the
     * current values, the wind direction's arrow turned to the wind's direction, and its wind tile opens the wind
     * screen; the third air-quality style lists the pollutants.
     */
    @Test
    public void theOtherCardStylesShowTheirValues() throws Exception {
        MainActivity activity = startToHome();
        RecyclerView cards = cardList(activity);
        // What the style pages do when a style is applied.
        prefs.PreferenceStore.putInt(AppSettings.store, "K_UI_DETAIL", 302);
        // The two styles are written the way the style pages store them, and the bus event that
        // follows makes the list read them again.
        prefs.PreferenceStore.putInt(AppSettings.store, "K_UI_AQI", 402);
        app.events.EventBusProvider.bus.onNext(new app.core.IndexHolder(10));
        // The loop waits until both new view types are present, up to 50 rounds of 200 ms.
        for (int i = 0; i < 50 && !(hasCard(cards, 302) && hasCard(cards, 402)); i++) idleFor(200);

        // The simple details card's item view is its own tile list, so view id 0 returns it.
        RecyclerView tiles = (RecyclerView) inCard(cards, 302, 0);
        for (int i = 0; i < 50 && tiles.getChildCount() < 3; i++) idleFor(200);
        app.weather.detail.SimpleDetailAdapter adapter = (app.weather.detail.SimpleDetailAdapter) tiles.getAdapter();
        // Position 2 of the tile list is taken as the wind direction, whose degrees are carried in
        // extra.
        app.weather.detail.DetailValueItem direction = adapter.getCurrentList().get(2);
        assertNotNull("the wind direction's degrees", direction.extra);
        android.widget.ImageView arrow = tiles.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_icon);
        // The arrow is turned by the degrees plus 180, wrapped to 0–359: 270 gives 90, and 90
        // gives 270.
        assertEquals((direction.extra + 180) % 360, arrow.getRotation(), 0.01f);
        Intent wind = tapUntilStarted(activity, () -> {
            // A tile not yet laid out gives null, which tapUntilStarted treats as a reason to wait
            // and try again.
            RecyclerView.ViewHolder tile = tiles.findViewHolderForAdapterPosition(0);
            return tile == null ? null : tile.itemView.findViewById(R.id.ly_root);
        });
        assertOpens(WindActivity.class, wind, "data3");

        RecyclerView pollutants = (RecyclerView) inCard(cards, 402, R.id.recycler_view);
        for (int i = 0; i < 50 && pollutants.getChildCount() == 0; i++) idleFor(200);
        // The message names the six pollutants whose rows make the expected count.
        assertEquals("PM2.5, PM10, O3, NO2, SO2 and CO", 6, pollutants.getAdapter().getItemCount());
    }

    /** Pulling the page down fetches its weather again: London's later conditions replace the shown ones. */
    @Test
    public void pullingThePageDownShowsTheWeatherFetchedAgain() throws Exception {
        MainActivity activity = startToHome();
        // The temperature text before the pull is kept, so the test can tell when new conditions
        // replace it.
        String shown = temperature(activity);
        // The server's clock moves on to an hour whose temperature differs from now by a few degrees.
        long now = System.currentTimeMillis() / 1000;
        long later = now + 3600;
        // Hours are added one at a time until the model's London temperature differs by at least 2
        // °C; if now is 10.0 and an hour later is 11.2, the gap of 1.2 is too small and the next
        // hour is tried.
        while (Math.abs(WeatherModel.temperatureC(51.5074, -0.1278, later) - WeatherModel.temperatureC(51.5074, -0.1278, now)) < 2) {
            later += 3600;
        }
        // A pull while a load still runs (one the start queued) is left alone, as the page does; the user pulls after it.
        app.home.callbacks.WeatherFragment weather = null;
        for (androidx.fragment.app.Fragment page : home(activity).getChildFragmentManager().getFragments()) {
            if (page instanceof app.home.callbacks.WeatherFragment) weather = (app.home.callbacks.WeatherFragment) page;
        }
        long settled = System.currentTimeMillis() + 45_000;
        // The wait is by wall clock because the load runs on background threads while only the
        // looper's time is advanced.
        while (System.currentTimeMillis() < settled && weather.getWeatherViewModel().uiState.getValue() instanceof com.weather.nold.ui.home.main.UiState.RequestingData) {
            idleFor(200);
        }
        // The property is set only for the pull; the finally block clears it so that later tests
        // fetch weather for the current time.
        System.setProperty("stub.time", String.valueOf(later));
        try {
            SwipeRefreshLayout page = activity.findViewById(R.id.swipe_refresh_layout);
            // What the layout calls when the user pulls it down: the listener the page registered.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(page)).onRefresh();
            // The spinner must show as soon as the listener returns, before any answer has
            // arrived.
            assertTrue("the spinner shows", page.isRefreshing());
            long end = System.currentTimeMillis() + 45_000;
            // The wait ends as soon as the shown text changes, or after 45 seconds of wall-clock
            // time.
            while (System.currentTimeMillis() < end && temperature(activity).equals(shown)) {
                idleFor(200);
            }
            assertFalse("the fetched conditions replaced " + shown, temperature(activity).equals(shown));
        } finally {
            System.clearProperty("stub.time");
        }
    }

    /** The home screen closed within a second of showing (the back key, a rotation): its delayed spinner check fails quietly. */
    @Test
    public void aDelayedCheckOfAClosedHomeScreenDoesNotStopTheApp() throws Exception {
        startToHome();
        // Shown again (back from another screen), it posts its spinner check for a second later, then closes.
        started.pause().stop().restart().start().resume().pause().stop().destroy();
        // endHome would otherwise destroy the screen a second time.
        started = null;
        // 1.5 seconds of looper time runs the posted check against the destroyed screen; the test
        // passes when nothing is thrown.
        idleFor(1500);
    }

    /** A minute cast whose answer has no intervals leaves the current-weather card of a first start as it was. */
    @Test
    public void aMinuteCastWithoutIntervalsLeavesTheCurrentCardAsItWas() throws Exception {
        MainActivity activity = startToHome();
        app.home.callbacks.WeatherFragment weather = null;
        for (androidx.fragment.app.Fragment page : home(activity).getChildFragmentManager().getFragments()) {
            if (page instanceof app.home.callbacks.WeatherFragment) weather = (app.home.callbacks.WeatherFragment) page;
        }
        String shown = temperature(activity);
        // A successful answer carrying a freshly built bean with no intervals and a null message
        // is posted straight into the page's minute-cast data.
        weather.getWeatherViewModel().minuteLive.setValue(new app.core.Resource<>(app.core.Resource.Status.SUCCESS,
                new com.weather.nold.api.forecast.TortaTorBean(), null));
        idleFor(200);
        // The same text must still show after the update is observed.
        assertEquals(shown, temperature(activity));
    }

    // ---- helpers ----

    private static MainActivity startToHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The location permissions are granted before the activity is built, so the start goes
        // straight to locating.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume with the launcher Intent, as
        // a tap on the app icon would.
        started = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = started.get();
        long end = System.currentTimeMillis() + 45_000;
        // Loading runs on background threads, so the wait is bounded by 45 seconds of wall-clock
        // time and ends once the splash is gone and a temperature is shown.
        while (System.currentTimeMillis() < end && (activity.getSplashFragment() != null || temperature(activity).isEmpty())) {
            idleFor(200);
        }
        TextView location = activity.findViewById(R.id.tv_location);
        // Every test assumes London is the shown city, so a start that lands elsewhere fails here,
        // before any card is tapped.
        assertEquals("London", location.getText().toString());
        return activity;
    }

    private static HomeFragment home(MainActivity activity) {
        // The home fragment is found by the tag "MainFragment" in the activity's fragment manager.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
    }

    private static String temperature(MainActivity activity) {
        TextView temp = activity.findViewById(R.id.tv_temp);
        // An empty string stands for no temperature view yet, which the start-up wait treats as
        // not loaded.
        return temp == null ? "" : temp.getText().toString();
    }

    /** The shown page's card list: the recycler of the home page whose adapter is the cards' HomeAdapter. */
    private static RecyclerView cardList(Activity activity) {
        List<RecyclerView> found = new ArrayList<>();
        // The whole window is walked, because the pager keeps pages for other cities whose card
        // lists also exist.
        collect(activity.getWindow().getDecorView(), found);
        for (RecyclerView list : found) {
            // isShown() excludes lists on pages that are not on screen, so the first visible
            // HomeAdapter list is the current city's.
            if (list.getAdapter() instanceof HomeAdapter && list.isShown()) return list;
        }
        return null;
    }

    private static void collect(View view, List<RecyclerView> out) {
        // A RecyclerView is also a ViewGroup, so lists nested inside cards, such as the day rows,
        // are collected too.
        if (view instanceof RecyclerView) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Scrolls the (card) list to the item of this view type and returns the view with this id in it. */
    private static View inCard(RecyclerView cards, int viewType, int viewId) {
        RecyclerView.Adapter<?> adapter = cards.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Only the first item of the wanted type is used; later items of the same type are
            // never reached.
            if (adapter.getItemViewType(i) != viewType) continue;
            cards.scrollToPosition(i);
            // Running the main looper lets the scroll lay the item out before its holder is asked
            // for.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = cards.findViewHolderForAdapterPosition(i);
            // A null tells the caller the card is not laid out yet, so polling callers can try
            // again.
            if (holder == null) return null;
            // 0: the card itself (the radar card's root, rlRoot, and the simple details card's list are their item views)
            View target = viewId == 0 ? holder.itemView : holder.itemView.findViewById(viewId);
            assertNotNull("view " + viewId + " in card " + viewType, target);
            return target;
        }
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) types.add(adapter.getItemViewType(i));
        // The failure lists every view type in adapter order, for example "[1, 100, 200, 301]", to
        // show which card is missing.
        throw new AssertionError("no item of type " + viewType + " in the list: " + types);
    }

    /**
     * Unlike inCard this neither scrolls nor lays anything out; it reads only the adapter's view
     * types.
     */
    private static boolean hasCard(RecyclerView cards, int viewType) {
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            if (cards.getAdapter().getItemViewType(i) == viewType) return true;
        }
        return false;
    }

    /** The tile of this detail type in the details card's rows (view type 301), or null while not laid out. */
    private static View detailTile(RecyclerView cards, int tileType) {
        RecyclerView.Adapter<?> adapter = cards.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Only rows of view type 301 are searched; a row lacking the tile type lets the search
            // move on to the next such row.
            if (adapter.getItemViewType(i) != 301) continue;
            cards.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = cards.findViewHolderForAdapterPosition(i);
            if (row == null) return null;
            // The row's item view is itself a list whose item view types are the detail types.
            RecyclerView tiles = (RecyclerView) row.itemView;
            for (int j = 0; j < tiles.getAdapter().getItemCount(); j++) {
                if (tiles.getAdapter().getItemViewType(j) == tileType) {
                    RecyclerView.ViewHolder tile = tiles.findViewHolderForAdapterPosition(j);
                    // A tile whose holder is not laid out gives null, which lets tapUntilStarted
                    // retry.
                    return tile == null ? null : tile.itemView;
                }
            }
        }
        throw new AssertionError("no detail tile of type " + tileType + " on the details card");
    }

    /** Taps the view as the user does (again while its data is still loading) until a screen is started. */
    private static Intent tapUntilStarted(Activity activity, Supplier<View> target) throws Exception {
        // Each call removes one recorded start, so the loop empties the list and any Intent found
        // later comes from this tap.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // earlier starts (the home screen's own) are not this tap's
        }
        // Tries are bounded by 20 seconds of wall-clock time, during which background loads can
        // finish.
        long end = System.currentTimeMillis() + 20_000;
        do {
            // Each try first advances the looper by 600 ms and clears the click state, so a
            // repeated tap is not measured against the one before.
            idleFor(600);
            resetClick();
            View view = target.get();
            if (view != null) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // The first Intent recorded after the tap is returned, and taking it removes it
                // from the list.
                Intent started = shadowOf(activity).getNextStartedActivity();
                if (started != null) return started;
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("the tap started no screen");
    }

    private static void assertOpens(Class<?> screen, Intent started, String locationKey) {
        // The component class name is compared as a string, so the started screen's class need not
        // be loaded to check it.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Bundle extras = started.getExtras();
        assertNotNull("extras", extras);
        Object location = extras.get(locationKey);
        // The value's text is put in the message so a missing or wrongly typed location shows what
        // was carried instead.
        assertTrue("location under " + locationKey + ": " + location, location instanceof LocationBean);
        assertEquals("London", ((LocationBean) location).getLocationName());
    }

    private static void idleFor(long ms) throws InterruptedException {
        // Only the main looper's clock moves by ms; the 20 ms real sleep gives background threads,
        // such as network calls to the stub server, time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Thread.sleep(20);
    }

    private static void resetClick() throws Exception {
        // The static lastClickTime field of utils.ViewUtils is set to 0 through reflection, with a
        // null instance because it is static, so a tap made soon after another still counts.
        Field lastClick = utils.ViewUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }
}
