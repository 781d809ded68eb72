/*
 * Sets the timezone label from a Boolean setting: true shows the automatic string and false the
 * fixed one, resolved through the fragment's getString.
 */
package app.settings;

import android.widget.TextView;

import com.weather.nold.forecast.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class TimeZoneLabelUpdater extends Lambda implements Function1 {
    public final SettingFragment fragment;

    public TimeZoneLabelUpdater(SettingFragment settingfragment) {
        super(1);
        this.fragment = settingfragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean boolean1 = (Boolean) obj;
        KProperty<Object>[] properties = SettingFragment.PROPERTIES;
        SettingFragment fragment1 = fragment;
        TextView textview = fragment1.getBinding().timezoneText;
        // A null value fails this Kotlin non-null check and throws, so only true or false reaches
        // the branch below.
        Intrinsics.checkNotNullExpressionValue(boolean1, "it");
        // Starts with the automatic string and swaps to the fixed one only when the value is
        // false.
        int i = R.string.timezone_auto;
        if (!boolean1.booleanValue()) {
            i = R.string.timezone_fixed;
        }
        textview.setText(fragment1.getString(i));
        return Unit.INSTANCE;
    }
}
