/*
 * Dialog fragment with one OK button that carries two optional caller actions. dismissAction runs
 * on OK or on dismissal, and cancelAction runs on cancellation. The handler that fires first runs
 * its action and then clears both fields. Because of this, the onDismiss that Android calls after
 * onCancel, or after OK's dismiss, finds nothing to run, and at most one action runs per showing.
 * Both actions are also dropped when the view is destroyed.
 */
package app.home.callbacks;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.weather.nold.databinding.DialogLocationQBinding;
import com.weather.nold.forecast.R;

import app.extensions.BaseFragment;
import utils.ViewUtils;

public final class LocationDialog extends BaseFragment {

    /**
     * Property reference that the binding delegate's getValue takes as its second argument; index
     * 0 is the binding property.
     */
    public static final kotlin.reflect.KProperty<Object>[] DELEGATED_PROPERTIES = new kotlin.reflect.KProperty[]{
            new kotlin.jvm.internal.PropertyReference1Impl(LocationDialog.class, "binding", "getBinding()Lcom/weather/nold/databinding/DialogLocationQBinding;", 0)
    };

    public kotlin.jvm.functions.Function0<kotlin.Unit> dismissAction;
    public kotlin.jvm.functions.Function0<kotlin.Unit> cancelAction;

    /**
     * Created in the constructor from LocationDialogBinder. The library binds
     * DialogLocationQBinding to the fragment's view when the binding is first read.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding;

    public LocationDialog() {
        super(R.layout.dialog_location_q);
        this.binding = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new LocationDialogBinder());
    }

    @Override
    public final void onDestroyView() {
        // Clearing here means no caller action is kept once the view is gone, even if no dismiss
        // or cancel handler ran.
        this.dismissAction = null;
        this.cancelAction = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The OK click is wired only after super.onViewCreated, when the view that the binding
        // reads exists.
        ViewUtils.onClick(((DialogLocationQBinding) this.binding.getValue(this, DELEGATED_PROPERTIES[0])).btnOk, new OkAction());
    }

    final class OkAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        OkAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // OK runs the dismiss action itself and then clears both, so the onDismiss that
            // follows dismiss finds nothing left to run twice.
            final LocationDialog locationDialog = LocationDialog.this;
            kotlin.jvm.functions.Function0<kotlin.Unit> action = locationDialog.dismissAction;
            if (action != null) {
                action.invoke();
            }
            locationDialog.dismissAction = null;
            locationDialog.cancelAction = null;
            locationDialog.dismiss();
            return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Cancellation runs only cancelAction. Clearing both fields afterwards keeps the following
        // onDismiss from also running dismissAction.
        kotlin.jvm.functions.Function0<kotlin.Unit> action = this.cancelAction;
        if (action != null) {
            action.invoke();
        }
        this.dismissAction = null;
        this.cancelAction = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // super runs first, so the framework's own dismiss handling finishes before the caller's
        // action.
        super.onDismiss(dialogInterface);
        kotlin.jvm.functions.Function0<kotlin.Unit> action = this.dismissAction;
        if (action != null) {
            action.invoke();
        }
        this.dismissAction = null;
        this.cancelAction = null;
    }

    @Override
    public final int getDialogWidth() {
        // Converts 340 dp to pixels with the system display density and rounds to the nearest
        // pixel. At density 2.75 this gives 340 × 2.75 + 0.5 = 935.5, which truncates to 935.
        return (int) ((((float) 340) * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }
}
