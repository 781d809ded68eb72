/*
 * Shows a star rating bar and passes the chosen whole-star count to onResult when OK is pressed;
 * the bar's change listener is what enables OK. Both exits close through dismiss and end in
 * onDismiss, which runs onDismissCallback. OK clears that callback first, so a rated close runs
 * only onResult, while cancel or any other close runs only the dismiss callback.
 */
package rating;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import com.weather.nold.forecast.R;

import app.extensions.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the user to rate the app with one to five stars. The chosen number goes to onResult after
 * the dialog closes; callers send five stars to the store and fewer to feedback.
 */
public final class RateFiveDialog extends BaseFragment {

    /**
     * Gets the number of stars, 1 to 5; not called when the dialog is cancelled.
     */
    public Function1<? super Integer, Unit> onResult;

    /**
     * Stays 0 until the bar first reports a change; the OK handler reads 0 as no choice and then
     * calls nothing.
     */
    private int rating;

    /**
     * Runs once the dialog has gone without a rating (cancelled or closed); a chosen rating goes to
     * onResult instead.
     */
    public Function0<Unit> onDismissCallback;

    public RateFiveDialog() {
        super(R.layout.dialog_rate_five);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RatingBar ratingBar = view.findViewById(R.id.rating_bar);
        View btnOk = view.findViewById(R.id.btn_ok);
        ratingBar.setOnRatingBarChangeListener((bar, value, fromUser) -> {
            // Whole stars only; a tap on the first star gives 1, never 0.
            rating = Math.max(1, Math.round(value));
            btnOk.setEnabled(true);
        });
        // The order matters here. onResult is captured and onDismissCallback is cleared before
        // dismiss, because onDismiss reads that field and would otherwise also report the rated
        // close as one without a rating.
        btnOk.setOnClickListener(v -> {
            Function1<? super Integer, Unit> callback = onResult;
            onDismissCallback = null;
            dismiss();
            if (callback != null && rating > 0) {
                callback.invoke(rating);
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Function0<Unit> callback = onDismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Uses the system display metrics, not this dialog's context. At density 2.75, 300 × 2.75 +
     * 0.5 = 825.5, and the cast truncates it to 825 px.
     */
    @Override
    public final int getDialogWidth() {
        // 300 dp in pixels, rounded.
        return (int) (300 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
