package app.settings;

import android.widget.TextView;

import com.weather.nold.forecast.R;

import kg.Intrinsics;
import kg.Lambda;
import jg.Function1;
import qg.KProperty;
import xf.Unit;

public final class TimeZoneLabelUpdater extends Lambda implements Function1 {
    public final SettingFragment fragment;

    public TimeZoneLabelUpdater(SettingFragment settingfragment) {
        this.fragment = settingfragment;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean boolean1 = (Boolean) obj;
        KProperty<Object>[] properties = SettingFragment.PROPERTIES;
        SettingFragment fragment1 = fragment;
        TextView textview = fragment1.getBinding().D;
        // The value must be non-null; true shows the automatic time-zone label, false the fixed
        // one.
        Intrinsics.e(boolean1, "it");
        int i = R.string.timezone_auto;
        if (!boolean1.booleanValue()) {
            i = R.string.timezone_fixed;
        }
        textview.setText(fragment1.y(i));
        return Unit.INSTANCE;
    }
}
