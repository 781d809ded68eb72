/*
 * Dialog fragment for choosing between the auto and fixed time zone options. onViewCreated checks
 * the radio button that matches AppSettings.useLocationTimeZone and attaches a click action to
 * each row. Each action checks its own button and unchecks the other, stores the "timezone"
 * boolean, posts it to autoTimeZoneLive, refreshes all widgets and dismisses. The binding is
 * obtained through a view-binding delegate keyed by a reflected property reference.
 */
package app.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.weather.nold.WeatherApp;
import com.weather.nold.databinding.DialogTimeZoneSelectBinding;

import settings.AppSettings;
import app.extensions.BaseFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import prefs.PreferenceStore;
import utils.ViewUtils;
import app.widget.WidgetUpdateScheduler;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

public final class TimeZoneSelectDialog extends BaseFragment {
    /**
     * Holds the reflected "binding" property passed to the delegate's getValue. It is built once,
     * in the static initializer.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Binds through TimeZoneBindingFactory, which calls requireView, so getBinding works only
     * while the fragment's view exists.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(TimeZoneSelectDialog.class, "binding",
                "getBinding()Lcom/weather/nold/databinding/DialogTimeZoneSelectBinding;", 0);
        properties[0] = Reflection.property1(reference);
        bindingProperties = properties;
    }

    public TimeZoneSelectDialog() {
        super(com.weather.nold.forecast.R.layout.dialog_time_zone_select);
        bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new TimeZoneBindingFactory());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Both buttons are set explicitly, so the dialog never opens with both checked or both
        // unchecked, whatever the layout's defaults are.
        if (AppSettings.useLocationTimeZone()) {
            getBinding().autoRadioButton.setChecked(true);
            getBinding().fixedRadioButton.setChecked(false);
        } else {
            getBinding().autoRadioButton.setChecked(false);
            getBinding().fixedRadioButton.setChecked(true);
        }

        LinearLayout autoLayout = getBinding().lyAuto;
        Intrinsics.checkNotNullExpressionValue(autoLayout, "binding.lyAuto");

        // Local class that captures the dialog, so that clicking the auto row can update its
        // binding and dismiss it.
        final class AutoTimeZoneAction extends Lambda implements Function0 {
            public AutoTimeZoneAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KProperty<Object>[] properties = TimeZoneSelectDialog.bindingProperties;
                getBinding().autoRadioButton.setChecked(true);
                getBinding().fixedRadioButton.setChecked(false);
                // The stored flag and the live value are both set before widgets refresh, so the
                // refresh runs after the new choice has been recorded.
                PreferenceStore.putBoolean(AppSettings.store, "timezone", true);
                AppSettings.autoTimeZoneLive.setValue(Boolean.TRUE);
                boolean initialized = WeatherApp.initialized;
                WidgetUpdateScheduler.refreshAllWidgets(WeatherApp.InstanceHolder.getInstance());
                // Dismissing last keeps the binding valid for the checked-state updates above.
                TimeZoneSelectDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        }

        ViewUtils.onClick(autoLayout, new AutoTimeZoneAction());

        LinearLayout fixedLayout = getBinding().lyFixed;
        Intrinsics.checkNotNullExpressionValue(fixedLayout, "binding.lyFixed");

        // Mirror of the auto action: it stores false instead of true and checks the fixed button.
        final class FixedTimeZoneAction extends Lambda implements Function0 {
            public FixedTimeZoneAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KProperty<Object>[] properties = TimeZoneSelectDialog.bindingProperties;
                getBinding().autoRadioButton.setChecked(false);
                getBinding().fixedRadioButton.setChecked(true);
                // The same order as the auto action: the store first, then the live value, then
                // the widget refresh.
                PreferenceStore.putBoolean(AppSettings.store, "timezone", false);
                AppSettings.autoTimeZoneLive.setValue(Boolean.FALSE);
                boolean initialized = WeatherApp.initialized;
                WidgetUpdateScheduler.refreshAllWidgets(WeatherApp.InstanceHolder.getInstance());
                TimeZoneSelectDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        }

        ViewUtils.onClick(fixedLayout, new FixedTimeZoneAction());
    }

    public final DialogTimeZoneSelectBinding getBinding() {
        // The delegate needs the property object from index 0, the only entry the static
        // initializer creates.
        KProperty<Object> property = bindingProperties[0];
        return (DialogTimeZoneSelectBinding) bindingDelegate.getValue(this, property);
    }
}
