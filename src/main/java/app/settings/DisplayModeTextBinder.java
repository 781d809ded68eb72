/*
 * Observer that labels the current display mode in displayModeText: 0 shows the light string, 1
 * the dark string and 2 the auto string. A null or any other value leaves the text as it was.
 */
package app.settings;

import com.weather.nold.forecast.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class DisplayModeTextBinder extends Lambda implements Function1 {
    public final SettingFragment owner;

    public DisplayModeTextBinder(SettingFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        Integer mode = (Integer) input;
        SettingFragment fragment = this.owner;
        // These are the same dialog indices that DisplayModeClickListener stores, so a stored 1
        // (night mode on) shows the dark label.
        if (mode != null && mode == 0) {
            KProperty<Object>[] properties = SettingFragment.PROPERTIES;
            fragment.getBinding().displayModeText.setText(R.string.settings_display_mode_light);
        } else if (mode != null && mode == 1) {
            KProperty<Object>[] properties = SettingFragment.PROPERTIES;
            fragment.getBinding().displayModeText.setText(R.string.settings_display_mode_dark);
        } else if (mode != null && mode == 2) {
            KProperty<Object>[] properties = SettingFragment.PROPERTIES;
            fragment.getBinding().displayModeText.setText(R.string.auto);
        }
        return Unit.INSTANCE;
    }
}
