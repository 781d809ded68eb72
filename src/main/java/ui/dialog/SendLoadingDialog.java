package ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.i1_2;
import androidx.fragment.app.Fragment;

import scheduling.Analytics;

import app.extensions.BaseFragment;

import com.weather.nold.databinding.DialogSendLoadingBinding;

import functions.Function0;
import functions.Function1;

import binding.FragmentViewBindingProperty;

import runtime.Intrinsics;
import runtime.KPropertyReference;
import runtime.Lambda;
import runtime.Reflection;

import delegates.BindingConfig;

import random.RandomSource;

import ranges.IntRange;
import ranges.RangeUtils;

import reflect.KProperty;

import utils.MathUtils;

import core.Unit;

/**
 * Loading dialog that cannot be cancelled and closes itself after a random delay.
 */
public final class SendLoadingDialog extends BaseFragment {
    static {
        KProperty[] properties = new KProperty[1];
        KPropertyReference property = new KPropertyReference(SendLoadingDialog.class, "binding", "getBinding()Lcom/weather/nold/databinding/DialogSendLoadingBinding;");
        Reflection.factory.getClass();
        properties[0] = property;
        bindingProperties = properties;
    }

    public static final class SendLoadingBindingFactory extends Lambda implements Function1<Fragment, DialogSendLoadingBinding> {
        public SendLoadingBindingFactory() {
            super(1);
        }

        @Override
        public final DialogSendLoadingBinding invoke(Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return DialogSendLoadingBinding.bind(fragment.i0());
        }
    }

    public final FragmentViewBindingProperty bindingDelegate;

    public static final KProperty<Object>[] bindingProperties;

    public Function0<Unit> onDismiss;

    public SendLoadingDialog() {
        super(com.weather.nold.forecast.R.layout.dialog_send_loading);
        BindingConfig.Companion config = BindingConfig.Companion;
        FragmentViewBindingProperty delegate = MathUtils.viewBinding(this, new SendLoadingBindingFactory());
        this.bindingDelegate = delegate;
    }

    /**
     * Clears the callback so a destroyed dialog does not keep it alive or run it later.
     */
    @Override
    public final void R() {
        this.onDismiss = null;
        super.R();
    }

    @Override
    public final void b0(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.b0(view, savedInstanceState);
        boolean dismissOnBack = false;
        Bundle args = this.u;
        if (args != null) {
            dismissOnBack = args.getBoolean("args");
        }
        // Turns off normal cancel so that back is handled only by the key listener.
        this.s0(false);
        Dialog dialog = this.w0;
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogKeyListener(dismissOnBack, this));
        }

        // The range 10 to 21 inclusive times 100 gives a delay of 1000 to 2100 ms.
        IntRange range = new IntRange(10, 21);
        final long delay = RangeUtils.random(RandomSource.DEFAULT, range) * 100L;
        Analytics.postDelayed(new i1_2(this, 5), delay);
    }

    public final DialogSendLoadingBinding getBinding() {
        KProperty<Object> property = bindingProperties[0];
        return (DialogSendLoadingBinding) this.bindingDelegate.getValue(this, property);
    }
}
