/*
 * Updates the settings screen's date-format label from an Integer preference value: 0 shows the
 * day-month-year string, 1 month-day-year, and 2 year-month-day.
 */
package app.settings;

import com.weather.nold.forecast.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class DateFormatLabelUpdater extends Lambda implements Function1 {
    public final SettingFragment fragment;

    /**
     * Holds the fragment whose binding is written on each invoke.
     */
    public DateFormatLabelUpdater(SettingFragment settingfragment) {
        super(1);
        this.fragment = settingfragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer integer = (Integer) obj;
        SettingFragment fragment1 = fragment;
        // The nested checks act as a switch; null or any value outside 0 to 2 leaves the label
        // unchanged and still returns Unit. For example, 1 fails the first test, passes the second
        // and sets mm_dd_yyyy.
        if (integer == null || integer.intValue() != 0) {
            if (integer == null || integer.intValue() != 1) {
                if (integer == null || integer.intValue() != 2) {
                    return Unit.INSTANCE;
                }
                KProperty<Object>[] properties = SettingFragment.PROPERTIES;
                fragment1.getBinding().dateUnitText.setText(R.string.yyyy_mm_dd);
            } else {
                KProperty<Object>[] properties = SettingFragment.PROPERTIES;
                fragment1.getBinding().dateUnitText.setText(R.string.mm_dd_yyyy);
            }
        } else {
            KProperty<Object>[] properties = SettingFragment.PROPERTIES;
            fragment1.getBinding().dateUnitText.setText(R.string.dd_mm_yyyy);
        }
        return Unit.INSTANCE;
    }
}
