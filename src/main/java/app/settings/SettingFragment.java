/*
 * Runs the settings screen. Each row of ActivitySettingBinding opens a single-choice dialog, flips
 * a stored boolean or shows a tip dialog, and each label or switch follows an AppSettings
 * LiveData, so a stored change reaches the screen. onViewCreated wires clicks to the private
 * Function0 actions, which read and write AppSettings and PreferenceStore; the SettingViewModel
 * shared with the host activity handles the notification and margin toggles. Turning on
 * notifications may lead to the runtime permission prompt or to system settings, and onResume
 * finishes that flow when the user returns.
 */
package app.settings;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.dialog.CityChoiceListener;
import app.dialog.TimeFormatClickListener;
import app.dialog.OptionChoiceListener;
import app.dialog.PermissionChoiceClickListener;
import androidx.core.app.ActivityCompat;
import app.core.DefaultVersion;
import dialogs.DialogShower;
import app.events.EventBusProvider;
import app.ads.UiHelpers;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.util.NumberFormatter;
import app.pager.DialogClickListener;
import settings.AppSettings;
import prefs.PreferenceStore;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import utils.ViewUtils;
import app.widget.WidgetUpdateScheduler;

import com.weather.nold.databinding.ActivitySettingBinding;
import com.weather.nold.forecast.R;
import com.weather.nold.service.notification.WeatherNotificationService;
import com.weather.nold.ui.setting.SettingViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class SettingFragment extends HiltSettingsFragmentBase {
    /**
     * Property descriptor for binding, handed to the binding delegate on every access; its only
     * entry is index 0.
     */
    public static final KProperty<Object>[] PROPERTIES;

    /**
     * Binds ActivitySettingBinding to the current view on first access; read it through
     * getBinding, and only while the view exists.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate;
    /**
     * Lazily returns the SettingViewModel built from the activity's store, factory and extras, so
     * the fragment shares the activity's instance.
     */
    public final Lazy viewModelDelegate;

    public final ActivityResultLauncher<String> notificationPermissionLauncher;
    /**
     * Set when the user is sent to the system notification settings; onResume clears it and checks
     * again whether notifications are now allowed.
     */
    public boolean pendingNotificationSettings;

    static {
        KProperty<Object>[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = Reflection.property1(new PropertyReference1Impl(SettingFragment.class, "binding",
                        "getBinding()Lcom/weather/nold/databinding/ActivitySettingBinding;", 0));
        PROPERTIES = kPropertyArr;
    }

    public SettingFragment() {
        bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingInflaterLambda());

        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SettingViewModel.class),
                new ViewModelStoreLambda(this),
                new CreationExtrasLambda(this),
                new ViewModelFactoryLambda(this)
        );

        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        ResultCallback callback = new ResultCallback(this, 10);
        // The launcher must be registered while the fragment is being constructed, before it
        // reaches the created state, so this cannot move into a click handler.
        ActivityResultLauncher<String> launcher = registerForActivityResult(contract, callback);
        this.notificationPermissionLauncher = launcher;
    }

    public final ActivitySettingBinding getBinding() {
        // Valid only while the view exists; the delegate binds through requireView in
        // BindingInflaterLambda.
        return (ActivitySettingBinding) bindingDelegate.getValue(this, PROPERTIES[0]);
    }

    public final SettingViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy built in the
        // constructor; later calls return the same instance.
        return (SettingViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // The toolbar becomes the action bar only when getAppCompatActivity returns an activity;
        // otherwise this step and the next are skipped.
        AppCompatActivity activity = getAppCompatActivity();
        if (activity != null) {
            activity.setSupportActionBar(getBinding().toolbar);
        }

        AppCompatActivity activity2 = getAppCompatActivity();
        if (activity2 != null) {
            // Up navigation depends on the action bar set just above; if there is no action bar,
            // it stays off.
            ActionBar actionBar = activity2.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        // ViewUtils.onClick gives each row its action; the null check first makes a missing view
        // fail here with the field name in the message.
        LinearLayout layoutTemp = getBinding().lyTempUnit;
        Intrinsics.checkNotNullExpressionValue(layoutTemp, "binding.lyTempUnit");
        ViewUtils.onClick(layoutTemp, new TemperatureUnitDialogAction());

        LinearLayout layoutWind = getBinding().lyWindUnit;
        Intrinsics.checkNotNullExpressionValue(layoutWind, "binding.lyWindUnit");
        ViewUtils.onClick(layoutWind, new WindUnitDialogAction());

        LinearLayout layoutPressure = getBinding().lyPressureUnit;
        Intrinsics.checkNotNullExpressionValue(layoutPressure, "binding.lyPressureUnit");
        ViewUtils.onClick(layoutPressure, new PressureUnitDialogAction());

        LinearLayout layoutPrecip = getBinding().lyPrecipUnit;
        Intrinsics.checkNotNullExpressionValue(layoutPrecip, "binding.lyPrecipUnit");
        ViewUtils.onClick(layoutPrecip, new PrecipitationUnitDialogAction());

        LinearLayout layoutVisibility = getBinding().lyVisibilityUnit;
        Intrinsics.checkNotNullExpressionValue(layoutVisibility, "binding.lyVisibilityUnit");
        ViewUtils.onClick(layoutVisibility, new VisibilityUnitDialogAction());

        LinearLayout layoutTime = getBinding().lyTimeUnit;
        Intrinsics.checkNotNullExpressionValue(layoutTime, "binding.lyTimeUnit");
        ViewUtils.onClick(layoutTime, new HourSystemDialogAction());

        LinearLayout layoutDate = getBinding().lyDateUnit;
        Intrinsics.checkNotNullExpressionValue(layoutDate, "binding.lyDateUnit");
        ViewUtils.onClick(layoutDate, new DateSystemDialogAction());

        LinearLayout layoutNotify = getBinding().lyNotifications;
        Intrinsics.checkNotNullExpressionValue(layoutNotify, "binding.lyNotifications");
        ViewUtils.onClick(layoutNotify, new NotificationToggleAction());

        FrameLayout layoutRefresh = getBinding().lyRefreshHide;
        Intrinsics.checkNotNullExpressionValue(layoutRefresh, "binding.lyRefreshHide");
        ViewUtils.onClick(layoutRefresh, new RefreshHideToggleAction());

        LinearLayout layoutTimezone = getBinding().lyTimezone;
        Intrinsics.checkNotNullExpressionValue(layoutTimezone, "binding.lyTimezone");
        ViewUtils.onClick(layoutTimezone, new TimezoneDialogAction());

        LinearLayout layoutDisplay = getBinding().lyDisplayMode;
        Intrinsics.checkNotNullExpressionValue(layoutDisplay, "binding.lyDisplayMode");
        ViewUtils.onClick(layoutDisplay, new DisplayModeDialogAction());

        FrameLayout layoutAnim = getBinding().lyAnimationEffect;
        Intrinsics.checkNotNullExpressionValue(layoutAnim, "binding.lyAnimationEffect");
        ViewUtils.onClick(layoutAnim, new AnimationEffectAction());

        FrameLayout layoutMargin = getBinding().lyMarginEffect;
        Intrinsics.checkNotNullExpressionValue(layoutMargin, "binding.lyMarginEffect");
        ViewUtils.onClick(layoutMargin, new MarginEffectAction());

        LinearLayout layoutCard = getBinding().lyCardColor;
        Intrinsics.checkNotNullExpressionValue(layoutCard, "binding.lyCardColor");
        ViewUtils.onClick(layoutCard, new CardColorAction());

        // Creates the view model if it does not exist yet; the result is not used, since the
        // values below come from AppSettings.
        getViewModel();
        boolean refreshHidden = AppSettings.isProgressHidden();
        // Sets the refresh-hide switch and its text from the stored flag before any click can
        // change them.
        updateNotificationSwitch(refreshHidden);

        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and never touch an old binding.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

        // Display Mode
        MutableLiveData displayModeLive = AppSettings.displayModeLive;
        // Seeding an unset LiveData from the stored value makes the observer below fire at once
        // with the current setting instead of waiting for a change.
        if (!displayModeLive.isInitialized()) {
            displayModeLive.setValue(AppSettings.getDisplayMode());
        }
        // FunctionObserver wraps DisplayModeTextBinder so LiveData can call it with each new
        // value.
        displayModeLive.observe(lifecycleOwner, new FunctionObserver(new DisplayModeTextBinder(this)));

        // Temperature Unit
        getViewModel();
        // This LiveData comes from a getter and is not seeded here; it is observed as returned.
        AppSettings.getTempUnitLive().observe(lifecycleOwner, new FunctionObserver(new TemperatureUnitBinder(this)));

        // Wind Speed Unit
        getViewModel();
        AppSettings.getWindUnitLive().observe(lifecycleOwner, new FunctionObserver(new WindSpeedUnitBinder(this)));

        // Pressure Unit
        getViewModel();
        // Same seed-then-observe order as display mode; without the seed, an unset value would
        // leave the label untouched until the setting changes.
        MutableLiveData pressureLive = AppSettings.pressureUnitLive;
        if (!pressureLive.isInitialized()) {
            pressureLive.setValue(AppSettings.getPressureUnit());
        }
        pressureLive.observe(lifecycleOwner, new FunctionObserver(new PressureUnitBinder(this)));

        // Hour System
        getViewModel();
        // timeFormat is observed directly, without the initialization check used for the others.
        AppSettings.timeFormat.observe(lifecycleOwner, new FunctionObserver(new HourFormatLabelUpdater(this)));

        // Date System
        getViewModel();
        MutableLiveData dateLive = AppSettings.dateFormatLiveData;
        if (!dateLive.isInitialized()) {
            dateLive.setValue(AppSettings.getDateFormat());
        }
        dateLive.observe(lifecycleOwner, new FunctionObserver(new DateFormatLabelUpdater(this)));

        // Precipitation
        getViewModel();
        AppSettings.getPrecipUnitLive().observe(lifecycleOwner, new FunctionObserver(new PrecipUnitLabelUpdater(this)));

        // Visibility
        getViewModel();
        AppSettings.getDistanceUnitLive().observe(lifecycleOwner, new FunctionObserver(new DistanceUnitLabelUpdater(this)));

        getViewModel();
        MutableLiveData tzLive = AppSettings.autoTimeZoneLive;
        if (!tzLive.isInitialized()) {
            // Seeded from useLocationTimeZone before TimeZoneLabelUpdater is attached.
            tzLive.setValue(AppSettings.useLocationTimeZone());
        }
        tzLive.observe(lifecycleOwner, new FunctionObserver(new TimeZoneLabelUpdater(this)));

        getViewModel();
        MutableLiveData precipLive = AppSettings.notificationLiveData;
        if (!precipLive.isInitialized()) {
            // Seeded from isNotificationEnabled before SwitchCheckedBinder starts observing.
            precipLive.setValue(AppSettings.isNotificationEnabled());
        }
        precipLive.observe(lifecycleOwner, new FunctionObserver(new SwitchCheckedBinder(this)));

        getViewModel();
        // animationEffectLive is observed without seeding, so the switch is updated only once the
        // LiveData holds a value.
        LiveData unitsLive = AppSettings.animationEffectLive;
        unitsLive.observe(lifecycleOwner, new FunctionObserver(new SecondSwitchCheckedBinder(this)));

        getViewModel();
        MutableLiveData pressureLive2 = AppSettings.cardMarginLive;
        if (!pressureLive2.isInitialized()) {
            pressureLive2.setValue(AppSettings.isCardMarginEnabled());
        }
        pressureLive2.observe(lifecycleOwner, new FunctionObserver(new ThirdSwitchCheckedBinder(this)));

        getViewModel();
        MutableLiveData windLive = AppSettings.appSetting;
        // The card theme seeds appSetting, and CardAlphaBinder renders every later change.
        if (!windLive.isInitialized()) {
            windLive.setValue(AppSettings.cardTheme());
        }
        windLive.observe(lifecycleOwner, new FunctionObserver(new CardAlphaBinder(this)));
    }

    /**
     * Drives refreshHideSwitch and widgetTurnText: true checks the switch and shows turn_on, false
     * unchecks it and shows turn_off.
     */
    public final void updateNotificationSwitch(boolean isRefreshHidden) {
        if (isRefreshHidden) {
            getBinding().refreshHideSwitch.setChecked(true);
            getBinding().widgetTurnText.setText(getString(R.string.turn_on));
        } else {
            getBinding().refreshHideSwitch.setChecked(false);
            getBinding().widgetTurnText.setText(getString(R.string.turn_off));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs once per trip to system settings, because the flag is cleared before the check.
        if (this.pendingNotificationSettings) {
            this.pendingNotificationSettings = false;
            boolean isEnabled = NumberFormatter.areNotificationsEnabled(this);
            // If notifications are still blocked, nothing changes, and the next click starts the
            // flow again.
            if (isEnabled) {
                SettingViewModel vm = getViewModel();
                // Sets the preference to on instead of toggling it, so the result does not depend
                // on the previous value.
                vm.setNotificationEnabled(true);

                // Notifications are allowed now: start the notification service
                Application app = vm.getApplication();
                WeatherNotificationService.Companion.startServiceIfNeeded(app);

                // Tell listeners that the notification setting changed
                DefaultVersion event = new DefaultVersion();
                EventBusProvider.bus.onNext(event);
            }
        }
    }

    /**
     * Inverts the hide-refresh preference, asks all widgets to refresh, then updates the switch;
     * for example, a stored false becomes true under K_HIDE_REFRESH and the switch shows turn_on.
     */
    private final class RefreshHideToggleAction extends Lambda<Unit> implements Function0<Unit> {
        RefreshHideToggleAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            SettingViewModel vm = SettingFragment.this.getViewModel();
            // The new value comes from the stored flag, never from the switch's current state.
            boolean hidden = !AppSettings.isProgressHidden();
            PreferenceStore.putBoolean(AppSettings.store, "K_HIDE_REFRESH", hidden);

            // The widget refresh runs right after the write, using the view model's Application as
            // its context.
            WidgetUpdateScheduler.refreshAllWidgets(vm.getApplication());

            SettingFragment.this.updateNotificationSwitch(hidden);
            return Unit.INSTANCE;
        }
    }

    private final class TimezoneDialogAction extends Lambda<Unit> implements Function0<Unit> {
        TimezoneDialogAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            // Unlike the tip dialogs, the time-zone dialog is shown in the parent fragment
            // manager.
            DialogShower.show(TimeZoneSelectDialog.class, SettingFragment.this.getParentFragmentManager(), null, null, null, 28);
            return Unit.INSTANCE;
        }
    }

    private final class VisibilityUnitDialogAction extends Lambda<Unit> implements Function0<Unit> {
        VisibilityUnitDialogAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            // The item order must match the index getDistanceUnit returns: 0 is km, 1 is mile, 2
            // is m.
            CharSequence[] distanceUnits = new CharSequence[]{
                    SettingFragment.this.getString(R.string.km),
                    SettingFragment.this.getString(R.string.mile),
                    SettingFragment.this.getString(R.string.m)
            };

            // requireContext throws if the fragment is detached when the row is clicked.
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(SettingFragment.this.requireContext(), R.style.MyAlertDialogStyle);
            alertDialogBuilder.setTitle(R.string.st_set_unit_visibility);
            // The stored index chooses the checked row, so 1 checks mile; the index the user picks
            // goes to SettingsDialogClickListener.
            alertDialogBuilder.setSingleChoiceItems(distanceUnits, AppSettings.getDistanceUnit(),
                    new SettingsDialogClickListener(SettingFragment.this, 0));
            alertDialogBuilder.show();
            return Unit.INSTANCE;
        }
    }

    private final class WindUnitDialogAction extends Lambda<Unit> implements Function0<Unit> {
        WindUnitDialogAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(SettingFragment.this.requireContext(), R.style.MyAlertDialogStyle);
            dialog.setTitle(R.string.st_wind_speed_unit);
            // The labels come from array_wind_unit, so the order of that resource has to match the
            // index getWindUnit returns.
            dialog.setSingleChoiceItems(R.array.array_wind_unit, AppSettings.getWindUnit(), new CityChoiceListener(SettingFragment.this, 2));
            dialog.show();
            return Unit.INSTANCE;
        }
    }

    private final class DateSystemDialogAction extends Lambda<Unit> implements Function0<Unit> {
        DateSystemDialogAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            // getDateFormat values index this order: 0 is dd_mm_yyyy, 1 is mm_dd_yyyy, 2 is
            // yyyy_mm_dd.
            CharSequence[] dateSystems = new CharSequence[]{
                    SettingFragment.this.getString(R.string.dd_mm_yyyy),
                    SettingFragment.this.getString(R.string.mm_dd_yyyy),
                    SettingFragment.this.getString(R.string.yyyy_mm_dd)
            };

            MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(SettingFragment.this.requireContext(), R.style.MyAlertDialogStyle);
            dialog.setTitle(R.string.st_set_date_system);
            dialog.setSingleChoiceItems(dateSystems, AppSettings.getDateFormat(),
                    new OptionChoiceListener(SettingFragment.this, 3));
            dialog.show();
            return Unit.INSTANCE;
        }
    }

    /**
     * Toggles notifications when the app may post them; otherwise it requests the permission or
     * opens system settings, depending on the platform level and on whether a rationale should be
     * shown.
     */
    private final class NotificationToggleAction extends Lambda<Unit> implements Function0<Unit> {
        NotificationToggleAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            SettingFragment fragment = SettingFragment.this;

            // With notifications already allowed, the view model just flips the setting and no
            // permission work happens.
            boolean notificationEnabled = NumberFormatter.areNotificationsEnabled(fragment);
            if (notificationEnabled) {
                fragment.getViewModel().toggleNotification();
                return Unit.INSTANCE;
            }

            int i = Build.VERSION.SDK_INT;
            // From API 33, posting notifications is a runtime permission, so a permission request
            // is possible only on this branch.
            if (i >= 33) {
                FragmentActivity activity = fragment.getActivity();
                boolean shouldShowRationale = false;
                if (activity != null && i >= 33) {
                    shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS");
                }

                // A runtime request is made only when the platform says a rationale should be
                // shown; otherwise the user is sent to the app's notification settings.
                if (shouldShowRationale) {
                    fragment.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    // Set before leaving, so onResume checks again when the user comes back, even
                    // if opening settings fails.
                    fragment.pendingNotificationSettings = true;
                    Context ctx = fragment.requireContext();
                    if (Build.VERSION.SDK_INT >= 26) {
                        try {
                            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", ctx.getPackageName());
                            intent.putExtra("android.provider.extra.CHANNEL_ID", ctx.getApplicationInfo().uid);
                            ctx.startActivity(intent);
                        } catch (Exception e) {
                            // A failure to open settings is only printed, and the click then has
                            // no visible effect.
                            e.printStackTrace();
                        }
                    }
                }
            } else if (i >= 26) {
                fragment.pendingNotificationSettings = true;
                Context ctx = fragment.requireContext();
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", ctx.getPackageName());
                        intent.putExtra("android.provider.extra.CHANNEL_ID", ctx.getApplicationInfo().uid);
                        ctx.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    private final class PressureUnitDialogAction extends Lambda<Unit> implements Function0<Unit> {
        PressureUnitDialogAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(SettingFragment.this.requireContext(), R.style.MyAlertDialogStyle);
            dialog.setTitle(R.string.st_pressure_unit);
            // The stored pressure index checks one entry of array_pressure_unit, and
            // DialogClickListener handles the choice.
            dialog.setSingleChoiceItems(R.array.array_pressure_unit, AppSettings.getPressureUnit(), new DialogClickListener(SettingFragment.this, 1));
            dialog.show();
            return Unit.INSTANCE;
        }
    }

    private final class PrecipitationUnitDialogAction extends Lambda<Unit> implements Function0<Unit> {
        PrecipitationUnitDialogAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            // This order gives getPrecipUnit its meaning: 0 is cm, 1 is mm, 2 is in.
            CharSequence[] precipUnits = new CharSequence[]{
                    SettingFragment.this.getString(R.string.precip_cm),
                    SettingFragment.this.getString(R.string.precip_mm),
                    SettingFragment.this.getString(R.string.precip_in)
            };

            MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(SettingFragment.this.requireContext(), R.style.MyAlertDialogStyle);
            dialog.setTitle(R.string.st_precipitation_unit);
            SettingFragment.this.getViewModel();
            dialog.setSingleChoiceItems(precipUnits, AppSettings.getPrecipUnit(),
                    new PermissionChoiceClickListener(SettingFragment.this, 2));
            dialog.show();
            return Unit.INSTANCE;
        }
    }

    private final class HourSystemDialogAction extends Lambda<Unit> implements Function0<Unit> {
        HourSystemDialogAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            // With two entries, getTimeFormat uses 0 for 12-hour and 1 for 24-hour.
            CharSequence[] hourSystems = new CharSequence[]{
                    SettingFragment.this.getString(R.string.st_hour_system_12),
                    SettingFragment.this.getString(R.string.st_hour_system_24)
            };

            MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(SettingFragment.this.requireContext(), R.style.MyAlertDialogStyle);
            dialog.setTitle(R.string.st_set_hour_system);
            dialog.setSingleChoiceItems(hourSystems, AppSettings.getTimeFormat(),
                    new TimeFormatClickListener(1, SettingFragment.this));
            dialog.show();
            return Unit.INSTANCE;
        }
    }

    private final class TemperatureUnitDialogAction extends Lambda<Unit> implements Function0<Unit> {
        TemperatureUnitDialogAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(SettingFragment.this.requireContext(), R.style.MyAlertDialogStyle);
            dialog.setTitle(R.string.st_temperature_unit);
            // The stored temperature index checks one entry of array_temp_unit, and
            // SettingsDialogClickListener handles the pick.
            dialog.setSingleChoiceItems(R.array.array_temp_unit, AppSettings.getTempUnit(),
                    new SettingsDialogClickListener(SettingFragment.this, 1));
            dialog.show();
            return Unit.INSTANCE;
        }
    }

    private final class DisplayModeDialogAction extends Lambda<Unit> implements Function0<Unit> {
        DisplayModeDialogAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            // Index 0 is light, 1 is dark and 2 is auto, the values getDisplayMode refers to.
            CharSequence[] displayModes = new CharSequence[]{
                    SettingFragment.this.getString(R.string.settings_display_mode_light),
                    SettingFragment.this.getString(R.string.settings_display_mode_dark),
                    SettingFragment.this.getString(R.string.auto)
            };

            MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(SettingFragment.this.requireContext(), R.style.MyAlertDialogStyle);
            dialog.setTitle(R.string.settings_display_mode);
            // DisplayModeClickListener is created without the fragment, unlike the other
            // listeners.
            dialog.setSingleChoiceItems(displayModes, AppSettings.getDisplayMode(),
                    new DisplayModeClickListener());
            dialog.show();
            return Unit.INSTANCE;
        }
    }

    /**
     * Flips the animation effect: the LiveData changes first so the bound switch redraws, then the
     * value is saved under K_ANIM_EFFECT; for example, a stored true becomes false in both.
     */
    private final class AnimationEffectAction extends Lambda<Unit> implements Function0<Unit> {
        AnimationEffectAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            SettingFragment.this.getViewModel();
            boolean enabled = !AppSettings.isAnimationEnabled();
            if (enabled != AppSettings.isAnimationEnabled()) {
                AppSettings.animationEffectLive.setValue(enabled);
                PreferenceStore.putBoolean(AppSettings.store, "K_ANIM_EFFECT", enabled);
            }
            return Unit.INSTANCE;
        }
    }

    private final class MarginEffectAction extends Lambda<Unit> implements Function0<Unit> {
        MarginEffectAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            SettingFragment fragment = SettingFragment.this;
            String tipKey = "shown_margin_box";

            fragment.getViewModel();
            HashMap<String, PreferenceStore> cache = PreferenceStore.instances;
            PreferenceStore store = PreferenceStore.Companion.getInstance();
            // The flag defaults to false, so when none is stored the first click shows the tip.
            boolean shown = store.getBoolean(tipKey, false);

            // The tip dialog is shown once; afterwards a click toggles the margin
            if (shown) {
                fragment.getViewModel();
                // The toggle is a static call on SettingViewModel; the instance fetched above is
                // not used.
                SettingViewModel.toggleContentMargin();
            } else {
                fragment.getViewModel();
                PreferenceStore put = PreferenceStore.Companion.getInstance();
                // The flag is saved before the dialog opens, so the next click toggles the margin
                // even if the tip is dismissed.
                PreferenceStore.putBoolean(put, tipKey, true);

                FragmentManager fm = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");
                DialogShower.show(MarginTipDialog.class, fm, null, null, null, 28);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the card color tip dialog in the child fragment manager on every click; no setting
     * changes here.
     */
    private final class CardColorAction extends Lambda<Unit> implements Function0<Unit> {
        CardColorAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            FragmentManager fm = SettingFragment.this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");
            DialogShower.show(CardColorTipDialog.class, fm, null, null, null, 28);
            return Unit.INSTANCE;
        }
    }
}
