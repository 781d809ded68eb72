/*
 * Runnable that holds several unrelated deferred actions, picking one by the int kind given at
 * construction and casting target to the type that action needs. A mismatched kind and target
 * fails with a ClassCastException when run is called. Any throwable escaping a case goes through
 * rethrow unchanged, so even checked exceptions leave run without being wrapped.
 */
package app.tasks;


import androidx.fragment.app.FragmentManager;

import com.weather.nold.api.locations.CityBean;
import com.weather.nold.ui.detail.WeatherDetailsActivity;
import com.weather.nold.ui.home.main.MainActivity;
import com.weather.nold.ui.home.main.MainViewModel;
import com.weather.nold.ui.secondary_pager.UvIndexActivity;

import app.billing.BillingClientBase;
import app.billing.NotifyCallback;
import app.home.callbacks.BackgroundLocationCheck;
import app.core.IndexHolder;
import app.core.WeatherStore;
import app.dialog.UnitsSettingDialog;
import app.events.EventBusProvider;
import dialogs.DialogShower;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run: 11, 15, 16 and 17 have their own cases, and every other value, such
     * as 0, falls through to the UV index scroll.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int t) {
        this.kind = t;
        this.target = obj;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                // Calls each registered notify callback on the billing client in iteration order.
                case 11:
                    BillingClientBase billingClient = (BillingClientBase) this.target;
                    Intrinsics.checkNotNullParameter(billingClient, "this$0");
                    Iterator iterator = billingClient.notifyCallbacks.iterator();
                    while (iterator.hasNext()) {
                        ((NotifyCallback) iterator.next()).onNotify();
                    }
                    return;
                case 15:
                    WeatherDetailsActivity detailsActivity = (WeatherDetailsActivity) this.target;
                    WeatherDetailsActivity.WeatherDetailsNavigator navigator = WeatherDetailsActivity.navigator;
                    Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                    // Reselects the tab at the activity's stored selectedIndex, so an index of 2
                    // selects the third tab.
                    detailsActivity.getBinding().tabLayout.selectTab(detailsActivity.getBinding().tabLayout.getTabAt(detailsActivity.selectedIndex));
                    return;
                case 16:
                    MainActivity mainActivity = (MainActivity) this.target;
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    // Shows the units dialog, then sets its dismiss callback to a
                    // BackgroundLocationCheck for this activity so that check runs once the dialog
                    // closes.
                    UnitsSettingDialog unitsSettingDialog = (UnitsSettingDialog) DialogShower.show(UnitsSettingDialog.class, fragmentManager, null, null, null, 28);
                    unitsSettingDialog.dismissCallback = new BackgroundLocationCheck(mainActivity);
                    return;
                case 17:
                    MainViewModel viewModel = (MainViewModel) this.target;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    try {
                        io.reactivex.Flowable source = viewModel.locateRepository.dao.queryAllLocations();
                        // blockingFirst holds the running thread until the DAO flowable emits its
                        // first list, so this case blocks whatever thread runs it.
                        Object newList = source.blockingFirst();
                        Intrinsics.checkNotNullExpressionValue(newList, "newList");
                        // Each city goes into tempWeatherCache under its own key.
                        for (CityBean cityBean : (List<CityBean>) newList) {
                            androidx.lifecycle.MutableLiveData liveData = WeatherStore.currentConditionLive;
                            String key = cityBean.getKey();
                            Intrinsics.checkNotNullParameter(key, "key");
                            WeatherStore.tempWeatherCache.put(key, cityBean);
                        }
                        // The IndexHolder carrying 4 is posted on the shared bus only after every
                        // city has been cached.
                        IndexHolder event = new IndexHolder(4);
                        EventBusProvider.bus.onNext(event);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                default:
                    UvIndexActivity uvIndexActivity = (UvIndexActivity) this.target;
                    UvIndexActivity.Companion companion = UvIndexActivity.Companion;
                    Intrinsics.checkNotNullParameter(uvIndexActivity, "this$0");
                    // Scrolls the UV index scroll view back to its top-left origin.
                    uvIndexActivity.getBinding().scrollView.scrollTo(0, 0);
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
