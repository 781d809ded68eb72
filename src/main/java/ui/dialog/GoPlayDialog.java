package ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.extensions.BaseFragment;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.databinding.DialogGoPlayBinding;

import prefs.PreferenceStore;

import utils.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;



import settings.AppSettings;

import kotlin.reflect.KProperty;


import core.ErrorLogger;
import kotlin.Unit;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class GoPlayDialog extends BaseFragment {
    static {
        KProperty[] properties = new KProperty[1];
        // Reflective handle for the binding property, used as the delegate's lookup key.
        PropertyReference1Impl property = new PropertyReference1Impl(GoPlayDialog.class, "binding", "getBinding()Lcom/weather/nold/databinding/DialogGoPlayBinding;", 0);
        properties[0] = Reflection.property1(property);
        bindingProperties = properties;
    }

    public static final class GoPlayBindingFactory extends Lambda<DialogGoPlayBinding> implements Function1<Fragment, DialogGoPlayBinding> {
        public GoPlayBindingFactory() {
            super(1);
        }

        @Override
        public final DialogGoPlayBinding invoke(Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // requireView throws when the fragment has no view, so lookups before onViewCreated
            // fail.
            return DialogGoPlayBinding.bind(fragment.requireView());
        }
    }

    final class RateAction extends Lambda<Unit> implements Function0<Unit> {
        RateAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            // The flag is written before the store is opened, so it is set even if no app can
            // handle the intent.
            PreferenceStore.putBoolean(AppSettings.store, "KEY_RATE_FIVE_START", true);
            GoPlayDialog dialog = GoPlayDialog.this;
            Context context = dialog.requireContext();
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.dismiss();
            return Unit.INSTANCE;
        }
    }

    final class CancelAction extends Lambda<Unit> implements Function0<Unit> {
        final boolean finishActivity;

        CancelAction(boolean finishActivity) {
            super(0);
            this.finishActivity = finishActivity;
        }

        @Override
        public final Unit invoke() {
            boolean finish = this.finishActivity;
            GoPlayDialog dialog = GoPlayDialog.this;
            try {
                // When finishActivity is true the hosting activity ends instead of only this
                // fragment being dismissed.
                if (finish) {
                    dialog.requireActivity().finish();
                } else {
                    dialog.dismiss();
                }
                Unit result = Unit.INSTANCE;
            } catch (Throwable e) {
                // Logged rather than rethrown, for example when requireActivity fails on a
                // detached fragment.
                ErrorLogger.log(e);
            }
            return Unit.INSTANCE;
        }
    }

    final class CloseAction extends Lambda<Unit> implements Function0<Unit> {
        final boolean finishActivity;

        CloseAction(boolean finishActivity) {
            super(0);
            this.finishActivity = finishActivity;
        }

        @Override
        public final Unit invoke() {
            boolean finish = this.finishActivity;
            GoPlayDialog dialog = GoPlayDialog.this;
            try {
                if (finish) {
                    dialog.requireActivity().finish();
                } else {
                    dialog.dismiss();
                }
            } catch (Exception e) {
            } catch (OutOfMemoryError e) {
                // Exceptions from finish or dismiss are dropped silently; on OutOfMemoryError a
                // garbage collection is requested, and the click still returns Unit.
                System.gc();
            }
            return Unit.INSTANCE;
        }
    }

    public final ViewBindingProperty bindingDelegate;

    public static final KProperty<Object>[] bindingProperties;

    public GoPlayDialog() {
        // Hands layout dialog_go_play to BaseFragment together with the lazy binding built by
        // GoPlayBindingFactory.
        super(com.weather.nold.forecast.R.layout.dialog_go_play);
        ViewBindingProperty delegate = FragmentViewBindings.viewBindingFragment(this, new GoPlayBindingFactory());
        this.bindingDelegate = delegate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments leave this false, so close and cancel just dismiss.
        boolean finishActivity = false;
        Bundle args = getArguments();
        if (args != null) {
            finishActivity = args.getBoolean("args");
        }

        KProperty<Object>[] properties = bindingProperties;
        KProperty<Object> property = properties[0];
        ViewBindingProperty delegate = this.bindingDelegate;
        ImageView btnClose = ((DialogGoPlayBinding) delegate.getValue(this, property)).btnClose;
        Intrinsics.checkNotNullExpressionValue(btnClose, "binding.btnClose");
        // Both dismiss actions capture the same flag, read once here from the arguments.
        CloseAction closeAction = new CloseAction(finishActivity);
        ViewUtils.onClick(btnClose, closeAction);
        MaterialButton btnCancle = ((DialogGoPlayBinding) delegate.getValue(this, properties[0])).btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancle, "binding.btnCancle");
        CancelAction cancelAction = new CancelAction(finishActivity);
        ViewUtils.onClick(btnCancle, cancelAction);
        MaterialButton btnOk = ((DialogGoPlayBinding) delegate.getValue(this, properties[0])).btnOk;
        Intrinsics.checkNotNullExpressionValue(btnOk, "binding.btnOk");
        RateAction rateAction = new RateAction();
        ViewUtils.onClick(btnOk, rateAction);
    }

    @Override
    public final int getDialogWidth() {
        // Gives 300 dp in pixels, rounded by adding 0.5 before truncating; density 3.0 gives
        // 900.5, so 900.
        return (int) ((float) 300 * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }
}
