/*
 * Labels the temperature unit in temperatureUnitText: a value of 0 shows the celsius string, and
 * null or any other value shows fahrenheit.
 */
package app.settings;

import com.weather.nold.forecast.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class TemperatureUnitBinder extends Lambda implements Function1 {
    public final SettingFragment owner;

    public TemperatureUnitBinder(SettingFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        Integer unit = (Integer) input;
        KProperty<Object>[] properties = SettingFragment.PROPERTIES;
        SettingFragment fragment = this.owner;
        // Because of the null-safe test, a missing value shows fahrenheit rather than throwing.
        // SettingsDialogClickListener only stores 0 or 1.
        fragment.getBinding().temperatureUnitText.setText(fragment.getString(unit == null || unit != 0 ? R.string.fahrenheit : R.string.celsius));
        return Unit.INSTANCE;
    }
}
