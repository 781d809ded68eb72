/*
 * Shows the daily forecast list for one location. onCreate takes the location from the "args"
 * bundle. onViewCreated builds a DailyForecastAdapter, gives it the location's time zone and feeds
 * it from DailyForecastViewModel.forecastResult. Users who are not VIP see at most 30 days and a
 * button that opens PremiumActivity. A VIP-state observer hides that button and re-delivers the
 * current result when the user becomes VIP. Row clicks go to InterstitialAds together with a
 * DetailsLaunchAction.
 */
package app.calendar;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;
import app.core.InterstitialAds;
import app.core.Resource;
import app.core.VipStatus;
import utils.ViewUtils;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.databinding.FragmentDailyWeatherForecastBinding;
import com.weather.nold.ui.forecast.DailyForecastViewModel;
import com.weather.nold.ui.secondary_pager.PremiumActivity;

import java.util.List;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.Unit;

public final class DailyWeatherForecastFragment extends DailyWeatherForecastFragmentBase {

    /**
     * Property handle for the view binding. bindingProperty.getValue takes it as its key argument
     * whenever the binding is read.
     */
    public static final kotlin.reflect.KProperty<Object>[] bindingDelegates;

    /**
     * Binds lazily from the fragment's view through FragmentBindingFactory, so it may only be read
     * while that view exists.
     */
    public final ViewBindingProperty bindingProperty;

    /**
     * Replaced in every onViewCreated. The click and data callbacks read this field rather than a
     * captured copy, so they always reach the current view's adapter.
     */
    public DailyForecastAdapter adapter;

    /**
     * Set in onCreate from the arguments. If the arguments lack it, it stays unset and
     * onViewCreated throws when reading it.
     */
    public LocationBean location;

    /**
     * The view model store and creation extras come from the host activity. The view model is
     * therefore the activity's instance, and its data outlives this fragment's view.
     */
    public final Lazy viewModel;

