/*
 * Shows the four daily card styles, pre-selecting the stored one, and opens a day-count dialog
 * from the action button. The style and count are saved from that dialog's OK button. The view
 * binding is reached through a property delegate, which needs the reflected property in
 * delegatedProperties. A shared Ref.IntRef carries the row picked in the list to the OK listener.
 */
package settings.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import settings.AppSettings;
import com.weather.nold.bean.UIStyleBean;
import com.weather.nold.databinding.FragmentUiSettingOptBinding;
import com.weather.nold.forecast.R;

import java.util.Arrays;
import java.util.List;

import app.dialog.PickerChoiceListener;
import app.ui.style2.StyleOptionAdapter;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Style page of the daily forecast card: the user picks one of the card styles and then how many
 * days the card shows. Both are saved together, and the home cards are rebuilt when either changed.
 */
public final class DailyCountFragment extends SettingsFragmentBase {

    /**
     * The binding delegate's getValue takes a property object; index 0 is the binding property
     * that getBinding passes.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            DailyCountFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentUiSettingOptBinding;", 0))};

    /**
     * Day counts offered, in the order of PickerChoiceListener's rows; the daily card shows at most this many days.
     */
    private static final int[] DAY_COUNTS = {3, 5, 7, 10};
    /**
     * Used when the stored daily type is none of the four offered styles.
     */
    private static final int DEFAULT_STYLE = 200;

    public final ViewBindingProperty bindingDelegate;
    public StyleOptionAdapter adapter;
    /**
     * The count chosen in the dialog, before it is saved.
     */
    public int dailyCount;

    /**
     * The binding is built from requireView, so getBinding works only while the fragment has a
     * view.
     */
    public DailyCountFragment() {
        bindingDelegate = FragmentViewBindings.viewBindingFragment(this,
                (Fragment fragment) -> FragmentUiSettingOptBinding.bind(fragment.requireView()));
    }

    public final FragmentUiSettingOptBinding getBinding() {
        return (FragmentUiSettingOptBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentUiSettingOptBinding binding = getBinding();
        // Lift the button above the navigation bar when the device shows one.
        Context context = requireContext();
        Resources resources = context.getResources();
        // These params belong to the freshly inflated button, so a recreated view starts from the
        // layout's margin and the added height does not stack.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.actionButton.getLayoutParams();
        if (resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            // getIdentifier returns 0 for a missing resource; in that case nothing is added to the
            // margin.
            int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            params.bottomMargin += id != 0 ? resources.getDimensionPixelSize(id) : 0;
            binding.actionButton.setLayoutParams(params);
        }

        List<UIStyleBean> styles = Arrays.asList(
                new UIStyleBean(200, R.drawable.daily_style_1, 1.2f, getString(R.string.style_1)),
                new UIStyleBean(201, R.drawable.daily_style_2, 1.2f, getString(R.string.style_2)),
                new UIStyleBean(202, R.drawable.daily_style_3, 1.2f, getString(R.string.style_3)),
                new UIStyleBean(203, R.drawable.daily_style_4, 1.2f, getString(R.string.style_4)));
        adapter = new StyleOptionAdapter();
        int stored = AppSettings.getDailyType();
        // A stored type outside 200 to 203 would select nothing, so the first style is selected
        // instead.
        adapter.setSelectedType(isOneOf(styles, stored) ? stored : DEFAULT_STYLE);
        adapter.setStyles(styles);
        adapter.submitList(styles);
        binding.recyclerView.setAdapter(adapter);

        binding.closeButton.setOnClickListener(v -> dismiss());
        // The style is not saved on tap; it is saved only when the day-count dialog is confirmed.
        binding.actionButton.setOnClickListener(v -> showDayCountDialog());
    }

    /**
     * The day count comes last: confirming it saves the style and the count together.
     */
    private void showDayCountDialog() {
        // Re-read on every opening, so a count picked earlier but not confirmed is dropped.
        dailyCount = AppSettings.getDailyMaxCount();
        // Lambdas and listeners cannot reassign a local int, so the picked count lives in this
        // shared box; it starts at the stored count.
        Ref.IntRef selectedCount = new Ref.IntRef();
        selectedCount.element = dailyCount;
        CharSequence[] labels = new CharSequence[DAY_COUNTS.length];
        // If the stored count is not one of 3, 5, 7 or 10, the index stays -1, and the
        // single-choice list opens with no row checked.
        int checked = -1;
        for (int i = 0; i < DAY_COUNTS.length; i++) {
            // Each label is the count placed into the day-count string, e.g. 7 for the third row.
            labels[i] = getString(R.string.daily_count_days, DAY_COUNTS[i]);
            if (DAY_COUNTS[i] == dailyCount) {
                checked = i;
            }
        }
        new MaterialAlertDialogBuilder(requireContext(), R.style.MyAlertDialogStyle)
                .setTitle(R.string.st_daily_forecast)
                .setSingleChoiceItems(labels, checked, new PickerChoiceListener(selectedCount, 3))
                .setPositiveButton(android.R.string.ok, new DailyCountClickListener(selectedCount, new DailyCountSaver(this)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * This page is the whole content of its screen, so closing it closes the screen.
     */
    public final void dismiss() {
        // Runs for the close button as well.
        finishHost();
    }

    /**
     * A linear scan of the styles; returns false for an empty list.
     */
    private static boolean isOneOf(List<UIStyleBean> styles, int type) {
        for (UIStyleBean style : styles) {
            if (style.getType() == type) {
                return true;
            }
        }
        return false;
    }
}
