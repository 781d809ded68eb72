package adapters;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.extensions.BaseFragment;

/**
 * Dialog fragment asking for location access; Back runs the optional cancel callback.
 */
public final class RequestLocationDialog extends BaseFragment {
    public static final int DEFAULT_VALUE;
    public jg.a_2<xf.l_2> onCancelCallback;

    static
    {
        DEFAULT_VALUE = 0;
    }

    public RequestLocationDialog() {
        super(com.weather.nold.forecast.R.layout.dialog_request_location);
    }

    @Override
    public final void R() {
        // Dropping the callback when the view is torn down keeps a stale callback from firing
        // later.
        onCancelCallback = null;
        super.R();
    }

    @Override
    public final void b0(View view, Bundle bundle) {
        kg.j_2.f(view, "view");
        super.b0(view, bundle);
        // The dialog may be null, so the Back listener is attached only when one exists.
        Dialog dialog = this.w0;
        if (dialog != null) {
            dialog.setOnKeyListener(new LocationRequestKeyListener(this));
        }
        // Passing false makes the dialog non-cancelable, leaving Back to the key listener above.
        s0(false);
    }
}
