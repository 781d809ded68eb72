package ui.theme;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.extensions.BaseFragment;

import com.weather.nold.databinding.DialogSelectWallpaperBinding;
import com.weather.nold.forecast.R;

import views.ViewUtils;

/**
 * Bottom-sheet style chooser offering three wallpaper sources; each reports a fixed code to
 * onPickListener and then closes.
 */
public final class SelectWallpaperDialog extends BaseFragment {
    /**
     * Property descriptors used as keys for the lazily created view binding.
     */
    public static final qg.f_2<Object>[] delegates;
    public jg.l_2<? super Integer, xf.l_2> onPickListener;
    public final k3.e_2 bindingDelegate;

    static {
        qg.f_2[] properties = new qg.f_2[1];
        kg.o_2 bindingProperty = new kg.o_2(SelectWallpaperDialog.class, "binding",
                "getBinding()Lcom/weather/nold/databinding/DialogSelectWallpaperBinding;");
        kg.v_2.a.getClass();
        properties[0] = bindingProperty;
        delegates = properties;
    }

    public SelectWallpaperDialog() {
        super(R.layout.dialog_select_wallpaper);
        l3.a_2$a bindingConfig = l3.a_2.a_5;
        bindingDelegate = x2.p0_2.J(this, new SelectWallpaperBindingFactory());
    }

    /**
     * Drops the listener when the view is torn down so the host is not held after the dialog goes
     * away.
     */
    @Override
    public final void R() {
        super.R();
        this.onPickListener = null;
    }

    @Override
    public final void b0(View view, Bundle bundle) {
        kg.j_2.f(view, "view");
        super.b0(view, bundle);
        LinearLayout linearLayout = ((DialogSelectWallpaperBinding) this.bindingDelegate.a(this, delegates[0])).lyPickColor;
        kg.j_2.e(linearLayout, "binding.lyPickColor");
        ViewUtils.setOnClickAction(linearLayout, new PickColorAction());
        LinearLayout linearLayout2 = ((DialogSelectWallpaperBinding) this.bindingDelegate.a(this, delegates[0])).lyPickGallery;
        kg.j_2.e(linearLayout2, "binding.lyPickGallery");
        ViewUtils.setOnClickAction(linearLayout2, new PickGalleryAction());
        LinearLayout linearLayout3 = ((DialogSelectWallpaperBinding) this.bindingDelegate.a(this, delegates[0])).lyPickApp;
        kg.j_2.e(linearLayout3, "binding.lyPickApp");
        ViewUtils.setOnClickAction(linearLayout3, new PickAppAction());
    }

    public final class PickAppAction extends kg.k_2 implements jg.a_2 {
        public PickAppAction() {
            super(0);
        }

        @Override
        public final Object c() {
            // Reports code 1 for the app-provided source. The dialog closes even when no listener
            // is set.
            jg.l_2 listener = SelectWallpaperDialog.this.onPickListener;
            if (listener != null) {
                listener.invoke(1);
            }
            SelectWallpaperDialog.this.o0();
            return xf.l_2.a;
        }
    }

    public final class PickColorAction extends kg.k_2 implements jg.a_2 {
        public PickColorAction() {
            super(0);
        }

        @Override
        public final Object c() {
            // Reports code 0 for a solid colour. Callers must map 0, 1 and 2 in the same way.
            jg.l_2 listener = SelectWallpaperDialog.this.onPickListener;
            if (listener != null) {
                listener.invoke(0);
            }
            SelectWallpaperDialog.this.o0();
            return xf.l_2.a;
        }
    }

    public final class PickGalleryAction extends kg.k_2 implements jg.a_2 {
        public PickGalleryAction() {
            super(0);
        }

        @Override
        public final Object c() {
            // Reports code 2 for a gallery image, then closes.
            jg.l_2 listener = SelectWallpaperDialog.this.onPickListener;
            if (listener != null) {
                listener.invoke(2);
            }
            SelectWallpaperDialog.this.o0();
            return xf.l_2.a;
        }
    }
}
