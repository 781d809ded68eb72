/*
 * Shows the selected card ids in a CardListAdapter list and stores their order. onViewCreated
 * reads the stored sort list into both initSortList and the adapter, then adds spacing, an
 * ItemTouchHelper and dark-theme colours. saveSortList runs on pause and on back. It compares the
 * adapter's ids with initSortList and, only when they differ, writes them as a comma-separated
 * string under K_UI_SORT and posts an IndexHolder event. saveSortList needs initSortList to have
 * been set by onViewCreated first.
 */
package app.ui.style2;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.databinding.FragmentUiSettingBinding;
import com.weather.nold.ui.uilayout.HolderItemClickListener;

import app.events.EventBusProvider;

import utils.ViewUtils;

import app.home.callbacks.SplashFragment;

import java.util.ArrayList;
import java.util.List;


import app.core.IndexHolder;

import prefs.PreferenceStore;

import app.ext.FragmentExtensions;

import settings.AppSettings;

import spacing.SpacingDecoration;


/**
 * UI setting page.
 */
public final class UISettingFragment extends BaseFragment {

    /**
     * Holds the single property reference that getBinding passes as the key when it reads the
     * binding from bindingDelegate.
     */
    public static final kotlin.reflect.KProperty<Object>[] bindingProperties;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl reference = new kotlin.jvm.internal.PropertyReference1Impl(UISettingFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentUiSettingBinding;", 0);
        properties[0] = reference;
        bindingProperties = properties;
    }

    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate;

    public List<Integer> initSortList;

    public final CardListAdapter adapter;

    public UISettingFragment() {
        adapter = new CardListAdapter();
        // The delegate builds the binding from the fragment's view through BindingFactory when
        // getBinding first asks for it.
        bindingDelegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Saving on every pause keeps the stored order current even when the screen is left
        // without a back press.
        saveSortList();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Baseline for saveSortList; getUiSortList is called again for the adapter, so the
        // baseline and the adapter receive separate results.
        initSortList = AppSettings.getUiSortList();
        RecyclerView recyclerView = getBinding().recyclerView;
        SpacingDecoration.Builder builder = new SpacingDecoration.Builder(requireContext());
        builder.setColor(0);
        // Converts 12 dp to pixels with rounding. At density 2.0 this is 12 × 2 + 0.5 = 24.5,
        // truncated to 24 px.
        builder.setSize((int) (12 * Resources.getSystem().getDisplayMetrics().density + 0.5f));
        recyclerView.addItemDecoration(new SpacingDecoration(builder));

        RecyclerView recyclerView2 = getBinding().recyclerView;
        boolean currentMode = isDarkTheme();
        CardListAdapter adapter = this.adapter;
        // A full redraw happens only when the theme differs from the adapter's current setting.
        if (currentMode != adapter.darkTheme) {
            adapter.darkTheme = currentMode;
            adapter.notifyDataSetChanged();
        }
        adapter.setSelectedIds(AppSettings.getUiSortList());
        adapter.itemClickListener = new HolderItemClickListener(this);
        recyclerView2.setAdapter(adapter);

        new ItemTouchHelper(new RoundSelectTouchCallback(adapter)).attachToRecyclerView(getBinding().recyclerView);

        // Only the dark theme recolours the card, its stroke, the tip text and the tip icon; the
        // light theme keeps the layout's colours.
        if (isDarkTheme()) {
            getBinding().cardView.setCardBackgroundColor(FragmentExtensions.colorOf(com.weather.nold.forecast.R.color.theme_content_dark_holder, this));
            getBinding().cardView.setStrokeColor(
                    ColorStateList.valueOf(FragmentExtensions.colorOf(com.weather.nold.forecast.R.color.theme_content_light_dividing, this)));
            getBinding().tipText.setTextColor(FragmentExtensions.colorOf(com.weather.nold.forecast.R.color.theme_content_dark, this));
            ImageView imageView = getBinding().tipImage;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgTip");
            ImageViewCompat.setImageTintList(imageView,
                    ColorStateList.valueOf(FragmentExtensions.colorOf(com.weather.nold.forecast.R.color.theme_content_dark, this)));
        }
    }

    @Override
    public final boolean canHandleBack() {
        saveSortList();
        // The sort list is saved before the back result is returned, so it is stored whatever that
        // result is.
        return (Object) this instanceof SplashFragment;
    }

    public final FragmentUiSettingBinding getBinding() {
        kotlin.reflect.KProperty<Object> property = bindingProperties[0];
        return (FragmentUiSettingBinding) bindingDelegate.getValue(this, property);
    }

    public final void saveSortList() {
        List<Integer> selectedIds = adapter.getSelectedIds();
        List<Integer> initSortList = this.initSortList;
        // Fails if called before onViewCreated set initSortList.
        if (initSortList == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("initSortList");
            throw null;
        }

        // Persist the changed order and notify listeners.
        if (!ViewUtils.isSameList(selectedIds, initSortList)) {
            // Example: ids [3, 1, 2] are stored as "3, 1, 2".
            String str = android.text.TextUtils.join(", ", selectedIds);
            PreferenceStore.putString(AppSettings.store, "K_UI_SORT", str);
            // Moving the baseline to the saved ids stops a later pause or back from writing the
            // same order again and posting another event.
            this.initSortList = selectedIds;
            IndexHolder event = new IndexHolder(10);
            EventBusProvider.bus.onNext(event);
        }
    }
}
