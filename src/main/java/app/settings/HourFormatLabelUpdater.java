/*
 * Sets the time-format label from an Integer setting: 0 shows the 12-hour string and 1 the 24-hour
 * string.
 */
package app.settings;

import com.weather.nold.forecast.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class HourFormatLabelUpdater extends Lambda implements Function1 {
    public final SettingFragment fragment;

    public HourFormatLabelUpdater(SettingFragment settingfragment) {
        super(1);
        this.fragment = settingfragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast fails with ClassCastException if the observed value is not an Integer.
        Integer integer = (Integer) obj;
        SettingFragment fragment1 = fragment;
        // Only two codes are handled; null, or for example 2, returns Unit without touching
        // timeUnitText.
        if (integer == null || integer.intValue() != 0) {
            if (integer == null || integer.intValue() != 1) {
                return Unit.INSTANCE;
            }
            KProperty<Object>[] properties = SettingFragment.PROPERTIES;
            fragment1.getBinding().timeUnitText.setText(R.string.st_hour_system_24);
        } else {
            KProperty<Object>[] properties = SettingFragment.PROPERTIES;
            fragment1.getBinding().timeUnitText.setText(R.string.st_hour_system_12);
        }
        return Unit.INSTANCE;
    }
}
