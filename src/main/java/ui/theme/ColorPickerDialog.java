/*
 * Shows a colour picker with a brightness slider and a preview swatch, and reports the chosen
 * colour as a hex string through onColorPicked. The binding is read lazily through a view-binding
 * delegate, keyed by the reflected property in delegates. onViewCreated links the picker to the
 * slider, copies every colour change into the preview and hooks the cancel and OK buttons to inner
 * actions. colorChanged records whether the user moved the picker, and OK passes the colour to the
 * callback only in that case; both buttons dismiss the dialog.
 */
package ui.theme;

import android.os.Bundle;
import android.view.View;

import app.extensions.BaseFragment;

import com.google.android.material.button.MaterialButton;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.weather.nold.databinding.DialogColorPickerBinding;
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

public final class ColorPickerDialog extends BaseFragment {
    /**
     * Holds the single property reference that bindingDelegate takes as its key on each getValue
     * call.
     */
    public static final KProperty<Object>[] delegates;
    public final ViewBindingProperty bindingDelegate;

    /**
     * Set only by user-driven selections; programmatic colour updates leave it false.
     */
    public boolean colorChanged;

    /**
     * Assigned by the caller after creation and cleared in onDestroyView, so the dialog drops the
     * caller's lambda once its view is gone.
     */
    public Function1<? super String, Unit> onColorPicked;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ColorPickerDialog.class, "binding",
                "getBinding()Lcom/weather/nold/databinding/DialogColorPickerBinding;", 0);
        properties[0] = Reflection.property1(bindingProperty);
        delegates = properties;
    }

    public ColorPickerDialog() {
        super(R.layout.dialog_color_picker);
        // The factory runs on first access rather than here, which is why getBinding may only be
        // used while the view exists.
        bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new ColorPickerBindingFactory());
    }

    public final DialogColorPickerBinding getBinding() {
        return (DialogColorPickerBinding) this.bindingDelegate.getValue(this, delegates[0]);
    }

    @Override
    public final void onDestroyView() {
        // Drops the callback before the base class tears down the view, so a ConfirmAction run
        // after this finds no listener.
        this.onColorPicked = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Ties the picker view to this fragment's lifecycle.
        getBinding().colorPickerView.setLifecycleOwner(this);
        ColorPickerView colorPickerView = getBinding().colorPickerView;
        BrightnessSlideBar brightnessSlideBar = getBinding().brightnessSlide;
        // Links picker and slider both ways before the slider redraws, so brightness changes apply
        // to the picker's colour.
        // The slider shares the picker's preference name only when one is set.
        colorPickerView.attachBrightnessSlider(brightnessSlideBar);
        getBinding().colorPickerView.setColorListener(new ColorEnvelopeListener() {
            @Override
            public final void onColorSelected(ColorEnvelope colorEnvelope, boolean fromUser) {
                // Programmatic colour changes still refresh the preview but do not count as a user
                // choice.
                if (fromUser) {
                    ColorPickerDialog.this.colorChanged = true;
                }
                // The preview updates for every selection, whether or not the user made it.
                ColorPickerDialog.this.getBinding().previewView.setBackgroundColor(colorEnvelope.getColor());
            }
        });
        MaterialButton materialButton = getBinding().btnCancel;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnCancel");
        ViewUtils.onClick(materialButton, new CancelAction());
        MaterialButton materialButton2 = getBinding().btnOk;
        Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.btnOk");
        ViewUtils.onClick(materialButton2, new ConfirmAction());
    }

    public final class CancelAction extends Lambda implements Function0 {
        public CancelAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ColorPickerDialog.this.dismiss();
            return Unit.INSTANCE;
        }
    }

    public final class ConfirmAction extends Lambda implements Function0 {
        public ConfirmAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // If the user never changed the colour, OK only closes the dialog and the caller is
            // not called back.
            if (ColorPickerDialog.this.colorChanged) {
                Function1 listener = ColorPickerDialog.this.onColorPicked;
                if (listener != null) {
                    // Reads the picker's colour at the moment OK is pressed.
                    String str = ColorPickerDialog.this.getBinding().colorPickerView.getColorEnvelope().getHexCode();
                    Intrinsics.checkNotNullExpressionValue(str, "binding.colorPickerView.colorEnvelope.hexCode");
                    listener.invoke(str);
                }
            }
            // The dialog closes whether or not a callback ran.
            ColorPickerDialog.this.dismiss();
            return Unit.INSTANCE;
        }
    }
}
