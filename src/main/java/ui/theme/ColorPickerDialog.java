package ui.theme;

import android.os.Bundle;
import android.view.View;

import app.extensions.BaseFragment;

import com.google.android.material.button.MaterialButton;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.weather.nold.databinding.DialogColorPickerBinding;
import com.weather.nold.forecast.R;

import views.ViewUtils;

/**
 * Colour chooser with a brightness slider. A hex code is reported only if the user actually moved
 * the picker.
 */
public final class ColorPickerDialog extends BaseFragment {
    public static final qg.f_2<Object>[] delegates;
    public final k3.e_2 bindingDelegate;

    public boolean colorChanged;

    public jg.l_2<? super String, xf.l_2> onColorPicked;

    static {
        qg.f_2[] properties = new qg.f_2[1];
        kg.o_2 bindingProperty = new kg.o_2(ColorPickerDialog.class, "binding",
                "getBinding()Lcom/weather/nold/databinding/DialogColorPickerBinding;");
        kg.v_2.a.getClass();
        properties[0] = bindingProperty;
        delegates = properties;
    }

    public ColorPickerDialog() {
        super(R.layout.dialog_color_picker);
        l3.a_2$a bindingConfig = l3.a_2.a_5;
        bindingDelegate = x2.p0_2.J(this, new ColorPickerBindingFactory());
    }

    public final DialogColorPickerBinding getBinding() {
        return (DialogColorPickerBinding) this.bindingDelegate.a(this, delegates[0]);
    }

    /**
     * Clears the callback before base teardown so a later confirm cannot reach a released host.
     */
    @Override
    public final void R() {
        this.onColorPicked = null;
        super.R();
    }

    @Override
    public final void b0(View view, Bundle bundle) {
        kg.j_2.f(view, "view");
        super.b0(view, bundle);
        // Binds the picker to this fragment's lifecycle.
        getBinding().colorPickerView.setLifecycleOwner(this);
        ColorPickerView colorPickerView = getBinding().colorPickerView;
        BrightnessSlideBar brightnessSlideBar = getBinding().brightnessSlide;
        // Links picker and slider both ways before the slider redraws, so brightness changes apply
        // to the picker's colour.
        colorPickerView.w = brightnessSlideBar;
        brightnessSlideBar.o = colorPickerView;
        brightnessSlideBar.d();
        // The slider shares the picker's preference name only when one is set.
        if (colorPickerView.getPreferenceName() != null) {
            brightnessSlideBar.setPreferenceName(colorPickerView.getPreferenceName());
        }
        getBinding().colorPickerView.setColorListener(new pb.a_2() {
            @Override
            public final void b(nb.b_2 colorEnvelope) {
                // Records that a real colour was chosen. Confirm relies on this flag to avoid
                // reporting the untouched default colour.
                ColorPickerDialog.this.colorChanged = true;
                ColorPickerDialog.this.getBinding().previewView.setBackgroundColor(colorEnvelope.a);
            }
        });
        MaterialButton materialButton = getBinding().btnCancel;
        kg.j_2.e(materialButton, "binding.btnCancel");
        ViewUtils.setOnClickAction(materialButton, new CancelAction());
        MaterialButton materialButton2 = getBinding().btnOk;
        kg.j_2.e(materialButton2, "binding.btnOk");
        ViewUtils.setOnClickAction(materialButton2, new ConfirmAction());
    }

    public final class CancelAction extends kg.k_2 implements jg.a_2 {
        public CancelAction() {
            super(0);
        }

        @Override
        public final Object c() {
            ColorPickerDialog.this.o0();
            return xf.l_2.a;
        }
    }

    public final class ConfirmAction extends kg.k_2 implements jg.a_2 {
        public ConfirmAction() {
            super(0);
        }

        @Override
        public final Object c() {
            // If the colour was never changed, Confirm behaves exactly like Cancel.
            if (ColorPickerDialog.this.colorChanged) {
                jg.l_2 listener = ColorPickerDialog.this.onColorPicked;
                if (listener != null) {
                    String str = ColorPickerDialog.this.getBinding().colorPickerView.getColorEnvelope().b;
                    kg.j_2.e(str, "binding.colorPickerView.colorEnvelope.hexCode");
                    listener.invoke(str);
                }
            }
            ColorPickerDialog.this.o0();
            return xf.l_2.a;
        }
    }
}
