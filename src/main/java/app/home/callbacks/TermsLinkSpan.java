/*
 * Clickable text span for the splash screen's terms link that behaves exactly like
 * PrivacyLinkSpan. A tap opens the same promo page through SplashFragment.openPromoPage, and the
 * text is drawn in the transparent_80p color with an underline.
 */
package app.home.callbacks;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.weather.nold.forecast.R;

import kotlin.jvm.internal.Intrinsics;

public final class TermsLinkSpan extends ClickableSpan {
    public final SplashFragment fragment;

    public TermsLinkSpan(SplashFragment splashFragment) {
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
        // The color is looked up from the fragment's context on every redraw, so drawing after the
        // fragment detaches makes requireContext throw.
        textPaint.setColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.transparent_80p));
        textPaint.setUnderlineText(true);
    }
}
