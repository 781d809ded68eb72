/*
 * Dialog that lets the user pick the radar layer from a two-row list and reports the choice
 * through onOptionSelected. onViewCreated reads the current layer from the "data" argument to
 * preselect a row and fills a MarkerOptionAdapter with triples of id, icon and label. A click
 * passes the chosen id to the callback and dismisses the dialog. The callback is set by the caller
 * and cleared in onDestroyView. The list's bottom padding is set to the system navigation bar
 * height.
 */
package app.radar;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.databinding.DialogRainViewerSettingBinding;
import com.weather.nold.forecast.R;

import java.util.ArrayList;

import app.extensions.BaseDialogFragment;
import app.forecast.hourly.MarkerOptionAdapter;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class RainRadarSettingsDialog extends BaseDialogFragment {
    public static final Companion companion = new Companion();
    /**
     * Property reference used as the key when reading the binding delegate; index 0 is the binding
     * property.
     */
    public static final KProperty<Object>[] propertyRefs;
    public final ViewBindingProperty binding;
    /**
     * Receives the chosen layer id. It may be null, in which case a click only dismisses the
     * dialog.
     */
    public Function1<? super Integer, Unit> onOptionSelected;

    public static final class Companion {
    }

    public RainRadarSettingsDialog() {
        super(R.layout.dialog_rain_viewer_setting);
        this.binding = FragmentViewBindings.viewBindingFragment(this, new RainRadarSettingsBindingFactory());
    }

    static {
        propertyRefs = new KProperty[]{Reflection.property1(new PropertyReference1Impl(RainRadarSettingsDialog.class, "binding", "getBinding()Lcom/weather/nold/databinding/DialogRainViewerSettingBinding;", 0))};
    }

    @Override // app.extensions.BaseDialogFragment, androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The minified build dropped the arguments; the theme is unknown, so 0 keeps the default.
        setStyle(DialogFragment.STYLE_NORMAL, 0);
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.onOptionSelected = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BaseBundle bundle2 = getArguments();
        // Missing arguments preselect index 0. The value is used as the adapter's selected index,
        // and here the list positions match the layer ids 0 and 1.
        int i = bundle2 != null ? bundle2.getInt("data") : 0;
        KProperty<Object>[] kPropertyArr = propertyRefs;
        RecyclerView recyclerView2 = ((DialogRainViewerSettingBinding) this.binding.getValue(this, kPropertyArr[0])).recyclerView;
        MarkerOptionAdapter optionAdapter = new MarkerOptionAdapter();
        optionAdapter.setSelectedIndex(i);
        ArrayList arrayList = new ArrayList();
        Integer numValueOf = 0;
        Integer numValueOf2 = Integer.valueOf(R.drawable.img_radar);
        String strY = getString(R.string.st_weather_map);
        Intrinsics.checkNotNullExpressionValue(strY, "getString(R.string.st_weather_map)");
        // Each triple holds a layer id, an icon drawable and a label. SelectRadarOptionAction
        // passes the first element, the id, to onOptionSelected.
        arrayList.add(new Triple(numValueOf, numValueOf2, strY));
        Integer numValueOf3 = 1;
        Integer numValueOf4 = Integer.valueOf(R.drawable.img_satellite);
        String strY2 = getString(R.string.radar_type_satellite);
        Intrinsics.checkNotNullExpressionValue(strY2, "getString(R.string.radar_type_satellite)");
        arrayList.add(new Triple(numValueOf3, numValueOf4, strY2));
        optionAdapter.setOptions(arrayList);
        optionAdapter.submitList(arrayList);
        final class OptionClickHandler extends Lambda implements Function1 {
            OptionClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                int i2 = ((Number) o).intValue();
                RainRadarSettingsDialog dialog = RainRadarSettingsDialog.this;
                Function1 function1 = dialog.onOptionSelected;
                if (function1 != null) {
                    // The callback is called before dismiss, while onOptionSelected is still set.
                    // Dismissing leads on to onDestroyView, which clears it.
                    function1.invoke(Integer.valueOf(i2));
                }
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
        optionAdapter.setOnOptionSelected(new OptionClickHandler());
        recyclerView2.setAdapter(optionAdapter);
        View view2 = ((DialogRainViewerSettingBinding) this.binding.getValue(this, kPropertyArr[0])).recyclerView;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.recyclerView");
        Context contextF0 = requireContext();
        int i2 = 0;
        // getIdentifier returns 0 when the named resource does not exist, and only then does the
        // padding stay 0. The test checks that the resource exists, not its boolean value.
        if (contextF0.getResources().getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            i2 = contextF0.getResources().getDimensionPixelSize(contextF0.getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
        }
        // Only the bottom padding is replaced; left, top and right keep their layout values.
        view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), view2.getPaddingRight(), i2);
    }
}
