/*
 * Fragment dialog that asks for location access all the time and shows the platform's label for
 * that choice, with spans over the label. Its layout binding is read lazily through the binding
 * property, and the ok and no buttons get listeners built around this fragment. Callers set
 * positiveCallback and dismissCallback. Cancel, dismiss and a description that lacks the label
 * each run dismissCallback if it is set, then clear both fields, so a later path in the same close
 * finds them null.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.calendar.GenericClickListener;
import app.extensions.BaseFragment;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.weather.nold.databinding.DialogSetBackgroundLocationBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.reflect.KProperty;

import kotlin.Unit;

public final class BackgroundLocationDialog extends BaseFragment {
    /**
     * PROPERTIES[0] describes the binding property and is the key passed to binding.getValue on
     * every lookup.
     */
    public static final KProperty<Object>[] PROPERTIES;
    public final ViewBindingProperty binding;
    public Function0<Unit> positiveCallback;
    public Function0<Unit> dismissCallback;

    static {
        kotlin.jvm.internal.PropertyReference1Impl prop = new kotlin.jvm.internal.PropertyReference1Impl(BackgroundLocationDialog.class, "binding", "getBinding()Lcom/weather/nold/databinding/DialogSetBackgroundLocationBinding;", 0);
        KProperty[] temp = new KProperty[]{kotlin.jvm.internal.Reflection.property1(prop)};
        PROPERTIES = temp;
    }

    public BackgroundLocationDialog() {
        super(com.weather.nold.forecast.R.layout.dialog_set_background_location);
        // The binding is built from requireView(), so reading it before the view exists throws;
        // onViewCreated is the first place it is read.
        this.binding = FragmentViewBindings.viewBindingFragment(this, (Function1) o -> {
            Fragment fragment = (Fragment) o;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return DialogSetBackgroundLocationBinding.bind(fragment.requireView());
        });
    }

    @Override
    public final int getDialogWidth() {
        // Converts 320 dp to pixels with the system density, rounding half up; at density 1.33
        // this gives (int)(425.6 + 0.5) = 426.
        return (int)(320.0F * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }

    @Override
    public final void onDestroyView() {
        // Both callbacks are dropped here, so neither can run after onDestroyView().
        super.onDestroyView();
        this.positiveCallback = null;
        this.dismissCallback = null;
    }

    @Override
    @SuppressLint({"StringFormatInvalid"})
    public final void onViewCreated(View view, Bundle state) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, state);
        String optionLabel;
        // API 30 and later take the label from
        // PackageManager.getBackgroundPermissionOptionLabel(); older versions use the app's
        // allow_all_the_time string.
        if (Build.VERSION.SDK_INT >= 30) {
            PackageManager packageManager = this.requireContext().getPackageManager();
            CharSequence labelText = packageManager.getBackgroundPermissionOptionLabel();
            optionLabel = labelText.toString();
        } else {
            optionLabel = this.getString(com.weather.nold.forecast.R.string.allow_all_the_time);
            Intrinsics.checkNotNullExpressionValue(optionLabel, "getString(R.string.allow_all_the_time)");
        }

        String label = optionLabel;
        byte hasLabel;
        // With an empty label the description keeps its layout text, and only the buttons are
        // wired.
        if (label.length() > 0) {
            hasLabel = 1;
        } else {
            hasLabel = 0;
        }

        if (hasLabel != 0) {
            String description;
            try {
                // Formatting with the label as argument can throw. The catch then loads the raw
                // template and replaces every literal "%s" in it with the label.
                description = this.getString(com.weather.nold.forecast.R.string.allow_location_dialog_desc_2, label);
            } catch (Exception e) {
                String template = this.getString(com.weather.nold.forecast.R.string.allow_location_dialog_desc_2);
                Intrinsics.checkNotNullExpressionValue(template, "getString(\n             …_desc_2\n                )");
                description = StringsKt.replace(template, "%s", label, false);
            }

            Intrinsics.checkNotNullExpressionValue(description, "try {\n                ge…ptionLabel)\n            }");
            // Case-sensitive search for the first match: with description "Pick Allow all the
            // time" and that label, labelStart is 5.
            int labelStart = StringsKt.indexOf(description, label, 0, false);
            // A negative start means the label is not in the text. The dialog then runs
            // dismissCallback, clears both callbacks and calls dismiss(), without wiring the buttons.
            if (labelStart < 0) {
                Function0<Unit> callback = this.dismissCallback;
                if (callback != null) {
                    callback.invoke();
                }

                this.positiveCallback = null;
                this.dismissCallback = null;
                this.dismiss();
                return;
            }

            SpannableString spannable = new SpannableString(description);
            // Both spans cover exactly the label, from labelStart up to labelStart +
            // label.length(); with start 5 and the 18-character label above, they cover characters
            // 5 through 22.
            spannable.setSpan(new ForegroundColorSpan(this.getResources().getColor(com.weather.nold.forecast.R.color.colorPrimary)), labelStart, label.length() + labelStart, 33);
            spannable.setSpan(new StyleSpan(1), labelStart, label.length() + labelStart, 33);
            ((DialogSetBackgroundLocationBinding)this.binding.getValue(this, PROPERTIES[0])).descriptionText.setText(spannable);
        }

        ((DialogSetBackgroundLocationBinding)this.binding.getValue(this, PROPERTIES[0])).okButton.setOnClickListener((new GenericClickListener(this, 1)));
        ((DialogSetBackgroundLocationBinding)this.binding.getValue(this, PROPERTIES[0])).noButton.setOnClickListener((new DismissClickListener(this)));
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // super.onCancel is not called here. If onDismiss runs after a cancel, it finds both
        // fields already null, so dismissCallback runs once for that close.
        Function0<Unit> callback = this.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }

        this.positiveCallback = null;
        this.dismissCallback = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Coming after onCancel or the missing-label branch, both fields are already null and
        // nothing is invoked.
        Function0<Unit> callback = this.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }

        this.positiveCallback = null;
        this.dismissCallback = null;
    }
}
