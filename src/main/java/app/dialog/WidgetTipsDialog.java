/*
 * Tips dialog on BaseFragment that plays a raw widget video from the dialog_tips_widgets layout.
 * Creating it records IS_SHOW_WIDGET_TIP as true in PreferenceStore. The view binding is resolved
 * through a delegate built from BindingFactory. onStart loads and starts the video and onStop
 * stops it. Both buttons get GenericClickListener with argument 2, and the width is fixed at 300
 * density-independent pixels.
 */
package app.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.DialogTipsWidgetsBinding;

import app.calendar.GenericClickListener;
import app.extensions.BaseFragment;
import prefs.PreferenceStore;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class WidgetTipsDialog extends BaseFragment {

    /**
     * The delegate builds the binding from the fragment's view, so getBinding is usable only while
     * that view exists.
     */
    public final ViewBindingProperty bindingDelegate;

    public WidgetTipsDialog() {
        super(com.weather.nold.forecast.R.layout.dialog_tips_widgets);
        bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on creation, before the video plays or any button is tapped, so the flag is stored
        // even if the dialog is dismissed at once.
        PreferenceStore.putBoolean(PreferenceStore.Companion.getInstance(), "IS_SHOW_WIDGET_TIP", true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Any throwable from getting the binding, loading the video or starting it is caught and
        // wrapped in a discarded Kotlin failure result, so the dialog still shows, just without
        // playback.
        try {
            getBinding().widgetVideo.setRawData(com.weather.nold.forecast.R.raw.widgettips);
            getBinding().widgetVideo.start();
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops playback when stopped; onStart starts it again.
        getBinding().widgetVideo.stop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        getBinding().btnOk.setOnClickListener(new GenericClickListener(this, 2));
        // OK and close each get their own GenericClickListener with the same arguments, so both
        // buttons react alike.
        getBinding().btnClose.setOnClickListener(new GenericClickListener(this, 2));
    }

    @Override
    public final int getDialogWidth() {
        // Converts 300 dp to pixels with the system display density, rounding to nearest; for
        // example, at density 2.75, 825 + 0.5 truncates to 825.
        return (int) (300 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public final DialogTipsWidgetsBinding getBinding() {
        // The delegate needs the KProperty for "binding", taken from the array filled in the
        // static block.
        kotlin.reflect.KProperty<Object> property = $$delegatedProperties[0];
        return (DialogTipsWidgetsBinding) bindingDelegate.getValue(this, property);
    }

    public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;

    static {
        // Builds the single property reference the binding delegate is keyed on; it must exist
        // before any getBinding call.
        kotlin.reflect.KProperty[] property = new kotlin.reflect.KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl reference = new kotlin.jvm.internal.PropertyReference1Impl(WidgetTipsDialog.class,
                "binding", "getBinding()Lcom/weather/nold/databinding/DialogTipsWidgetsBinding;", 0);
        property[0] = kotlin.jvm.internal.Reflection.property1(reference);
        $$delegatedProperties = property;
        Companion = new Companion();
    }

    public static final class Companion {
    }

    // binds the dialog layout from the fragment's view
    public static final class BindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public BindingFactory() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Fragment fragment = (Fragment) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
            // requireView throws IllegalStateException when the fragment has no view, so the
            // binding can only be created between view creation and destruction.
            return DialogTipsWidgetsBinding.bind(fragment.requireView());
        }
    }
}
