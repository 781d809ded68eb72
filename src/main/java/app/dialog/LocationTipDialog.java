/*
 * Shows a dialog explaining how to grant background location, with the system's label for the
 * always-allow option highlighted inside one of its step texts. The view binding comes from a
 * delegate whose property metadata sits in a static array. Callers store callbacks in
 * dismissAction and cancelAction. The confirm button runs the first, while cancelling or
 * dismissing runs the second, and each path nulls what it ran so it is not run again. Both actions
 * are also dropped when the view is destroyed.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.DialogBackgroundLocationTipBinding;
import com.weather.nold.forecast.R;

import app.extensions.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class LocationTipDialog extends BaseFragment {
    /**
     * Index 0 is the reflected property passed to the delegate each time the binding is read.
     */
    public static final KProperty<Object>[] bindingProperties;

    public final ViewBindingProperty binding;

    /**
     * Run when the dialog is cancelled or dismissed, then cleared.
     */
    public Function0<Unit> cancelAction;
    public Function0<Unit> dismissAction;

    static {
        KProperty<Object>[] $$delegatedProperties = new KProperty[] {
            Reflection.property1(new PropertyReference1Impl(LocationTipDialog.class, "binding", "getBinding()Lcom/weather/nold/databinding/DialogBackgroundLocationTipBinding;", 0))
        };

        bindingProperties = $$delegatedProperties;
    }

    /**
     * Builds the binding from the fragment's existing root view. requireView() throws if it is
     * called before the view exists or after it is destroyed.
     */
    public static final class LocationTipBindingFactory extends Lambda implements Function1 {
        public LocationTipBindingFactory() {
            super(1);
        }

        @Override
        public final Object invoke(Object it) {
            Fragment it2 = (Fragment) it;
            Intrinsics.checkNotNullParameter(
                it2,(String)"fragment");
            return DialogBackgroundLocationTipBinding.bind(it2.requireView());
        }
    }

    public LocationTipDialog() {
        super(R.layout.dialog_background_location_tip);
        binding = FragmentViewBindings.viewBindingFragment(this, new LocationTipBindingFactory());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        dismissAction = null;
        cancelAction = null;
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Lets back presses and outside taps cancel the dialog, which routes through onCancel.
        setCancelable(true);
        
        String str;
        // On API 30 and above, the package manager supplies the system's own label for the
        // always-allow option, so the highlighted text matches the permission screen. Older
        // versions use a bundled string.
        if (Build.VERSION.SDK_INT >= 30) {
            str = requireActivity().getPackageManager().getBackgroundPermissionOptionLabel().toString();
        } else {
            str = getString(R.string.allow_all_the_time);
            Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.allow_all_the_time)");
        }
        String allowAllTimeStr = str;
        
        KProperty<?>[] kPropertyArr = bindingProperties;
        // With an empty label the step text stays as laid out, since there is nothing to insert or
        // highlight.
        if (allowAllTimeStr.length() > 0) {
             String string;
            try {
                 string = getString(R.string.allow_location_dialog_desc_2, allowAllTimeStr);
            } catch (Exception e) {
                 String template = getString(R.string.allow_location_dialog_desc_2);
                  Intrinsics.checkNotNullExpressionValue(template, "getString(\n             \u2026_desc_2\n                )");
                 string = template.replace("%s", allowAllTimeStr);
            }
            Intrinsics.checkNotNullExpressionValue(string, "try {\n                ge\u2026ptionLabel)\n            }");
            
            // Finds the label in the final text so both spans cover exactly it. For example, a
            // label of length 18 found at index 10 gives spans from 10 to 28.
            int index = StringsKt.indexOf(string, allowAllTimeStr, 0, false);
            SpannableString spannableString = new SpannableString(string);
            
            if (index >= 0) {
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
                // colored.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), index, allowAllTimeStr.length() + index, 33);
                int length = allowAllTimeStr.length() + index;
                // Style 1 is Typeface.BOLD, so the label is bold as well as tinted.
                spannableString.setSpan(new StyleSpan(1), index, length, 33);
            }
             ((DialogBackgroundLocationTipBinding) binding.getValue(this, kPropertyArr[0])).tvStep3.setText(spannableString);
        }
        
        ((DialogBackgroundLocationTipBinding) binding.getValue(this, kPropertyArr[0])).btnOk.setOnClickListener(new LocationTipClickListener(this));
        
        ((DialogBackgroundLocationTipBinding) binding.getValue(this, kPropertyArr[0])).btnNo.setOnClickListener(new DismissClickListener(this));
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Function0<Unit> function0 = this.cancelAction;
        if (function0 != null) {
            function0.invoke();
        }
        // Nulled here so that if onDismiss follows a cancel, it finds null and does not run the
        // same action again.
        this.cancelAction = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        Function0<Unit> function0 = this.cancelAction;
        if (function0 != null) {
            function0.invoke();
        }
        this.cancelAction = null;
    }

    @Override
    public final int getDialogWidth() {
        // Converts 320 dp to whole pixels with rounding. At density 1.33 this is 425.6 + 0.5 =
        // 426.1, which truncates to 426.
        return (int) (Resources.getSystem().getDisplayMetrics().density * 320.0f + 0.5f);
    }
}