    static {
        bindingDelegates = new kotlin.reflect.KProperty[]{
                new kotlin.jvm.internal.PropertyReference1Impl(DailyWeatherForecastFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentDailyWeatherForecastBinding;", 0),
        };
    }

    public DailyWeatherForecastFragment() {
        this.bindingProperty = FragmentViewBindings.viewBindingFragment(this, new FragmentBindingFactory());
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DailyForecastViewModel.class), new FragmentViewModelStoreSupplier(this), new FragmentDefaultFactorySupplier(this), new FragmentDefaultViewModelProviderFactorySupplier(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        // A missing bundle and a missing "args" entry are handled the same way: both end in
        // navigateBack.
        LocationBean locationBean = bundle2 != null ? (LocationBean) bundle2.getParcelable("args") : null;
        if (locationBean != null) {
            this.location = locationBean;
        } else {
            navigateBack();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.adapter = new DailyForecastAdapter();
        adapter.darkTheme = isDarkTheme();
        adapter.initialize();
        DailyForecastAdapter adapter1 = this.adapter;
        if (adapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // The callback gets the row position and item. The item is only null-checked; the list
        // passed on is the adapter's current items.
        adapter1.onItemClick = (o, o2) -> {
            int adapterPosition = ((Number) o).intValue();
            Intrinsics.checkNotNullParameter((DailyForecastItemBean) o2, "<anonymous parameter 1>");
            DailyForecastAdapter dailyForecastAdapter = adapter;
            if (dailyForecastAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            List<DailyForecastItemBean> items = dailyForecastAdapter.items;
            // items is filled by the forecastResult observer below. Until then it can be null, and
            // a click then does nothing.
            if (items != null) {
                InterstitialAds.showInterstitialWithDefaults(requireActivity(), new DetailsLaunchAction(DailyWeatherForecastFragment.this, adapterPosition, items), 6);
            }

            return Unit.INSTANCE;
        };
        DailyForecastAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        LocationBean location = this.location;
        if (location == null) {
            Intrinsics.throwUninitializedPropertyAccessException("location");
            throw null;
        }
        TimeZoneBean timeZone = location.getTimeZone();
        // A location without a time zone leaves the adapter's time zone null.
        adapter2.timeZone = timeZone != null ? timeZone.getTimeZone() : null;
        if (adapter2.timeZone != null) {
            // Rebinds whatever rows initialize put into the adapter so that they pick up the zone.
            adapter2.notifyItemRangeChanged(0, adapter2.getItemCount());
        }

        RecyclerView recyclerView = ((FragmentDailyWeatherForecastBinding) bindingProperty.getValue(this, bindingDelegates[0])).recyclerView;
        DailyForecastAdapter adapter3 = this.adapter;
        if (adapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter3);
        // Runs for each forecastResult value while the view is at least started, including the
        // current value at registration. A missing or empty list leaves the adapter unchanged.
        Observer observer = new CallbackObserver(value -> {
            Resource resource = (Resource) value;
            DailyForecastBean data = (DailyForecastBean) resource.data;
            List<DailyForecastItemBean> forecasts;
            int size;
            if (data != null && (forecasts = data.getDailyForecasts()) != null) {
                size = forecasts.size();
            } else {
                size = 0;
            }
            if (size > 0) {
                if (VipStatus.isVip()) {
                    DailyForecastAdapter dailyForecastAdapter = adapter;
                    if (dailyForecastAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    DailyForecastBean data1 = (DailyForecastBean) resource.data;
                    List<DailyForecastItemBean> list = null;
                    if (data1 != null) {
                        list = data1.getDailyForecasts();
                    }
                    // The items field, which the click handler reads, and setItems both receive
                    // the same list.
                    dailyForecastAdapter.items = list;
                    dailyForecastAdapter.setItems(list);
                } else {
                    DailyForecastBean data2 = (DailyForecastBean) resource.data;
                    List<DailyForecastItemBean> forecasts2;
                    int n;
                    if (data2 != null && (forecasts2 = data2.getDailyForecasts()) != null) {
                        n = forecasts2.size();
                    } else {
                        n = 0;
                    }
                    // Non-VIP users see at most the first 30 days. With 45 forecasts n becomes 30
                    // and subList(0, 30) is used; with 12 forecasts all 12 are kept.
                    if (n > 30) {
                        n = 30;
                    }
                    DailyForecastAdapter dailyForecastAdapter = adapter;
                    if (dailyForecastAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    List<DailyForecastItemBean> subList = null;
                    if (data2 != null) {
                        List<DailyForecastItemBean> dailyForecasts = data2.getDailyForecasts();
                        // subList returns a view backed by the list that getDailyForecasts
                        // returned, not a copy.
                        subList = dailyForecasts != null ? dailyForecasts.subList(0, n) : null;
                    }
                    dailyForecastAdapter.items = subList;
                    dailyForecastAdapter.setItems(subList);
                }
            }
            return Unit.INSTANCE;
        });
        MutableLiveData<Resource<DailyForecastBean>> forecastResult = ((DailyForecastViewModel) viewModel.getValue()).forecastResult;
        LifecycleOwner owner = getViewLifecycleOwner();
        // Using the view lifecycle owner drops this observer when the view is destroyed, so each
        // recreated view registers its own without piling up.
        forecastResult.observe(owner, observer);

        MaterialButton materialButton = ((FragmentDailyWeatherForecastBinding) bindingProperty.getValue(this, bindingDelegates[0])).btnGet45day;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnGet45day");
        ViewUtils.onClick(materialButton, () -> {
            Analytics.logEvent("premium_start_daily");
            PremiumActivity.Companion.start(PremiumActivity.Companion, requireContext());
            return Unit.INSTANCE;
        });
        // VIP state is sampled once per view creation. The observer compares each emission with
        // this snapshot, not with the previous emission.
        boolean vip = VipStatus.isVip();
        LiveData<Boolean> vipState = VipStatus.getVipState();
        LifecycleOwner owner2 = getViewLifecycleOwner();
        vipState.observe(owner2, new CallbackObserver(value -> {
            Boolean it = (Boolean) value;
            View btnGet45day = ((FragmentDailyWeatherForecastBinding) bindingProperty.getValue(this, bindingDelegates[0])).btnGet45day;
            Intrinsics.checkNotNullExpressionValue(btnGet45day, "binding.btnGet45day");
            boolean b = it.booleanValue();
            // 8 and 0 are View.GONE and View.VISIBLE. VIP hides the upgrade button; otherwise it
            // is shown, starting from the current state that LiveData delivers on registration.
            btnGet45day.setVisibility(b ? 8 : 0);
            // Becoming VIP re-publishes the current result so the full list gets shown
            if (it && !vip) {
                MutableLiveData<Resource<DailyForecastBean>> forecastResult2 = ((DailyForecastViewModel) viewModel.getValue()).forecastResult;
                // Setting the same value again notifies every active observer. The forecast
                // observer then finds isVip() true and skips the 30-day cap.
                forecastResult2.setValue(forecastResult2.getValue());
            }
            return Unit.INSTANCE;
        }));
    }
}
