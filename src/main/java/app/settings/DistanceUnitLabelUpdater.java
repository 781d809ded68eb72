/*
 * Sets the visibility unit label in SettingFragment's binding from an Integer setting, mapping 0
 * to km, 1 to mile and 2 to m.
 */
package app.settings;

import com.weather.nold.forecast.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class DistanceUnitLabelUpdater extends Lambda implements Function1 {
    public final SettingFragment fragment;

    public DistanceUnitLabelUpdater(SettingFragment settingfragment) {
        super(1);
        this.fragment = settingfragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer integer = (Integer) obj;
        SettingFragment fragment1 = fragment;
        // Each null check comes first, so a null value skips every branch just like an unknown
        // code such as 5, and the label keeps its current text.
        if (integer == null || integer.intValue() != 0) {
            if (integer == null || integer.intValue() != 1) {
                if (integer == null || integer.intValue() != 2) {
                    return Unit.INSTANCE;
                }
                KProperty<Object>[] properties = SettingFragment.PROPERTIES;
                // Code 2 is reached only after both the 0 and 1 tests fail.
                fragment1.getBinding().visibilityUnitText.setText(R.string.m);
            } else {
                KProperty<Object>[] properties = SettingFragment.PROPERTIES;
                fragment1.getBinding().visibilityUnitText.setText(R.string.mile);
            }
        } else {
            KProperty<Object>[] properties = SettingFragment.PROPERTIES;
            fragment1.getBinding().visibilityUnitText.setText(R.string.km);
        }
        return Unit.INSTANCE;
    }
}
