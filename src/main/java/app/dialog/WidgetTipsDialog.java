package app.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.DialogTipsWidgetsBinding;

import app.calendar.GenericClickListener;
import app.extensions.BaseFragment;
import app.prefs.PreferenceStore;
import x2.p0_2;

/**
 * Tip dialog for home-screen widgets; showing it once records a preference flag so it is not shown
 * again.
 */
public final class WidgetTipsDialog extends BaseFragment {

    public final k3.e_2 bindingDelegate;

    public WidgetTipsDialog() {
        super(com.weather.nold.forecast.R.layout.dialog_tips_widgets);
        bindingDelegate = p0_2.J(this, new BindingFactory());
    }

    @Override
    public final void O(Bundle savedInstanceState) {
        super.O(savedInstanceState);
        // The flag is written when the fragment is created, before the user taps anything, so
        // merely opening the dialog counts as seen.
        PreferenceStore.put(PreferenceStore.Companion.getInstance(), "IS_SHOW_WIDGET_TIP", true);
    }

    @Override
    public final void Z() {
        super.Z();
        // Video setup failures are reported and swallowed so a bad raw resource does not crash the
        // dialog.
        try {
            getBinding().widgetVideo.setRawData(com.weather.nold.forecast.R.raw.widgettips);
            getBinding().widgetVideo.f();
        } catch (Throwable th) {
            xf.i_2.a(th);
        }
    }

    @Override
    public final void a0() {
        super.a0();
        // Stops playback when paused; Z starts it again on resume.
        getBinding().widgetVideo.g();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kg.j_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);

        getBinding().btnOk.setOnClickListener(new GenericClickListener(this, 2));
        getBinding().btnClose.setOnClickListener(new com.google.android.material.textfield.c_2(this, 4));
    }

    @Override
    public final int getDialogWidth() {
        // 300 dp converted to pixels and rounded, e.g. density 2.75 gives 825.5 + 0.5, which
        // truncates to 826.
        return (int) (300 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public final DialogTipsWidgetsBinding getBinding() {
        // The single delegated property at index 0 is the binding declared in the static block.
        qg.f_2<Object> property = $$delegatedProperties[0];
        return (DialogTipsWidgetsBinding) bindingDelegate.a(this, property);
    }

    public static final qg.f_2<Object>[] $$delegatedProperties;
    public static final Companion Companion;

    static {
        qg.f_2[] property = new qg.f_2[1];
        kg.o_2 reference = new kg.o_2(WidgetTipsDialog.class,
                "binding", "getBinding()Lcom/weather/nold/databinding/DialogTipsWidgetsBinding;");
        property[0] = reference;
        $$delegatedProperties = property;
        Companion = new Companion();
    }

    public static final class Companion {
    }

    // binds the dialog layout from the fragment's view
    public static final class BindingFactory extends kg.k_2 implements jg.l_2 {
        public BindingFactory() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Fragment fragment = (Fragment) o;
            kg.j_2.f(fragment, "fragment");
            return DialogTipsWidgetsBinding.bind(fragment.i0());
        }
    }
}
