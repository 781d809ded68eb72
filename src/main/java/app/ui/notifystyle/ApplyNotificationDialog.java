/*
 * Shows a preview of one notification theme with apply and close buttons. The theme arrives as the
 * parcelable argument "data" and is read in onCreate. onViewCreated then fills the preview and
 * wires the buttons through the view-binding delegate. The apply button's ApplyClickListener calls
 * the onThemeApplied callback set by whoever created the dialog, and that callback is dropped in
 * onDestroyView, so it lives only as long as the dialog's view.
 */
package app.ui.notifystyle;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;


import app.extensions.BaseDialogFragment;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.weather.nold.bean.NotifyThemeItem;
import com.weather.nold.databinding.DialogApplyNotificationBinding;

import core.ErrorLogger;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

public final class ApplyNotificationDialog extends BaseDialogFragment {
    /**
     * Property reference passed as the key to the binding delegate's getValue; index 0 is its only
     * entry.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(ApplyNotificationDialog.class, "binding", "getBinding()Lcom/weather/nold/databinding/DialogApplyNotificationBinding;", 0)};
    public static final Companion companion = new Companion();
    public final ViewBindingProperty binding = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new ApplyBindingFactory());
    public NotifyThemeItem selectedTheme;
    /**
     * Not saved with the arguments, so only the code that creates the dialog sets it; a dialog
     * rebuilt by the system starts with it null, and apply then only logs and dismisses.
     */
    public Function1<? super NotifyThemeItem, Unit> onThemeApplied;

    public static final class Companion {
    }

    public ApplyNotificationDialog() {
        super(com.weather.nold.forecast.R.layout.dialog_apply_notification);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        NotifyThemeItem notifyThemeItem = null;
        if (bundle2 != null) {
            // API 33 and later use the typed getParcelable overload, and older releases use the
            // untyped one with an instance check. A missing bundle, a missing key or a value of
            // another type all leave the theme null.
            if (Build.VERSION.SDK_INT >= 33) {
                notifyThemeItem = bundle2.getParcelable("data", NotifyThemeItem.class);
            } else {
                Parcelable parcelable = bundle2.getParcelable("data");
                notifyThemeItem = (NotifyThemeItem) (parcelable instanceof NotifyThemeItem ? parcelable : null);
            }
        }
        this.selectedTheme = notifyThemeItem;
    }

    @Override
    public final void onDestroyView() {
        this.onThemeApplied = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        NotifyThemeItem notifyThemeItem = this.selectedTheme;
        // With no theme, the preview stays empty and the apply button gets no listener; only close
        // works.
        if (notifyThemeItem != null) {
            ((DialogApplyNotificationBinding) this.binding.getValue(this, bindingProperties[0])).imgPreview.setImageResource(notifyThemeItem.getPreview());
            ((DialogApplyNotificationBinding) this.binding.getValue(this, bindingProperties[0])).btnApply.setOnClickListener(new ApplyClickListener(notifyThemeItem, this));
        }
        ((DialogApplyNotificationBinding) this.binding.getValue(this, bindingProperties[0])).btnClose.setOnClickListener(v -> dismiss());
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public final void setupDialog(Dialog dialog, int style) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.setupDialog(dialog, style);
        // The feature request and the background change are wrapped so that any failure is logged
        // through ErrorLogger instead of breaking dialog setup.
        try {
            dialog.requestWindowFeature(1);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        } catch (Throwable th) {
            ErrorLogger.log(th);
        }
    }
}
