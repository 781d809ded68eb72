/*
 * Zero-argument drawer callback that opens CustomActivity from the drawer's host activity and
 * passes 0 under the "data" extra. It does nothing while an interstitial ad is showing.
 */
package app.home.callbacks;

import android.content.Context;
import android.content.Intent;

import app.core.InterstitialAds;
import com.weather.nold.ui.style.CustomActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCustomActivityAction extends Lambda implements Function0 {
    public final DrawerFragment owner;

    public OpenCustomActivityAction(DrawerFragment drawerFragment) {
        super(0);
        this.owner = drawerFragment;
    }

    @Override
    public final Object invoke() {
        int index = CustomActivity.DEFAULT_INDEX;
        Context context = this.owner.requireActivity();
        Integer integer = 0;
        // While InterstitialAds.isShowing is true the intent is never built, so the tap is dropped
        // rather than queued for later.
        if (!InterstitialAds.isShowing) {
            Intent intent = new Intent(context, CustomActivity.class);
            if (integer != null) {
                intent.putExtra("data", integer.intValue());
            }
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
