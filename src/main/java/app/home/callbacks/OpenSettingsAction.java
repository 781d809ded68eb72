/*
 * Zero-argument drawer callback that opens SettingActivity with a plain intent built from the
 * drawer fragment's context.
 */
package app.home.callbacks;

import android.content.Context;
import android.content.Intent;

import app.core.InterstitialAds;
import com.weather.nold.ui.setting.SettingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenSettingsAction extends Lambda implements Function0 {
    public final DrawerFragment owner;

    public OpenSettingsAction(DrawerFragment drawerFragment) {
        super(0);
        this.owner = drawerFragment;
    }

    @Override
    public final Object invoke() {
        int index = SettingActivity.DEFAULT_INDEX;
        Context requireContext = this.owner.requireContext();
        // As in OpenCustomActivityAction, nothing starts while an interstitial ad is showing, and
        // the request is dropped rather than deferred.
        if (!InterstitialAds.isShowing) {
            requireContext.startActivity(new Intent(requireContext, (Class<?>) SettingActivity.class));
        }
        return Unit.INSTANCE;
    }
}
