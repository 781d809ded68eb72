/*
 * Lets the user choose where a wallpaper comes from and reports the choice as an integer through
 * onPickListener. onViewCreated attaches one click action to each of three layouts: the colour
 * option sends 0, the app option 1 and the gallery option 2. Each action calls the listener if one
 * is set and then dismisses the dialog, so every tap closes it. The binding comes from a
 * view-binding delegate keyed by the property reference in delegates, and the listener is cleared
 * when the view is destroyed.
 */
package ui.theme;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.extensions.BaseFragment;

import com.weather.nold.databinding.DialogSelectWallpaperBinding;
import com.weather.nold.forecast.R;

import utils.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class SelectWallpaperDialog extends BaseFragment {
    /**
     * Holds one property reference, passed as the key on each bindingDelegate.getValue call.
     */
    public static final KProperty<Object>[] delegates;
    /**
     * Set by the caller after creating the dialog; while it is null, taps only dismiss.
     */
    public Function1<? super Integer, Unit> onPickListener;
    public final ViewBindingProperty bindingDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SelectWallpaperDialog.class, "binding",
                "getBinding()Lcom/weather/nold/databinding/DialogSelectWallpaperBinding;", 0);
        properties[0] = Reflection.property1(bindingProperty);
        delegates = properties;
    }

    public SelectWallpaperDialog() {
        super(R.layout.dialog_select_wallpaper);
        // The delegate is created here, but the factory runs only when getValue is first called,
        // which must happen while the view exists.
        bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new SelectWallpaperBindingFactory());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown; from then on any action finds no listener and only
        // dismisses.
        this.onPickListener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The three options are wired the same way; only the layout and the action differ.
        LinearLayout linearLayout = ((DialogSelectWallpaperBinding) this.bindingDelegate.getValue(this, delegates[0])).pickColorLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.lyPickColor");
        ViewUtils.onClick(linearLayout, new PickColorAction());
        LinearLayout linearLayout2 = ((DialogSelectWallpaperBinding) this.bindingDelegate.getValue(this, delegates[0])).pickGalleryLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.lyPickGallery");
        ViewUtils.onClick(linearLayout2, new PickGalleryAction());
        LinearLayout linearLayout3 = ((DialogSelectWallpaperBinding) this.bindingDelegate.getValue(this, delegates[0])).pickAppLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.lyPickApp");
        ViewUtils.onClick(linearLayout3, new PickAppAction());
    }

    public final class PickAppAction extends Lambda implements Function0 {
        public PickAppAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Reads the listener at tap time, so a listener set after onViewCreated still receives
            // the choice.
            Function1 listener = SelectWallpaperDialog.this.onPickListener;
            if (listener != null) {
                listener.invoke(1);
            }
            // Dismisses even without a listener, so the dialog never stays open after a choice.
            SelectWallpaperDialog.this.dismiss();
            return Unit.INSTANCE;
        }
    }

    public final class PickColorAction extends Lambda implements Function0 {
        public PickColorAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Function1 listener = SelectWallpaperDialog.this.onPickListener;
            if (listener != null) {
                listener.invoke(0);
            }
            // The callback runs before dismissal, while the dialog is still attached.
            SelectWallpaperDialog.this.dismiss();
            return Unit.INSTANCE;
        }
    }

    public final class PickGalleryAction extends Lambda implements Function0 {
        public PickGalleryAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Function1 listener = SelectWallpaperDialog.this.onPickListener;
            if (listener != null) {
                listener.invoke(2);
            }
            SelectWallpaperDialog.this.dismiss();
            return Unit.INSTANCE;
        }
    }
}
