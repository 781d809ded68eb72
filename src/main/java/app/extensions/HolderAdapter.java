/*
 * Builds the home screen's card holders from view type codes and drives a lifecycle for each
 * holder through its LifecycleDispatcher. A holder is created, then started and resumed when its
 * view attaches to the window, and paused and stopped when it detaches. Holders in the layout are
 * stopped and destroyed when the RecyclerView itself leaves the window or the adapter is detached
 * from it. Item comparison comes from HomeAdapter.DiffCallback, and onCreateViewHolder reads the
 * view model from HomeAdapter, so the concrete adapter has to be a HomeAdapter.
 */
package app.extensions;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import ad.AdBannerHolder;
import ad.BigAdHolder;
import app.aqi.AqiCardHolder;
import app.aqi.AqiCardHolder2;
import app.aqi.AqiCompactCardHolder;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.WeatherViewModel;
import app.tortator.CurrentCardHolder;
import app.tortator.CurrentConditionHolder;
import app.tortator.CurrentWeatherHolder;
import app.tortator.CurrentWeatherHolder2;
import app.tortator.CurrentWeatherHolder3;
import app.forecast.daily.DailyForecastHolder;
import app.forecast.daily.DailyForecastHolder2;
import app.forecast.daily.DailyForecastViewHolder;
import app.forecast.daily.DailyForecastViewHolder2;
import app.weather.detail.ComplexDetailHolder;
import app.weather.detail.CurrentDetailHolder;
import app.weather.detail.WeatherDetailHolder;
import app.home.holder.AllergyHolder;
import app.home.holder.HomeAdapter;
import app.home.holder.PremiumHolder;
import app.home.holder.SunMoonHolder;
import app.forecast.hourly.HourlyForecastHolder;
import app.forecast.hourly.HourlyForecastHolder2;
import radar.RadarHolder;
import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class HolderAdapter<T, VH extends BaseViewHolder> extends ListAdapter {

    /**
     * Set when the adapter attaches to a list and set back to null when it detaches.
     */
    public RecyclerView recyclerView;

    public HolderAdapter(HomeAdapter.DiffCallback diffCallback) {
        // ListAdapter uses this callback to compare the lists it is given.
        super((DiffUtil.ItemCallback<T>) diffCallback);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        // The listener below captures this recyclerView parameter, not the field. It therefore
        // still reaches the list after onDetachedFromRecyclerView sets the field to null.
        this.recyclerView = recyclerView;
        // The RecyclerView's child attach state listeners are removed each time an adapter
        // attaches.
        recyclerView.clearOnChildAttachStateChangeListeners();
        // This listener watches the RecyclerView itself, not its children, so it reacts when the
        // whole list leaves the window.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            @Override
            public final void onViewAttachedToWindow(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
            }

            @Override
            public final void onViewDetachedFromWindow(View view) {
                Intrinsics.checkNotNullParameter(view, "view");

                BaseViewHolder baseViewHolder;

                // Walks every adapter position, reading the item count when the list detaches.
                // findViewHolderForAdapterPosition gives null for positions with no laid-out
                // holder, so only holders currently in the layout are shut down.
                int i = 0;
                int itemCount = HolderAdapter.this.getItemCount();
                while (i < itemCount) {
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                    if (holder instanceof BaseViewHolder) {
                        baseViewHolder = (BaseViewHolder) holder;
                    } else {
                        baseViewHolder = null;
                    }
                    if (baseViewHolder != null) {
                        // A started holder is paused and stopped first. destroyLifecycle then
                        // sends ON_STOP and ON_DESTROY to every holder found.
                        if (baseViewHolder.isStarted) {
                            baseViewHolder.stopLifecycle();
                        }

                        baseViewHolder.destroyLifecycle();
                    }
                    i++;
                }
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The cast needs the concrete adapter to be a HomeAdapter, and another subclass would
        // throw ClassCastException here. Every holder gets this same view model instance.
        WeatherViewModel viewModel = ((HomeAdapter) this).viewModel;
        BaseViewHolder baseViewHolder;
        // 801, the big ad, is tested first. Other codes pass through nested switches in groups: 0
        // to 4 current weather, 100 and 101 hourly, 500 allergy, 600 radar, 700 sun and moon, 800
        // ad banner and 900 premium, 200 to 203 daily, 300 to 302 detail, and 400 to 402 air
        // quality. Each inner default falls into the next group, and the codes are all distinct,
        // so the order of the groups does not change the result.
        if (viewType != 801) {
            switch (viewType) {
                case 0:
                    View currentView = ViewUtils.inflate(parent, R.layout.holder_current);
                    baseViewHolder = new CurrentWeatherHolder(currentView, viewModel);
                    break;
                case 1:
                    View current4View = ViewUtils.inflate(parent, R.layout.holder_current_4);
                    baseViewHolder = new CurrentWeatherHolder3(current4View, viewModel);
                    break;
                case 2:
                    View current2View = ViewUtils.inflate(parent, R.layout.holder_current_2);
                    baseViewHolder = new CurrentWeatherHolder2(current2View, viewModel);
                    break;
                case 3:
                    View current5View = ViewUtils.inflate(parent, R.layout.holder_current_5);
                    baseViewHolder = new CurrentConditionHolder(current5View, viewModel);
                    break;
                case 4:
                    View current3View = ViewUtils.inflate(parent, R.layout.holder_current_3);
                    baseViewHolder = new CurrentCardHolder(current3View, viewModel);
                    break;
                default:
                    switch (viewType) {
                        case 100:
                            View hourlyView = ViewUtils.inflate(parent, R.layout.holder_hourly);
                            baseViewHolder = new HourlyForecastHolder(hourlyView, viewModel);
                            break;
                        case 101:
                            View hourly1View = ViewUtils.inflate(parent, R.layout.holder_hourly_1);
                            baseViewHolder = new HourlyForecastHolder2(hourly1View, viewModel);
                            break;
                        case 500:
                            View allergyView = ViewUtils.inflate(parent, R.layout.holder_allergy);
                            baseViewHolder = new AllergyHolder(allergyView, viewModel);
                            break;
                        default:
                            switch (viewType) {
                                case 600:
                                    View radarView = ViewUtils.inflate(parent, R.layout.holder_radar_2);
                                    baseViewHolder = new RadarHolder(radarView, viewModel);
                                    break;
                                case 700:
                                    View sunMoonView = ViewUtils.inflate(parent, R.layout.holder_sun_and_moon);
                                    baseViewHolder = new SunMoonHolder(sunMoonView, viewModel);
                                    break;
                                case 900:
                                    View premiumView = ViewUtils.inflate(parent, R.layout.hold_premium);
                                    baseViewHolder = new PremiumHolder(premiumView, viewModel);
                                    break;
                                case 800:
                                    View adBannerView = ViewUtils.inflate(parent, R.layout.holder_ad_banner);
                                    baseViewHolder = new AdBannerHolder(adBannerView, viewModel);
                                    break;
                                default:
                                    switch (viewType) {
                                        case 200:
                                            // 200, 201 and 202 inflate the same holder_daily
                                            // layout but bind it with three different holder
                                            // classes; 203 has its own layout.
                                            View dailyView = ViewUtils.inflate(parent, R.layout.holder_daily);
                                            baseViewHolder = new DailyForecastViewHolder(dailyView, viewModel);
                                            break;
                                        case 201:
                                            View dailyView2 = ViewUtils.inflate(parent, R.layout.holder_daily);
                                            baseViewHolder = new DailyForecastHolder(dailyView2, viewModel);
                                            break;
                                        case 202:
                                            View dailyView3 = ViewUtils.inflate(parent, R.layout.holder_daily);
                                            baseViewHolder = new DailyForecastViewHolder2(dailyView3, viewModel);
                                            break;
                                        case 203:
                                            View daily1View = ViewUtils.inflate(parent, R.layout.holder_daily_1);
                                            baseViewHolder = new DailyForecastHolder2(daily1View, viewModel);
                                            break;
                                        default:
                                            switch (viewType) {
                                                case 300:
                                                    View detailView = ViewUtils.inflate(parent, R.layout.holder_detail);
                                                    baseViewHolder = new CurrentDetailHolder(detailView, viewModel);
                                                    break;
                                                case 301:
                                                    View detailComplexView = ViewUtils.inflate(parent, R.layout.holder_detail_complex);
                                                    baseViewHolder = new ComplexDetailHolder(detailComplexView, viewModel);
                                                    break;
                                                case 302:
                                                    View detailSimpleView = ViewUtils.inflate(parent, R.layout.holder_detail_simple);
                                                    baseViewHolder = new WeatherDetailHolder(detailSimpleView, viewModel);
                                                    break;
                                                default:
                                                    switch (viewType) {
                                                        case 400:
                                                            View aqiView = ViewUtils.inflate(parent, R.layout.holder_aqi);
                                                            baseViewHolder = new AqiCardHolder(aqiView, viewModel);
                                                            break;
                                                        case 401:
                                                            View aqi2View = ViewUtils.inflate(parent, R.layout.holder_aqi_2);
                                                            baseViewHolder = new AqiCompactCardHolder(aqi2View, viewModel);
                                                            break;
                                                        case 402:
                                                            View aqi3View = ViewUtils.inflate(parent, R.layout.holder_aqi_3);
                                                            baseViewHolder = new AqiCardHolder2(aqi3View, viewModel);
                                                            break;
                                                        default:
                                                            // A code outside every group, such as 102 or 403,
                                                            // fails at once and the message carries the code.
                                                            throw new IllegalArgumentException("unknown holder " + viewType);
                                                    }
                                            }
                                    }
                            }
                    }
            }
        } else {
            View adBigView = ViewUtils.inflate(parent, R.layout.holder_ad_main_big);
            baseViewHolder = new BigAdHolder(adBigView, viewModel);
        }

        // ON_CREATE is only posted here. The registry stays INITIALIZED until the handler runs the
        // event, or until the next dispatch, ON_START on attach, runs it first.
        baseViewHolder.lifecycleDispatcher.dispatchEvent(Lifecycle.Event.ON_CREATE);

        return baseViewHolder;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int itemCount = getItemCount();
        int i = 0;
        while (i < itemCount) {
            // The cast relies on every holder coming from onCreateViewHolder, which makes only
            // BaseViewHolder subclasses. Positions with no laid-out holder give null and are
            // skipped.
            BaseViewHolder baseViewHolder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (baseViewHolder != null) {
                // Destroy is sent whether or not the holder was started, and isStarted is left as
                // it was.
                baseViewHolder.destroyLifecycle();
            }
            i++;
        }
        recyclerView.clearOnChildAttachStateChangeListeners();
        // The RecyclerView reference is dropped only after the holders are destroyed and the
        // child attach state listeners are cleared.
        this.recyclerView = null;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        // A holder is started only if it is not already started. It is resumed unless its registry
        // state is already RESUMED.
        if (!baseViewHolder.isStarted) {
            // startLifecycle sets isStarted, so a second attach with no detach in between sends no
            // second ON_START.
            baseViewHolder.startLifecycle();
        }

        // The state lags one event behind dispatch. On a first attach, startLifecycle runs the
        // pending ON_CREATE and posts ON_START, so the registry reads CREATED here.
        // resumeLifecycle then runs ON_START and posts ON_RESUME, which applies when the handler
        // reaches it or at the next dispatch.
        if (baseViewHolder.lifecycleDispatcher.registry.getCurrentState() != Lifecycle.State.RESUMED) {
            baseViewHolder.resumeLifecycle();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        // Only a started holder is stopped. stopLifecycle clears isStarted, so the next attach
        // starts and resumes the holder again.
        if (baseViewHolder.isStarted) {
            baseViewHolder.stopLifecycle();
        }

    }
}
