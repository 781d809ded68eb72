/*
 * Dialog fragment on the dialog_request_location layout. setCancelable(false) stops the default
 * Back dismissal, and the installed key listener handles Back instead by dismissing and calling
 * onCancelCallback.
 */
package adapters;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.extensions.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RequestLocationDialog extends BaseFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Set by the host and run by LocationRequestKeyListener when Back is released.
     */
    public Function0<Unit> onCancelCallback;

    static
    {
        DEFAULT_VALUE = 0;
    }

    public RequestLocationDialog() {
        super(com.weather.nold.forecast.R.layout.dialog_request_location);
    }

    @Override
    public final void onDestroyView() {
        // Cleared so the destroyed view no longer holds the host's lambda.
        onCancelCallback = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog; then no key listener
        // is installed.
        if (dialog != null) {
            dialog.setOnKeyListener(new LocationRequestKeyListener(this));
        }
        setCancelable(false);
    }
}
