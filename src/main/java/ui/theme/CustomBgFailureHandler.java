/*
 * Handles a Resource result on the custom background screen by showing a short failure toast when
 * the result carries no data; a result with data has no visible effect here.
 */
package ui.theme;

import android.widget.Toast;

import app.core.Resource;

import com.weather.nold.forecast.R;
import com.weather.nold.ui.style.theme.CustomBgSettingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomBgFailureHandler extends Lambda implements Function1 {
    public final CustomBgSettingActivity activity;

    public CustomBgFailureHandler(CustomBgSettingActivity customBgSettingActivity) {
        super(1);
        this.activity = customBgSettingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the data field is checked, so any result with null data shows the toast, whatever
        // its status.
        if (((Resource) obj).data == null) {
            Toast.makeText(this.activity, R.string.failed, 0).show();
        }
        return Unit.INSTANCE;
    }
}
