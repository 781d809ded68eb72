/*
 * Home-screen card that shows a RecyclerView of weather detail cells and keeps its DetailAdapter
 * in step with the view model and app settings. observeData wires up the list, then registers
 * LiveData observers that copy current conditions, forecasts, location and unit settings into
 * adapter fields and rebind only the item types each value affects. updateData picks which two
 * item types the card shows, onSettingChanged repaints visible cell backgrounds in place, and
 * onEnabledChanged and onModeChanged trigger rebinding. The adapter is the state every callback
 * writes to, and no data reaches it until observeData has registered the observers.
 */
package app.weather.detail;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.core.Resource;
import app.home.holder.BaseCardHolder;
import app.home.holder.HolderInfo;
import settings.AppSettings;
import utils.DrawableUtils;
import utils.ViewUtils;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.bean.HolderCardSetting;
import com.weather.nold.databinding.HolderDetailComplexBinding;
import com.weather.nold.databinding.ItemDetailHumidityBinding;
import com.weather.nold.databinding.ItemDetailPrecipitationBinding;
import com.weather.nold.databinding.ItemDetailPressureBinding;
import com.weather.nold.databinding.ItemDetailUvBinding;
import com.weather.nold.databinding.ItemDetailVisibilityBinding;
import com.weather.nold.databinding.ItemDetailWindBinding;
import com.weather.nold.ui.home.main.WeatherViewModel;

import java.util.Collection;
import java.util.List;

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.reflect.KProperty;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.Unit;

public final class ComplexDetailHolder extends BaseCardHolder {

    /**
     * Shared by every callback in this holder: the observers and setting callbacks write its unit,
     * data, theme and background fields and then ask it to rebind.
     */
    public final DetailAdapter adapter;
    public final LazyViewBindingProperty viewBindingDelegate;

