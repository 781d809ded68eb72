package app.home.callbacks;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.weather.nold.databinding.DialogLocationQBinding;
import com.weather.nold.forecast.R;

import app.extensions.BaseFragment;
import l3.a_2$a;
import utils.ViewUtils;

/**
 * Dialog with one OK button; callers set dismissAction and cancelAction after showing it, and each
 * is run at most once.
 */
public final class LocationDialog extends BaseFragment {

    public static final qg.f_2<Object>[] DELEGATED_PROPERTIES = new qg.f_2[]{
            new kg.o_2(LocationDialog.class, "binding", "getBinding()Lcom/weather/nold/databinding/DialogLocationQBinding;")
    };

    static {
        kg.v_2.a.getClass();
    }

    public jg.a_2<xf.l_2> dismissAction;
    public jg.a_2<xf.l_2> cancelAction;

    /**
     * Lazily binds the view through LocationDialogBinder; read it only after the view exists.
     */
    public final k3.e_2 binding;

    public LocationDialog() {
        super(R.layout.dialog_location_q);
        a_2$a bindingDefaults = l3.a_2.a_5;
        this.binding = x2.p0_2.J(this, new LocationDialogBinder());
    }

    @Override
    public final void R() {
        // Dropping both actions here keeps the dialog from holding the caller's lambdas once its
        // view is gone.
        this.dismissAction = null;
        this.cancelAction = null;
        super.R();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kg.j_2.f(view, "view");
        super.onViewCreated(view, bundle);
        ViewUtils.setOnClickAction(((DialogLocationQBinding) this.binding.a(this, DELEGATED_PROPERTIES[0])).btnOk, new OkAction());
    }

    final class OkAction extends kg.k_2 implements jg.a_2 {

        OkAction() {
            super(0);
        }

        @Override
        public final Object c() {
            // OK runs the dismiss action itself and then clears both, so the onDismiss that
            // follows o0 finds nothing left to run twice.
            final LocationDialog locationDialog = LocationDialog.this;
            jg.a_2<xf.l_2> action = locationDialog.dismissAction;
            if (action != null) {
                action.c();
            }
            locationDialog.dismissAction = null;
            locationDialog.cancelAction = null;
            locationDialog.o0();
            return xf.l_2.a;
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        kg.j_2.f(dialogInterface, "dialog");
        // Cancel runs only cancelAction; clearing dismissAction too stops the later onDismiss from
        // also running the OK path.
        jg.a_2<xf.l_2> action = this.cancelAction;
        if (action != null) {
            action.c();
        }
        this.dismissAction = null;
        this.cancelAction = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        kg.j_2.f(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Reached when the dialog closes without OK or cancel clearing the actions first.
        jg.a_2<xf.l_2> action = this.dismissAction;
        if (action != null) {
            action.c();
        }
        this.dismissAction = null;
        this.cancelAction = null;
    }

    @Override
    public final int dialogWidth() {
        // Converts 340 dp to pixels with rounding, e.g. density 2.75 gives 935.5 + 0.5, so 935.
        return (int) ((((float) 340) * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }
}
