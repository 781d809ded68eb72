/*
 * Shows the pressure unit in pressureUnitText, using the incoming Integer as an index into the
 * array_pressure_unit text array resource.
 */
package app.settings;

import android.widget.TextView;

import com.weather.nold.forecast.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class PressureUnitBinder extends Lambda implements Function1 {
    public final SettingFragment owner;

    public PressureUnitBinder(SettingFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        Integer unit = (Integer) input;
        KProperty<Object>[] properties = SettingFragment.PROPERTIES;
        SettingFragment fragment = this.owner;
        TextView textView = fragment.getBinding().pressureUnitText;
        CharSequence[] textArray = fragment.getResources().getTextArray(R.array.array_pressure_unit);
        // A null unit fails this null check before any indexing. An index at or beyond the array
        // length throws ArrayIndexOutOfBoundsException.
        Intrinsics.checkNotNullExpressionValue(unit, "it");
        textView.setText(textArray[unit.intValue()]);
        return Unit.INSTANCE;
    }
}
