/*
 * Shows a feedback prompt whose three controls each get a click action in onViewCreated. The close
 * icon and the cancel button both either finish the host activity or dismiss the dialog, depending
 * on the boolean stored under the "args" argument, and they log any Throwable instead of letting
 * it propagate. The OK button starts FeedBackActivity from the activity context and then
 * dismisses. Views come from a lazy view-binding delegate keyed by the single KProperty in
 * bindingProperties, so they can only be reached once the view exists.
 */
package ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.extensions.BaseFragment;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.databinding.DialogFeedbackBinding;
import com.weather.nold.ui.secondary_pager.FeedBackActivity;

import utils.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;



import kotlin.reflect.KProperty;


import core.ErrorLogger;
import kotlin.Unit;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class FeedbackDialog extends BaseFragment {
    static {
        // Builds the property reference for "binding" once per class; the delegate uses it as the
        // key when resolving the binding.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(FeedbackDialog.class, "binding", "getBinding()Lcom/weather/nold/databinding/DialogFeedbackBinding;", 0);
        properties[0] = Reflection.property1(property);
        bindingProperties = properties;
    }

    public static final class FeedbackBindingFactory extends Lambda<DialogFeedbackBinding> implements Function1<Fragment, DialogFeedbackBinding> {
        public FeedbackBindingFactory() {
            super(1);
        }

        @Override
        public final DialogFeedbackBinding invoke(Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // requireView throws if the fragment has no view yet, so the binding can only be
            // created from onViewCreated onward.
            return DialogFeedbackBinding.bind(fragment.requireView());
        }
    }

    public static final class CloseClick extends Lambda<Unit> implements Function0<Unit> {
        public final FeedbackDialog dialog;
        public final boolean fromArgs;

        public CloseClick(boolean fromArgs, FeedbackDialog dialog) {
            super(0);
            this.fromArgs = fromArgs;
            this.dialog = dialog;
        }

        @Override
        public final Unit invoke() {
            FeedbackDialog target = this.dialog;
            try {
                // When fromArgs is true the dialog is closed by ending the whole activity;
                // otherwise only this dialog fragment is dismissed.
                if (this.fromArgs) {
                    target.requireActivity().finish();
                } else {
                    target.dismiss();
                }
                Unit result = Unit.INSTANCE;
            } catch (Throwable e) {
                // Any failure, such as requireActivity throwing on a detached fragment, is logged,
                // and the click still completes with Unit.
                ErrorLogger.log(e);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Behaves the same as CloseClick and is bound to the cancel button.
     */
    public static final class CancelClick extends Lambda<Unit> implements Function0<Unit> {
        public final FeedbackDialog dialog;
        public final boolean fromArgs;

        public CancelClick(boolean fromArgs, FeedbackDialog dialog) {
            super(0);
            this.fromArgs = fromArgs;
            this.dialog = dialog;
        }

        @Override
        public final Unit invoke() {
            FeedbackDialog target = this.dialog;
            try {
                if (this.fromArgs) {
                    target.requireActivity().finish();
                } else {
                    target.dismiss();
                }
                Unit result = Unit.INSTANCE;
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
            return Unit.INSTANCE;
        }
    }

    final class OpenFeedbackAction extends Lambda<Unit> implements Function0<Unit> {
        OpenFeedbackAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            FeedBackActivity.Companion companion = FeedBackActivity.Companion;
            FeedbackDialog dialog = FeedbackDialog.this;
            Context context = dialog.requireActivity();
            companion.getClass();
            context.startActivity(new Intent(context, FeedBackActivity.class));
            // Dismisses only after startActivity returns; if starting the activity throws, nothing
            // here catches it and the dialog stays open.
            dialog.dismiss();
            return Unit.INSTANCE;
        }
    }

    /**
     * Created in the constructor and read through getValue with bindingProperties[0].
     */
    public final ViewBindingProperty bindingDelegate;

    public static final KProperty<Object>[] bindingProperties;

    public FeedbackDialog() {
        // Passes the dialog_feedback layout to BaseFragment and registers the lazy binding built
        // by FeedbackBindingFactory.
        super(com.weather.nold.forecast.R.layout.dialog_feedback);
        ViewBindingProperty delegate = FragmentViewBindings.viewBindingFragment(this, new FeedbackBindingFactory());
        this.bindingDelegate = delegate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Defaults to false when no arguments were set, so both close paths then just dismiss.
        boolean finishActivity = false;
        Bundle args = getArguments();
        if (args != null) {
            finishActivity = args.getBoolean("args");
        }

        KProperty<Object>[] properties = bindingProperties;
        KProperty<Object> property = properties[0];
        ViewBindingProperty delegate = this.bindingDelegate;
        // Each lookup goes through the same delegate and property, resolving the binding of the
        // current view.
        ImageView btnClose = ((DialogFeedbackBinding) delegate.getValue(this, property)).btnClose;
        Intrinsics.checkNotNullExpressionValue(btnClose, "binding.btnClose");
        CloseClick closeClick = new CloseClick(finishActivity, this);
        ViewUtils.onClick(btnClose, closeClick);
        MaterialButton btnCancle = ((DialogFeedbackBinding) delegate.getValue(this, properties[0])).btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancle, "binding.btnCancle");
        CancelClick cancelClick = new CancelClick(finishActivity, this);
        ViewUtils.onClick(btnCancle, cancelClick);
        MaterialButton btnOk = ((DialogFeedbackBinding) delegate.getValue(this, properties[0])).btnOk;
        Intrinsics.checkNotNullExpressionValue(btnOk, "binding.btnOk");
        OpenFeedbackAction openFeedbackAction = new OpenFeedbackAction();
        ViewUtils.onClick(btnOk, openFeedbackAction);
    }

    @Override
    public final int getDialogWidth() {
        // Converts 280 dp to pixels with the system display density and adds 0.5 before the int
        // cast to round; at density 2.0 that is 560.5, giving 560.
        return (int) ((float) 280 * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }
}
