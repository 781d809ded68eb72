/*
 * Sets the precipitation unit label from an Integer setting, mapping 0 to centimetres, 1 to
 * millimetres and 2 to inches.
 */
package app.settings;

import com.weather.nold.forecast.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class PrecipUnitLabelUpdater extends Lambda implements Function1 {
    public final SettingFragment fragment;

    public PrecipUnitLabelUpdater(SettingFragment settingfragment) {
        super(1);
        this.fragment = settingfragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Integer argument throws ClassCastException here.
        Integer integer = (Integer) obj;
        SettingFragment fragment1 = fragment;
        // Null or any code other than 0, 1 or 2 falls through every test and returns Unit with
        // precipUnitText unchanged; for example, 2 fails the first two tests and sets precip_in.
        if (integer == null || integer.intValue() != 0) {
            if (integer == null || integer.intValue() != 1) {
                if (integer == null || integer.intValue() != 2) {
                    return Unit.INSTANCE;
                }
                KProperty<Object>[] properties = SettingFragment.PROPERTIES;
                fragment1.getBinding().precipUnitText.setText(R.string.precip_in);
            } else {
                KProperty<Object>[] properties = SettingFragment.PROPERTIES;
                fragment1.getBinding().precipUnitText.setText(R.string.precip_mm);
            }
        } else {
            KProperty<Object>[] properties = SettingFragment.PROPERTIES;
            fragment1.getBinding().precipUnitText.setText(R.string.precip_cm);
        }
        return Unit.INSTANCE;
    }
}
