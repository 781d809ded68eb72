package app.tasks;

import android.app.Activity;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;
import com.skydoves.colorpickerview.ColorPickerView;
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
import app.dots.DotsHost;
import app.events.EventBusProvider;
import hosts.HostComponent;
import jobs.ContextKeys;
import dialogs.DialogShower;
import ui.dialog.SendLoadingDialog;

import java.io.Closeable;
import java.util.Iterator;
import java.util.List;

import kf.e1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Unit;

/**
 * One Runnable serves many deferred tasks. kind picks the task, and target is cast to the type
 * that task expects, so a mismatched pair throws ClassCastException inside run.
 */
public final class DispatchRunnable implements Runnable {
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
                case 0:
                    Activity activity = (j_2) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.invalidateOptionsMenu();
                    return;
                case 1:
                    j_2.d_2 holder = (j_2.d_2) this.target;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Runnable runnable = holder.p;
                    // The pending runnable runs at most once per set. It is cleared only after run
                    // returns, so a runnable that throws stays pending.
                    if (runnable != null) {
                        runnable.run();
                        holder.p = null;
                        return;
                    }
                    return;
                case 2:
                    DeferredAction.perform((DeferredAction) this.target);
                    return;
                case 3:
                    Toolbar toolbar = (Toolbar) this.target;
                    Toolbar.f_2 presenter = toolbar.d0;
                    // When the presenter or its expanded item is absent, nothing is collapsed.
                    androidx.appcompat.view.menu.h_2 item = presenter == null ? null : presenter.p;
                    if (item != null) {
                        item.collapseActionView();
                        return;
                    }
                    return;
                case 4:
                    androidx.room.c_2 closer = (androidx.room.c_2) this.target;
                    Object lock = closer.l;
                    // Holding the lock makes clearing the flag, the reset call and the close one
                    // step for any other block synchronized on the same object.
                    synchronized (lock) {
                        closer.g = false;
                        closer.i.d();
                        Closeable closeable = closer.h;
                        if (closeable != null) {
                            // A failing close propagates through rethrow unwrapped; leaving the
                            // synchronized block still releases the lock.
                            closeable.close();
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                    return;
                case 5:
                    HostComponent host = (HostComponent) this.target;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    throw null;
                case 6:
                    androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2) this.target);
                    return;
                case 7:
                    ContextKeys job = (ContextKeys) this.target;
                    Intrinsics.checkNotNullParameter(job, "$job");
                    job.cancel(null);
                    return;
                case 8:
                    k3.e_2 property = (k3.e_2) this.target;
                    Handler handler = k3.e_2.d;
                    Intrinsics.checkNotNullParameter(property, "this$0");
                    property.b();
                    return;
                case 9:
                    ((TextInputLayout) this.target).r.requestLayout();
                    return;
                case 10:
                    ((com.google.android.material.timepicker.c_2) this.target).i();
                    return;
                case 11:
                    BillingClientBase billingClient = (BillingClientBase) this.target;
                    Intrinsics.checkNotNullParameter(billingClient, "this$0");
                    // Listeners are notified in iteration order, and one that throws stops the
                    // rest from being called.
                    Iterator iterator = billingClient.notifyCallbacks.iterator();
                    while (iterator.hasNext()) {
                        ((NotifyCallback) iterator.next()).onNotify();
                    }
                    return;
                case 12:
                    ColorPickerView colorPickerView = (ColorPickerView) this.target;
                    int colorPickerConstant = ColorPickerView.I;
                    colorPickerView.d(colorPickerView.getColor(), true);
                    colorPickerView.g(colorPickerView.q);
                    return;
                case 13:
                    DotsHost dotsHost = (DotsHost) this.target;
                    Intrinsics.checkNotNullParameter(dotsHost, "$baseDotsIndicator");
                    dotsHost.refreshDots();
                    return;
                case 14:
                    SendLoadingDialog loadingDialog = (SendLoadingDialog) this.target;
                    KProperty<Object>[] properties = SendLoadingDialog.bindingProperties;
                    Intrinsics.checkNotNullParameter(loadingDialog, "this$0");
                    // Exceptions from the dismiss callback are dropped so closeDialog still runs.
                    // The callback is cleared only when it returns normally, so a throwing one
                    // stays set.
                    try {
                        Function0 callback = loadingDialog.onDismiss;
                        if (callback != null) {
                            callback.c();
                        }
                        loadingDialog.onDismiss = null;
                    } catch (Exception e) {
                    }
                    loadingDialog.closeDialog();
                    return;
                case 15:
                    WeatherDetailsActivity detailsActivity = (WeatherDetailsActivity) this.target;
                    WeatherDetailsActivity.WeatherDetailsNavigator navigator = WeatherDetailsActivity.navigator;
                    Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                    detailsActivity.getBinding().pager.select(detailsActivity.selectedIndex);
                    return;
                case 16:
                    MainActivity mainActivity = (MainActivity) this.target;
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    UnitsSettingDialog unitsSettingDialog = (UnitsSettingDialog) DialogShower.show(UnitsSettingDialog.class, fragmentManager, null, null, null, 28);
                    unitsSettingDialog.dismissCallback = new BackgroundLocationCheck(mainActivity);
                    return;
                case 17:
                    MainViewModel viewModel = (MainViewModel) this.target;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Any exception ends this task silently. Cities cached before the failure stay
                    // cached, and the event is not posted.
                    try {
                        hf.d_2 source = viewModel.locateRepository.cityStore.observeCities();
                        Object newList = new e1_2(source).blockingFirst();
                        Intrinsics.checkNotNullExpressionValue(newList, "newList");
                        for (CityBean cityBean : (List<CityBean>) newList) {
                            t1.t_2 liveData = WeatherStore.currentConditionLive;
                            String key = cityBean.getKey();
                            Intrinsics.checkNotNullParameter(key, "key");
                            WeatherStore.tempWeatherCache.put(key, cityBean);
                        }
                        IndexHolder event = new IndexHolder(4);
                        // The event is posted only after every city in the list has been cached.
                        EventBusProvider.bus.onNext(event);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                default:
                    UvIndexActivity uvIndexActivity = (UvIndexActivity) this.target;
                    UvIndexActivity.Companion companion = UvIndexActivity.Companion;
                    Intrinsics.checkNotNullParameter(uvIndexActivity, "this$0");
                    uvIndexActivity.getBinding().scrollView.scrollTo(0, 0);
                    return;
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from close, leave run unwrapped even
            // though run declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
