/*
 * Kotlin zero-argument callback that marks the splash screen's startup as finished, hides its
 * close button and opens the location search screen titled with the add-location string.
 */
package app.home.callbacks;

import android.view.View;

import com.weather.nold.forecast.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddLocationPromptAction extends Lambda implements Function0 {
    public final SplashFragment fragment;

    public AddLocationPromptAction(SplashFragment splashFragment) {
        super(0);
        this.fragment = splashFragment;
    }

    @Override
    public final Object invoke() {
        SplashFragment splashFragment = this.fragment;
        splashFragment.isStartupDone = true;
        View view = splashFragment.getBinding().btnClose;
        Intrinsics.checkNotNullExpressionValue(view, "binding.btnClose");
        // 8 is View.GONE, so the close button also stops taking layout space.
        view.setVisibility(8);
        splashFragment.goToSearch(R.string.st_add_location);
        return Unit.INSTANCE;
    }
}
