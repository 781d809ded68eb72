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

import events.RxBus;

import helper.ListHelper;

import app.home.callbacks.SplashFragment;

import java.util.ArrayList;
import java.util.List;

import l3.a_2$a;

import message.BusEvent;

import prefs.PreferenceStore;

import res.ColorExtensions;

import settings.AppSettings;

import spacing.SpacingDecoration;

import x2.p0_2;

/**
 * UI setting page.
 */
public final class UISettingFragment extends BaseFragment {

    /**
     * Property reference for the binding delegate; getBinding passes index 0.
     */
    public static final qg.f_2<Object>[] bindingProperties;

    static {
        qg.f_2[] properties = new qg.f_2[1];
        kg.o_2 reference = new kg.o_2(UISettingFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentUiSettingBinding;");
        kg.v_2.a.getClass();
        properties[0] = reference;
        bindingProperties = properties;
    }

    public final k3.e_2 bindingDelegate;

    public List<Integer> initSortList;

    public final CardListAdapter adapter;

    public UISettingFragment() {
        adapter = new CardListAdapter();
        a_2$a configType = l3.a_2.a_5;
        bindingDelegate = p0_2.J(this, new BindingFactory());
    }

    @Override
    public final void W() {
        // Saving on this lifecycle step keeps the order even when the page closes without a back
        // press.
        R = true;
        saveSortList();
    }

    @Override
    public final void b0(View view, Bundle savedInstanceState) {
        kg.j_2.f(view, "view");
        super.b0(view, savedInstanceState);
        // The starting order is captured here; saveSortList compares against it to decide whether
        // to write.
        initSortList = AppSettings.getUiSortList();
        RecyclerView recyclerView = getBinding().recyclerView;
        SpacingDecoration.Builder builder = new SpacingDecoration.Builder(h0());
        builder.setColor(0);
        // Converts 12 dp to pixels with rounding, for example 12 × 2.0 density + 0.5 = 24 px.
        builder.setSize((int) (12 * Resources.getSystem().getDisplayMetrics().density + 0.5f));
        recyclerView.i(new SpacingDecoration(builder));

        RecyclerView recyclerView2 = getBinding().recyclerView;
        boolean currentMode = isDarkTheme();
        CardListAdapter adapter = this.adapter;
        // Redraws only when the theme actually changed, before the adapter is attached.
        if (currentMode != adapter.darkTheme) {
            adapter.darkTheme = currentMode;
            adapter.m();
        }
        adapter.setSelectedIds(AppSettings.getUiSortList());
        adapter.itemClickListener = new HolderItemClickListener(this);
        recyclerView2.setAdapter(adapter);

        new ItemTouchHelper(new RoundSelectTouchCallback(adapter)).attachToRecyclerView(getBinding().recyclerView);

        if (isDarkTheme()) {
            getBinding().cardView.setCardBackgroundColor(ColorExtensions.getColor(com.weather.nold.forecast.R.color.theme_content_dark_holder, this));
            getBinding().cardView.setStrokeColor(
                    ColorStateList.valueOf(ColorExtensions.getColor(com.weather.nold.forecast.R.color.theme_content_light_dividing, this)));
            getBinding().tipText.setTextColor(ColorExtensions.getColor(com.weather.nold.forecast.R.color.theme_content_dark, this));
            ImageView imageView = getBinding().imgTip;
            kg.j_2.e(imageView, "binding.imgTip");
            ImageViewCompat.setImageTintList(imageView,
                    ColorStateList.valueOf(ColorExtensions.getColor(com.weather.nold.forecast.R.color.theme_content_dark, this)));
        }
    }

    @Override
    public final boolean onBackPressed() {
        saveSortList();
        // Returns true only when this fragment is a SplashFragment.
        return (Object) this instanceof SplashFragment;
    }

    public final FragmentUiSettingBinding getBinding() {
        qg.f_2<Object> property = bindingProperties[0];
        return (FragmentUiSettingBinding) bindingDelegate.a(this, property);
    }

    public final void saveSortList() {
        ArrayList selectedIds = adapter.getSelectedIds();
        List<Integer> initSortList = this.initSortList;
        // Fails if called before b0 set initSortList.
        if (initSortList == null) {
            kg.j_2.l("initSortList");
            throw null;
        }

        // Persist the changed order and notify listeners.
        if (!ListHelper.isSameList(selectedIds, initSortList)) {
            // Ids are stored as one comma-and-space separated string, for example "3, 1, 2".
            String str = yf.p_2.w0(selectedIds, ", ", null, null, null, 62);
            PreferenceStore.putString(AppSettings.preferences, "K_UI_SORT", str);
            // The saved list becomes the new baseline, so a later save with no changes writes
            // nothing and sends no event.
            this.initSortList = selectedIds;
            BusEvent event = new BusEvent(10);
            RxBus.subject.onNext(event);
        }
    }
}
