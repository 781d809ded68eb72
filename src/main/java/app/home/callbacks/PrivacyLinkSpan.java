/*
 * Clickable text span for the splash screen's privacy link. A tap opens the fragment's promo page
 * through SplashFragment.openPromoPage, and drawing gives the text the transparent_80p color and
 * an underline.
 */
package app.home.callbacks;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.weather.nold.forecast.R;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyLinkSpan extends ClickableSpan {
    public final SplashFragment fragment;

    public PrivacyLinkSpan(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        SplashFragment.openPromoPage(this.fragment);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // requireContext throws IllegalStateException once the fragment is detached, so this span
        // must only be redrawn while its fragment is attached.
        textPaint.setColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.transparent_80p));
        textPaint.setUnderlineText(true);
    }
}
