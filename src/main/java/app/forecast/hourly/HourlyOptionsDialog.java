/*
 * Full-screen dialog that lists eight hourly display modes, each an id, icon and label. It
 * highlights the mode passed in the "data" argument and reports the tapped id to onOptionSelected
 * before dismissing itself. The view binding comes on demand from bindingDelegate through
 * BindingFactory, so getBinding works only while the view exists. Callers set onOptionSelected and
 * the arguments before show, as ShowHourlyOptionsAction does, and onDestroy clears the listener.
 */
package app.forecast.hourly;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.databinding.DialogSelectHourlyOptBinding;
import com.weather.nold.forecast.R;

import java.util.ArrayList;

import app.extensions.BaseDialogFragment;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import spacing.SpacingDecoration;

public final class HourlyOptionsDialog extends BaseDialogFragment {
    /**
     * Holds the single KProperty for "binding", which getBinding passes to the delegate's getValue
     * on every call.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion COMPANION;
    public final ViewBindingProperty bindingDelegate;
    /**
     * Receives the chosen option id; it may be null, and onDestroy sets it back to null.
     */
    public Function1<? super Integer, Unit> onOptionSelected;

    public static final class Companion {}

    static {
        KProperty[] properties = new KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl bindingProperty = new kotlin.jvm.internal.PropertyReference1Impl(HourlyOptionsDialog.class, "binding",
                "getBinding()Lcom/weather/nold/databinding/DialogSelectHourlyOptBinding;", 0);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
        COMPANION = new Companion();
    }

    public HourlyOptionsDialog() {
        super(R.layout.dialog_select_hourly_opt);
        // The layout id goes to the base class, and the delegate gets BindingFactory, which needs
        // requireView and so can only bind once the view exists.
        this.bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    }

    public final DialogSelectHourlyOptBinding getBinding() {
        return (DialogSelectHourlyOptBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The minified build dropped the arguments; the theme is unknown, so 0 keeps the default.
        setStyle(DialogFragment.STYLE_NORMAL, 0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the listener drops this dialog's reference to the caller's handler once the
        // dialog is destroyed.
        this.onOptionSelected = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        int navigationBarHeight;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        Context context = requireActivity();
        // getIdentifier returns 0 when the platform has no such resource. Only the resource's
        // existence is checked here, not its boolean value.
        int identifier = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (identifier != 0) {
            int heightIdentifier = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            // The platform's navigation bar height, in pixels, for adding to the list's bottom
            // padding.
            navigationBarHeight = context.getResources().getDimensionPixelSize(heightIdentifier);
        } else {
            navigationBarHeight = 0;
        }
        // Example: an existing bottom padding of 16px with a 126px bar gives 142px of bottom
        // padding.
        int paddingBottom = getBinding().recyclerView.getPaddingBottom() + navigationBarHeight;
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), paddingBottom);
        Bundle arguments = getArguments();
        // Missing arguments and a missing "data" key both preselect mode 0.
        int selected = arguments != null ? arguments.getInt("data", 0) : 0;
        RecyclerView recyclerView2 = getBinding().recyclerView;
        MarkerOptionAdapter markerOptionAdapter = new MarkerOptionAdapter();
        markerOptionAdapter.setSelectedIndex(selected);
        // Items from getOptions are submitted first, then replaced by the list built below.
        markerOptionAdapter.submitItems(markerOptionAdapter.getOptions());
        ArrayList options = new ArrayList<>();
        // Each Triple is (id, icon, label). The id is what the listener receives, and
        // FilterSelectedHandler maps these same ids back to labels, so ids and strings here must
        // stay in step with it.
        options.add(new Triple(Integer.valueOf(0), Integer.valueOf(R.drawable.ic_new_temp), getString(R.string.st_radar_item_temp)));
        options.add(new Triple(Integer.valueOf(1), Integer.valueOf(R.drawable.ic_new_temp), getString(R.string.RealFeel)));
        options.add(new Triple(Integer.valueOf(2), Integer.valueOf(R.drawable.ic_windmill), getString(R.string.st_wind)));
        options.add(new Triple(Integer.valueOf(3), Integer.valueOf(R.drawable.ic_new_wind_gust), getString(R.string.st_wind_gusts)));
        options.add(new Triple(Integer.valueOf(4), Integer.valueOf(R.drawable.ic_new_jiangyu), getString(R.string.st_precipitation)));
        options.add(new Triple(Integer.valueOf(5), Integer.valueOf(R.drawable.ic_new_rain), getString(R.string.st_rain)));
        options.add(new Triple(Integer.valueOf(6), Integer.valueOf(R.drawable.ic_new_snow), getString(R.string.st_snow)));
        options.add(new Triple(Integer.valueOf(7), Integer.valueOf(R.drawable.ic_new_ice), getString(R.string.st_ice)));
        // setOptions stores the list, and submitItems then shows these eight entries.
        markerOptionAdapter.setOptions(options);
        markerOptionAdapter.submitItems(options);

        // Forwards the picked option to the listener and closes the dialog.
        final class OptionSelectedHandler extends Lambda implements Function1 {
            public OptionSelectedHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // The adapter hands back the option id boxed; it is unboxed before forwarding.
                int intValue = ((Number) obj).intValue();
                HourlyOptionsDialog dialog = HourlyOptionsDialog.this;
                Function1 listener = dialog.onOptionSelected;
                if (listener != null) {
                    listener.invoke(intValue);
                }
                // Dismiss runs even when no listener is set, so a tap always closes the dialog.
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
        markerOptionAdapter.setOnOptionSelected(new OptionSelectedHandler());
        recyclerView2.setAdapter(markerOptionAdapter);
        RecyclerView recyclerView3 = getBinding().recyclerView;
        // Adds a 1-size divider between rows, with the outline color chosen by night mode.
        SpacingDecoration.Builder builder = new SpacingDecoration.Builder(requireContext());
        // 32 is the night ui mode
        int colorRes = nightMode == 32 ? R.color.outline_black : R.color.outline_light;
        builder.setColor(ContextCompat.getColor(builder.context, colorRes));
        builder.setSize(1);
        recyclerView3.addItemDecoration(new SpacingDecoration(builder));
        // The close button dismisses without calling onOptionSelected, so the holder's mode stays
        // as it was.
        getBinding().closeButton.setOnClickListener(v -> dismiss());
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public final void setupDialog(Dialog dialog, int style) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Window window = dialog.getWindow();
        // Throws if the dialog has no window yet.
        Intrinsics.checkNotNull(window);
        // full-screen window flag
        window.setFlags(1024, 1024);
    }
}
