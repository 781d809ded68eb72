/*
 * Labels the wind speed unit in windSpeedUnitText. 0 shows the kmh string, 1 mph, 2 ms, 3 kt and 4
 * beaufort, while null or any other value leaves the text unchanged.
 */
package app.settings;

import com.weather.nold.forecast.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class WindSpeedUnitBinder extends Lambda implements Function1 {
    public final SettingFragment owner;

    public WindSpeedUnitBinder(SettingFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        Integer unit = (Integer) input;
        SettingFragment fragment = this.owner;
        // Each level tests one value and falls through on a mismatch. A value of 3 fails the tests
        // for 0, 1 and 2, then reaches the else branch of the fourth test and sets the kt string.
        if (unit == null || unit != 0) {
            if (unit == null || unit != 1) {
                if (unit == null || unit != 2) {
                    if (unit == null || unit != 3) {
                        // Only 4 is matched at this depth, so 5, a negative value or null reaches
                        // no setText call.
                        if (unit != null && unit == 4) {
                            KProperty<Object>[] properties = SettingFragment.PROPERTIES;
                            fragment.getBinding().windSpeedUnitText.setText(R.string.st_beaufort);
                        }
                    } else {
                        KProperty<Object>[] properties2 = SettingFragment.PROPERTIES;
                        fragment.getBinding().windSpeedUnitText.setText(R.string.kt);
                    }
                } else {
                    KProperty<Object>[] properties3 = SettingFragment.PROPERTIES;
                    fragment.getBinding().windSpeedUnitText.setText(R.string.ms);
                }
            } else {
                KProperty<Object>[] properties4 = SettingFragment.PROPERTIES;
                fragment.getBinding().windSpeedUnitText.setText(R.string.mph);
            }
        } else {
            KProperty<Object>[] properties5 = SettingFragment.PROPERTIES;
            fragment.getBinding().windSpeedUnitText.setText(R.string.kmh);
        }
        return Unit.INSTANCE;
    }
}
