/*
 * Shows a loading dialog that the user cannot cancel by normal means. It passes a
 * SendLoadingCloser for itself to Analytics.postDelayed with a random delay. Back handling goes to
 * DialogKeyListener: when the "args" flag is true it runs the optional onDismiss callback and
 * dismisses, and otherwise Back is swallowed. onDismiss is cleared when the view is destroyed, so
 * it is not kept past the view.
 */
package ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import ui.dialog.SendLoadingCloser;
import androidx.fragment.app.Fragment;

import analytics.Analytics;

import app.extensions.BaseFragment;

import com.weather.nold.databinding.DialogSendLoadingBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

import kotlin.reflect.KProperty;


import kotlin.Unit;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class SendLoadingDialog extends BaseFragment {
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(SendLoadingDialog.class, "binding", "getBinding()Lcom/weather/nold/databinding/DialogSendLoadingBinding;", 0);
        properties[0] = Reflection.property1(property);
        bindingProperties = properties;
    }

    public static final class SendLoadingBindingFactory extends Lambda<DialogSendLoadingBinding> implements Function1<Fragment, DialogSendLoadingBinding> {
        public SendLoadingBindingFactory() {
            super(1);
        }

        @Override
        public final DialogSendLoadingBinding invoke(Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return DialogSendLoadingBinding.bind(fragment.requireView());
        }
    }

    public final ViewBindingProperty bindingDelegate;

    public static final KProperty<Object>[] bindingProperties;

    /**
     * Optional callback that DialogKeyListener runs and clears on Back; null means nothing runs.
     */
    public Function0<Unit> onDismiss;

    public SendLoadingDialog() {
        super(com.weather.nold.forecast.R.layout.dialog_send_loading);
        ViewBindingProperty delegate = FragmentViewBindings.viewBindingFragment(this, new SendLoadingBindingFactory());
        this.bindingDelegate = delegate;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the base teardown, so the callback is not retained once the view is gone.
        this.onDismiss = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        boolean dismissOnBack = false;
        Bundle args = getArguments();
        if (args != null) {
            dismissOnBack = args.getBoolean("args");
        }
        // Outside touches and Back no longer dismiss; the key listener below decides what Back
        // does.
        this.setCancelable(false);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // getDialog is null when the fragment is not shown as a dialog, and then no Back
            // handling is installed.
            dialog.setOnKeyListener(new DialogKeyListener(dismissOnBack, this));
        }

        IntRange range = new IntRange(10, 21);
        // IntRange(10, 21) includes both ends, so the delay is 1000 to 2100 ms in 100 ms steps; a
        // draw of 15 gives 1500 ms.
        final long delay = RandomKt.nextInt(Random.Default, range) * 100L;
        Analytics.postDelayed(new SendLoadingCloser(this), delay);
    }

    /**
     * Resolves the binding through the delegate and works only while the view exists.
     */
    public final DialogSendLoadingBinding getBinding() {
        KProperty<Object> property = bindingProperties[0];
        return (DialogSendLoadingBinding) this.bindingDelegate.getValue(this, property);
    }
}
