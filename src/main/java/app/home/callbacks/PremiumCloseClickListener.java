/*
 * Click listener that closes the premium screen. It finishes the held activity after casting it to
 * PremiumActivity.
 */
package app.home.callbacks;

import android.app.Activity;
import android.view.View;

import app.extensions.BaseActivity;
import com.weather.nold.ui.secondary_pager.PremiumActivity;

public final class PremiumCloseClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public PremiumCloseClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // The cast throws ClassCastException if a BaseActivity other than PremiumActivity was
        // passed in.
        Activity premiumActivity = (PremiumActivity) this.activity;
        PremiumActivity.Companion companion = PremiumActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
        premiumActivity.finish();
    }
}