    /**
     * Holds the single property reference that binding() passes as the KProperty argument when
     * reading the lazy binding delegate.
     */
    public static final KProperty<Object>[] viewBindingProperties;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new kotlin.jvm.internal.PropertyReference1Impl(ComplexDetailHolder.class, "viewBinding", "getViewBinding()Lcom/weather/nold/databinding/HolderDetailComplexBinding;", 0);
        viewBindingProperties = properties;
    }

    public final View itemView;

    public ComplexDetailHolder(@org.jetbrains.annotations.NotNull View view, @org.jetbrains.annotations.NotNull WeatherViewModel viewModel) {
        super(view, viewModel);
        this.itemView = view;
        this.adapter = new DetailAdapter();
        this.viewBindingDelegate = new LazyViewBindingProperty<>(new ComplexBindingFactory());
    }

    @Override
    public final void onModeChanged() {
        // Only item type 5 is rebound on a mode change; cells of other types keep their current
        // views.
        this.adapter.notifyItemTypeChanged(5);
    }

    @Override
    public final void onSettingChanged(@org.jetbrains.annotations.NotNull HolderCardSetting cardSetting) {
        // One rounded drawable is built from the card colour (radius argument 6) and stored on the
        // adapter, and the loop below puts that same instance on every visible cell.
        this.adapter.background = DrawableUtils.createRoundedBackground(ViewUtils.getContext(this), cardSetting.getCardHolderColor(), 6);
        List<Integer> itemTypes = this.adapter.itemTypes;
        if (itemTypes != null) {
            // Walks positions 0 until itemTypes.size(); with the two-entry list that updateData
            // sets, that is positions 0 and 1.
            kotlin.collections.IntIterator iterator = CollectionsKt.getIndices((Collection) itemTypes).iterator();

            while (iterator.hasNext()) {
                int position = iterator.nextInt();
                try {
                    ViewBinding binding = null;
                    // Both an unattached adapter and a position that is not laid out yield no
                    // holder, which leaves binding null so none of the branches below applies.
                    RecyclerView.ViewHolder holder = this.adapter.recyclerView != null ? this.adapter.recyclerView.findViewHolderForAdapterPosition(position) : null;
                    BindingViewHolder bindingHolder = holder instanceof BindingViewHolder ? (BindingViewHolder) holder : null;
                    if (bindingHolder != null) {
                        binding = bindingHolder.binding;
                    }

                    // Each branch only swaps the root background, so the cell keeps its bound data
                    // and no rebind is needed; a binding type not listed here keeps its old
                    // background.
                    if (binding instanceof ItemDetailWindBinding) {
                        ItemDetailWindBinding windBinding = (ItemDetailWindBinding) binding;
                        if (this.adapter.background != null) {
                            windBinding.root.setBackground(this.adapter.background);
                        }
                    } else if (binding instanceof ItemDetailHumidityBinding) {
                        ItemDetailHumidityBinding humidityBinding = (ItemDetailHumidityBinding) binding;
                        if (this.adapter.background != null) {
                            humidityBinding.root.setBackground(this.adapter.background);
                        }
                    } else if (binding instanceof ItemDetailPrecipitationBinding) {
                        ItemDetailPrecipitationBinding precipitationBinding = (ItemDetailPrecipitationBinding) binding;
                        if (this.adapter.background != null) {
                            precipitationBinding.root.setBackground(this.adapter.background);
                        }
                    } else if (binding instanceof ItemDetailPressureBinding) {
                        ItemDetailPressureBinding pressureBinding = (ItemDetailPressureBinding) binding;
                        if (this.adapter.background != null) {
                            pressureBinding.root.setBackground(this.adapter.background);
                        }
                    } else if (binding instanceof ItemDetailUvBinding) {
                        ItemDetailUvBinding uvBinding = (ItemDetailUvBinding) binding;
                        if (this.adapter.background != null) {
                            uvBinding.root.setBackground(this.adapter.background);
                        }
                    } else if (binding instanceof ItemDetailVisibilityBinding) {
                        ItemDetailVisibilityBinding visibilityBinding = (ItemDetailVisibilityBinding) binding;
                        if (this.adapter.background != null) {
                            visibilityBinding.root.setBackground(this.adapter.background);
                        }
                    }

                    Unit result = Unit.INSTANCE;
                } catch (Throwable e) {
                    kotlin.ResultKt.createFailure(e);
                }
            }

        }
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        // enabled is stored as the adapter's lightTheme flag, and the full rebind runs only when
        // the flag actually flips, so repeated calls with the same value do no work.
        if (this.adapter.lightTheme != enabled) {
            this.adapter.lightTheme = enabled;
            this.adapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void observeData() {
        super.observeData();
        // A view cache size of 0 sends off-screen cells straight to the recycled pool, so a cell
        // that scrolls back is always bound again and reads the current adapter fields.
        this.binding().recyclerView.setItemViewCacheSize(0);
        this.binding().recyclerView.setAdapter(this.adapter);
        this.binding().recyclerView.addItemDecoration(new ComplexDetailHolder.SpacingItemDecoration());
        LifecycleOwner lifecycleOwner = this.getViewModel().navigator;
        // With no navigator lifecycle owner no observers are registered, and the adapter keeps
        // whatever data it already had.
        if (lifecycleOwner != null) {
            LiveData currentLive = this.getViewModel().currentLive;
            Function1<Resource<CurrentConditionBean>, Unit> currentConditionObserver = new Function1<>() {
                @Override
                public final Unit invoke(Resource<CurrentConditionBean> it) {
                    // A resource with null data is ignored. When data arrives, all four unit
                    // settings are read again first, so the new conditions bind in the units
                    // currently chosen, and then the whole list is rebound.
                    if (it.data != null) {
                        DetailAdapter adapter = ComplexDetailHolder.this.adapter;
                        adapter.distanceUnit = AppSettings.getDistanceUnit();
                        adapter.pressureUnit = AppSettings.getPressureUnit();
                        adapter.precipUnit = AppSettings.getPrecipUnit();
                        adapter.windUnit = AppSettings.getWindUnit();
                        adapter.currentCondition = it.data;
                        adapter.notifyDataSetChanged();
                    }

                    return Unit.INSTANCE;
                }
            };
            // Each Function1 is wrapped in ObserverWrapper so it can be registered as a LiveData
            // Observer tied to the navigator's lifecycle.
            currentLive.observe(lifecycleOwner, new ComplexDetailHolder.ObserverWrapper(currentConditionObserver));
            this.getViewModel();
            LiveData distanceUnitLive = AppSettings.getDistanceUnitLive();
            Function1<Integer, Unit> distanceUnitObserver = new Function1<>() {
                @Override
                public final Unit invoke(final Integer unit) {
                    DetailAdapter adapter = ComplexDetailHolder.this.adapter;
                    int value = adapter.distanceUnit;

                    // A changed distance unit is stored and only item type 3 is rebound, so an
                    // emitted value equal to the stored one causes no redraw.
                    if (unit == null || value != unit) {
                        Intrinsics.checkNotNullExpressionValue(unit, "it");
                        adapter.distanceUnit = unit;
                        adapter.notifyItemTypeChanged(3);
                    }

                    return Unit.INSTANCE;
                }
            };
            distanceUnitLive.observe(lifecycleOwner, new ComplexDetailHolder.ObserverWrapper(distanceUnitObserver));
            this.getViewModel();
            MutableLiveData pressureUnitLive = AppSettings.pressureUnitLive;
            // LiveData sends nothing to a new observer until it holds a value, so it is seeded
            // with the stored pressure unit and the observer below gets that value once the owner
            // is active.
            if (!pressureUnitLive.isInitialized()) {
                pressureUnitLive.setValue(AppSettings.getPressureUnit());
            }
            Function1<Integer, Unit> pressureUnitObserver = new Function1<>() {
                @Override
                public final Unit invoke(final Integer unit) {
                    DetailAdapter adapter = ComplexDetailHolder.this.adapter;
                    int value = adapter.pressureUnit;

                    // Same change check as the distance unit; a new pressure unit rebinds item
                    // type 1 only.
                    if (unit == null || value != unit) {
                        Intrinsics.checkNotNullExpressionValue(unit, "it");
                        adapter.pressureUnit = unit;
                        adapter.notifyItemTypeChanged(1);
                    }

                    return Unit.INSTANCE;
                }
            };
            pressureUnitLive.observe(lifecycleOwner, new ComplexDetailHolder.ObserverWrapper(pressureUnitObserver));
            this.getViewModel();
            LiveData windUnitLive = AppSettings.getWindUnitLive();
            Function1<Integer, Unit> windUnitObserver = new Function1<>() {
                @Override
                public final Unit invoke(final Integer unit) {
                    DetailAdapter adapter = ComplexDetailHolder.this.adapter;
                    int value = adapter.windUnit;

                    // Same change check; a new wind unit rebinds item type 0 only.
                    if (unit == null || value != unit) {
                        Intrinsics.checkNotNullExpressionValue(unit, "it");
                        adapter.windUnit = unit;
                        adapter.notifyItemTypeChanged(0);
                    }

                    return Unit.INSTANCE;
                }
            };
            windUnitLive.observe(lifecycleOwner, new ComplexDetailHolder.ObserverWrapper(windUnitObserver));
            this.getViewModel();
            LiveData precipUnitLive = AppSettings.getPrecipUnitLive();
            Function1<Integer, Unit> precipUnitObserver = new Function1<>() {
                @Override
                public final Unit invoke(final Integer unit) {
                    DetailAdapter adapter = ComplexDetailHolder.this.adapter;
                    int value = adapter.precipUnit;

                    // Same change check; a new precipitation unit rebinds item type 4 only.
                    if (unit == null || value != unit) {
                        Intrinsics.checkNotNullExpressionValue(unit, "it");
                        adapter.precipUnit = unit;
                        adapter.notifyItemTypeChanged(4);
                    }

                    return Unit.INSTANCE;
                }
            };
            precipUnitLive.observe(lifecycleOwner, new ComplexDetailHolder.ObserverWrapper(precipUnitObserver));
            LiveData locationLive = this.getViewModel().locationLive;
            Function1<LocationBean, Unit> locationObserver = new Function1<>() {
                @Override
                public final Unit invoke(final LocationBean it) {
                    DetailAdapter adapter = ComplexDetailHolder.this.adapter;
                    // The location is stored even when it is null, and only item type 2 is
                    // rebound.
                    adapter.location = it;
                    adapter.notifyItemTypeChanged(2);
                    return Unit.INSTANCE;
                }
            };
            locationLive.observe(lifecycleOwner, new ComplexDetailHolder.ObserverWrapper(locationObserver));
            LiveData dailyLive = this.getViewModel().dailyLive;
            Function1<Resource<DailyForecastBean>, Unit> dailyObserver = new Function1<>() {
                @Override
                public final Unit invoke(final Resource<DailyForecastBean> it) {
                    DetailAdapter adapter = ComplexDetailHolder.this.adapter;
                    DailyForecastBean forecast = it.data;
                    // A resource without data sets dailyForecasts to null instead of keeping the
                    // previous list; item type 4 is rebound in both cases.
                    adapter.dailyForecasts = forecast != null ? forecast.getDailyForecasts() : null;
                    adapter.notifyItemTypeChanged(4);
                    return Unit.INSTANCE;
                }
            };
            dailyLive.observe(lifecycleOwner, new ComplexDetailHolder.ObserverWrapper(dailyObserver));
            LiveData hourlyLive = this.getViewModel().hourlyLive;
            Function1<Resource<List<HourlyForecastBean>>, Unit> hourlyObserver = new Function1<>() {
                @Override
                public final Unit invoke(final Resource<List<HourlyForecastBean>> it) {
                    DetailAdapter adapter = ComplexDetailHolder.this.adapter;
                    // Hourly data feeds two cell types, so item types 2 and 4 are both rebound;
                    // null data is stored as it is.
                    adapter.hourlyForecasts = it.data;
                    adapter.notifyItemTypeChanged(2);
                    adapter.notifyItemTypeChanged(4);
                    return Unit.INSTANCE;
                }
            };
            hourlyLive.observe(lifecycleOwner, new ComplexDetailHolder.ObserverWrapper(hourlyObserver));
        }

    }

    public final HolderDetailComplexBinding binding() {
        // The delegate builds the binding through ComplexBindingFactory with this holder on first
        // access; viewBindingProperties[0] is the property argument it requires.
        return (HolderDetailComplexBinding) this.viewBindingDelegate.getValue(this, viewBindingProperties[0]);
    }

    @Override
    public final void updateData(@NotNull HolderInfo holder) {
        // The cell types come from the two extras of the holder info; for example extra 0 and
        // extra1 4 give the list [0, 4].
        List itemTypes = CollectionsKt.listOf(new Integer[]{holder.extra, holder.extra1});
        if (!ViewUtils.isSameList(this.adapter.itemTypes, itemTypes)) {
            // When the shown types change, the recycled pool is emptied so no holder recycled
            // under the old list is reused for the new one.
            this.binding().recyclerView.getRecycledViewPool().clear();
        }

        // The new list is assigned and positions 0 to size-1 are rebound (0 and 1 for two entries)
        // only when it differs; identical info changes nothing and causes no redraw.
        if (!ViewUtils.isSameList(itemTypes, this.adapter.itemTypes)) {
            this.adapter.itemTypes = itemTypes;
            this.adapter.notifyItemRangeChanged(0, itemTypes.size());
        }

    }

    /**
     * Factory for the lazy binding delegate: it binds the holder's itemView as the complex-detail
     * layout.
     */
    public static final class ComplexBindingFactory extends Lambda<HolderDetailComplexBinding> implements Function1<RecyclerView.ViewHolder, HolderDetailComplexBinding> {
        public ComplexBindingFactory() {
            super(1);
        }

        @NotNull
        @Override
        public final HolderDetailComplexBinding invoke(@NotNull RecyclerView.ViewHolder viewHolder) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            return HolderDetailComplexBinding.bind(viewHolder.itemView);
        }
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer: onChanged passes each emitted value to the
     * callback unchanged.
     */
    public static final class ObserverWrapper implements Observer, FunctionAdapter {
        public final Function1 callback;

        public ObserverWrapper(Function1 callback) {
            this.callback = callback;
        }

        @NotNull
        @Override
        public final Function1 getFunctionDelegate() {
            return this.callback;
        }

        @Override
        public final void onChanged(Object value) {
            this.callback.invoke(value);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            boolean res;
            // Another object is equal only when it is both an Observer and a FunctionAdapter with
            // an equal delegate, so two wrappers around the same callback compare equal; hashCode
            // uses the callback's hash to stay consistent with this.
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                FunctionAdapter otherAdapter = (FunctionAdapter) other;
                kotlin.Function otherCallback = otherAdapter.getFunctionDelegate();
                res = Intrinsics.areEqual(this.callback, otherCallback);
            } else {
                res = false;
            }

            return res;
        }

        @Override
        public final int hashCode() {
            return this.callback.hashCode();
        }
    }

    public static final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        public final int outerSpacing;
        public final int innerSpacing;

        public SpacingItemDecoration() {
            // dp values are turned into whole pixels with the system display density, adding 0.5
            // and truncating: at density 2.0, 12 dp gives 24.5, which becomes 24 px, and 4 dp
            // gives 8 px.
            this.outerSpacing = (int) (12 * Resources.getSystem().getDisplayMetrics().density + 0.5F);
            this.innerSpacing = (int) (4 * Resources.getSystem().getDisplayMetrics().density + 0.5F);
        }

        @Override
        public final void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            int pos = parent.getChildAdapterPosition(view);
            // Treats the list as two columns: even adapter positions are left cells and odd ones
            // are right cells. A view with no adapter position (-1) gives -1 % 2 == -1 and counts
            // as a right cell.
            boolean isLeftItem = pos % 2 == 0;
            // Every cell gets outerSpacing on top and nothing at the bottom; the left cell gets
            // innerSpacing on its right and the right cell on its left, so at 8 px inner spacing
            // the two cells sit 16 px apart.
            outRect.set(isLeftItem ? 0 : this.innerSpacing, this.outerSpacing, isLeftItem ? this.innerSpacing : 0, 0);
        }
    }
}
