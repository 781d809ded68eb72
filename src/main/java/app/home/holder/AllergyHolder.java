/*
 * Drives the allergy card: it wires an AllergyAdapter into the card's list, opens the allergy
 * detail screen from the more button, and restyles itself for dark or light content. Data arrives
 * through observeData, which subscribes an AirPollenUpdater to the view model's daily items; that
 * updater writes airAndPollen and the adapter's items. The view binding is resolved through
 * bindingDelegate and DELEGATES, and every view access goes through getBinding.
 */
package app.home.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.api.forecast.AirAndPollenBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.bean.HolderCardSetting;
import com.weather.nold.databinding.HolderAllergyBinding;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.WeatherViewModel;

import java.util.List;

import app.core.InterstitialAds;
import app.extensions.ViewExtensionsKt;
import utils.DrawableUtils;
import utils.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class AllergyHolder extends BaseCardHolder {
    /**
     * Property metadata passed to the binding delegate; entry 0 is the only one.
     */
    public static final KProperty<Object>[] DELEGATES = new KProperty[]{new kotlin.jvm.internal.PropertyReference1Impl(AllergyHolder.class, "viewBinding", "getViewBinding()Lcom/weather/nold/databinding/HolderAllergyBinding;", 0)};
    public final AllergyAdapter adapter;
    /**
     * Raw air-and-pollen list written by AirPollenUpdater before filtering; null until data
     * arrives or when the bean has none.
     */
    public List<AirAndPollenBean> airAndPollen;
    public final by.kirich1409.viewbindingdelegate.LazyViewBindingProperty bindingDelegate;
    public final View itemView;

    public AllergyHolder(View view, WeatherViewModel weatherViewModel) {
        super(view, weatherViewModel);
        this.itemView = view;
        this.bindingDelegate = new by.kirich1409.viewbindingdelegate.LazyViewBindingProperty(new AllergyBindingFactory());
        AllergyAdapter allergyAdapter = new AllergyAdapter();
        this.adapter = allergyAdapter;
        // The adapter is attached in the constructor, before any data is observed, because
        // AirPollenUpdater submits lists straight to it.
        getBinding().recyclerView.setAdapter(allergyAdapter);
        MaterialButton materialButton = getBinding().btnMore;
        ViewUtils.onClick(materialButton, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The click does nothing until both the daily forecast and the location are
                // loaded; both are read at click time, so the detail screen gets the current
                // values.
                DailyForecastBean dailyForecast = getViewModel().getDailyForecast();
                if (dailyForecast != null) {
                    LocationBean location = getViewModel().getLocation();
                    if (location != null) {
                        androidx.fragment.app.FragmentActivity hostActivity = ViewExtensionsKt.getHostActivity(AllergyHolder.this);
                        AllergyHolder allergyHolder = AllergyHolder.this;
                        // Opening the detail screen is wrapped in OpenAllergyAction and handed to
                        // showAdOrPremium instead of being started directly.
                        InterstitialAds.showAdOrPremium(hostActivity, new OpenAllergyAction(allergyHolder, dailyForecast, location));
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final HolderAllergyBinding getBinding() {
        return (HolderAllergyBinding) this.bindingDelegate.getValue(this, DELEGATES[0]);
    }

    @Override
    public void observeData() {
        super.observeData();
        // Without a lifecycle owner the card never subscribes and its list stays empty.
        LifecycleOwner lifecycleOwner = getViewModel().navigator;
        if (lifecycleOwner != null) {
            getViewModel().getDailyItemsLive().observe(lifecycleOwner, new ObserverWrapper(new AirPollenUpdater(this)));
        }
    }

    @Override
    public void onEnabledChanged(boolean z) {
        // z picks the dark or light palette; each of the three colors is resolved the same way:
        // content for text and icons, dividing for the line, container for the button tint.
        int color = ContextCompat.getColor(ViewUtils.getContext(this), z ? R.color.theme_content_dark : R.color.theme_content_light);
        int color2 = ContextCompat.getColor(ViewUtils.getContext(this), z ? R.color.theme_content_dark_dividing : R.color.theme_content_light_dividing);
        int color3 = ContextCompat.getColor(ViewUtils.getContext(this), z ? R.color.theme_content_dark_container : R.color.theme_content_light_container);
        getBinding().btnMore.setTextColor(color);
        getBinding().btnMore.setBackgroundTintList(ColorStateList.valueOf(color3));
        getBinding().line.setBackgroundColor(color2);
        ImageView imageView = getBinding().imgTitleIcon;
        ViewUtils.setTint(imageView, color);
        getBinding().tvTitle.setTextColor(color);
        // The adapter's flag follows getEnabled() rather than z, and the full rebind happens only
        // when that flag changes, so repeated calls with the same theme do no list work.
        boolean darkTheme = getEnabled();
        AllergyAdapter allergyAdapter = this.adapter;
        if (allergyAdapter.getDarkTheme() != darkTheme) {
            allergyAdapter.setDarkTheme(darkTheme);
            allergyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSettingChanged(HolderCardSetting holderCardSetting) {
        // Only the header gets the card color; the rounded background is rebuilt on each settings
        // change.
        getBinding().lyHeader.setBackground(DrawableUtils.createRoundedBackground(ViewUtils.getContext(this), holderCardSetting.getCardHolderColor(), 6));
    }
}
