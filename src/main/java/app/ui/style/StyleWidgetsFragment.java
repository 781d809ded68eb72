/*
 * Shows a two-column list of home-screen widget styles and lets the user pin one. The constructor
 * wires the lazy view binding, an activity-scoped CustomViewModel, an activity-result launcher and
 * a broadcast receiver; onCreate registers the receiver on the activity and onDestroy unregisters
 * it. onViewCreated builds the WidgetAdapter with a click handler, attaches it with grid spacing,
 * then publishes a fixed list of WidgetItem entries through a LiveData that AdapterUpdater feeds
 * into the adapter. A tap starts the item's configuration activity, requests a pin directly, or
 * shows the tips dialog when pinning is unsupported.
 */
package app.ui.style;

import analytics.Analytics;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.MutableLiveData;

import app.dialog.WidgetTipsDialog;
import app.support.ResultCallbackAdapter;



import com.weather.nold.bean.WidgetItem;
import com.weather.nold.databinding.FragmentStyleWidgetsBinding;
import com.weather.nold.ui.appwidget.LocationConfigActivity;
import com.weather.nold.ui.appwidget.img.ChartsConfigActivity;
import com.weather.nold.ui.appwidget.img.DailyConfigActivity;
import com.weather.nold.ui.appwidget.img.DefaultConfigActivity;
import com.weather.nold.ui.appwidget.img.HourlyDailyConfigActivity;
import com.weather.nold.ui.appwidget.round.Round2x2ConfigActivity;
import com.weather.nold.ui.appwidget.round.Round3x2ConfigActivity;
import com.weather.nold.ui.appwidget.round.Round5x2ConfigActivity;
import com.weather.nold.ui.appwidget.round.Round5x4ConfigActivity;
import com.weather.nold.ui.appwidget.transparent.Widget21ConfigActivity;
import com.weather.nold.ui.appwidget.transparent.Widget41ConfigActivity;
import com.weather.nold.ui.appwidget.transparent.Widget42ConfigActivity;
import com.weather.nold.ui.style.CustomViewModel;
import com.weather.nold.widgets.CoAsWidget;
import com.weather.nold.widgets.CoChartHourlyWidget;
import com.weather.nold.widgets.CoClockWidget;
import com.weather.nold.widgets.CoHourlyDailyWidget54;
import com.weather.nold.widgets.CoNormalWeatherWidget42;
import com.weather.nold.widgets.CoWTransDailyWidget;
import com.weather.nold.widgets.CoWeatherDailyWidget;
import com.weather.nold.widgets.CoWeatherWidget21;
import com.weather.nold.widgets.CoWeatherWidget41;
import com.weather.nold.widgets.CoWeatherWidget42;
import com.weather.nold.widgets.WeatherRoundWidget22;
import com.weather.nold.widgets.WeatherRoundWidget32;
import com.weather.nold.widgets.WeatherRoundWidget52;
import com.weather.nold.widgets.WeatherRoundWidget54;


import dialogs.DialogShower;

import settings.PendingIntentFlags;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class StyleWidgetsFragment extends InjectableFragment {
    /**
     * Its sole entry describes the binding property and is passed to every binding.getValue call.
     */
    public static final KProperty<Object>[] bindingProperties;
    public final BroadcastReceiver pinReceiver;
    public final kotlin.Lazy viewModel;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult before the
     * fragment is created; the click handler launches configuration activities through it.
     */
    public final ActivityResultLauncher pinLauncher;
    public final ViewBindingProperty binding;
    /**
     * Null until onViewCreated, so AdapterUpdater tolerates a missing adapter.
     */
    public WidgetAdapter adapter;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        // The signature string names the generated getter and its binding return type for the
        // property reference.
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(StyleWidgetsFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentStyleWidgetsBinding;", 0);
        kPropertyArr[0] = propertyReference1Impl;
        bindingProperties = kPropertyArr;
    }

    public StyleWidgetsFragment() {
        // BindingFactory runs only when the binding is first read, which happens in onViewCreated
        // after the view exists.
        this.binding = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
        // The owner provider returns the activity's ViewModelStore, so the model is shared with
        // the hosting activity and lives as long as it does.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CustomViewModel.class), new ViewModelOwnerProvider(this), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        this.pinLauncher = registerForActivityResult(contract, new ResultCallbackAdapter(this, 12));
        this.pinReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                // A null intent or action ends the receive with no toast and no log.
                if (intent == null || intent.getAction() == null) {
                    return;
                }
                String action = intent.getAction();
                // Comparing the hash first cheaply rules out most actions before the string
                // compare; only the add-widget action reaches the toast.
                if (action != null && action.hashCode() == 407777769 && action.equals("ACTION_APP_ADD_WIDGET")) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(StyleWidgetsFragment.this.getContext(), com.weather.nold.forecast.R.string.successfully, 0).show();
                    Analytics.logEvent("pin_widget");
                }
            }
        };
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            IntentFilter intentFilter = new IntentFilter("ACTION_APP_ADD_WIDGET");
            // Flag 4 is ContextCompat.RECEIVER_NOT_EXPORTED, so only this app can deliver the
            // broadcast. Registering on the activity rather than the view keeps the receiver live
            // from onCreate to onDestroy, and any Throwable is caught so a failed registration
            // does not stop creation.
            ContextCompat.registerReceiver(requireActivity(), this.pinReceiver, intentFilter, 4);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // If registration failed or the activity is gone, unregistering throws or is skipped, and
        // the exception is swallowed here.
        try {
            Context context = getActivity();
            if (context != null) {
                context.unregisterReceiver(this.pinReceiver);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A new adapter is built for every view, and the field is replaced with it below.
        WidgetAdapter widgetAdapter = new WidgetAdapter();
        // Pins the tapped widget where the launcher supports it, otherwise shows the tips dialog.
        final class ItemClickHandler extends Lambda implements Function1 {
            public ItemClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                WidgetItem widgetItem = (WidgetItem) obj;
                Intrinsics.checkNotNullParameter(widgetItem, "it");
                KProperty[] kPropertyArr = StyleWidgetsFragment.bindingProperties;
                final StyleWidgetsFragment styleWidgetsFragment = StyleWidgetsFragment.this;
                styleWidgetsFragment.getClass();
                // Stays false below API 26, where pin requests do not exist, and when the query
                // throws.
                boolean pinSupported = false;
                try {
                    if (Build.VERSION.SDK_INT >= 26) {
                        pinSupported = AppWidgetManager.getInstance(styleWidgetsFragment.requireContext()).isRequestPinAppWidgetSupported();
                    }
                } catch (Exception ignored) {
                }
                int sdkInt = Build.VERSION.SDK_INT;
                // Support is queried again inside, and pinning goes ahead only when both queries
                // report true.
                if (pinSupported) {
                    if (sdkInt >= 26) {
                        boolean pinStillSupported = false;
                        if (Build.VERSION.SDK_INT >= 26) {
                            try {
                                pinStillSupported = AppWidgetManager.getInstance(styleWidgetsFragment.requireContext()).isRequestPinAppWidgetSupported();
                            } catch (Exception ignored) {
                            }
                        }
                        if (pinStillSupported) {
                            Analytics.logEvent("pin_widget");
                            ComponentName componentName = new ComponentName(styleWidgetsFragment.requireContext(), widgetItem.getClazz());
                            // Every entry built below has a configuration activity, so those taps
                            // launch it with ACTION_CONFIG_PIN and the widget's ComponentName in
                            // the "data" extra, and the result returns through pinLauncher.
                            if (widgetItem.getConfigActivity() != null) {
                                Intent intent = new Intent(styleWidgetsFragment.requireContext(), widgetItem.getConfigActivity());
                                intent.setAction("ACTION_CONFIG_PIN");
                                intent.putExtra("data", componentName);
                                styleWidgetsFragment.pinLauncher.launch(intent);
                            } else if (sdkInt >= 26) {
                                Analytics.logEvent("pin_widget");
                                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(styleWidgetsFragment.requireContext());
                                // The PendingIntent wraps an empty Intent with request code 0 and
                                // is handed to requestPinAppWidget as the success callback.
                                PendingIntent broadcast = PendingIntent.getBroadcast(styleWidgetsFragment.requireContext(), 0, new Intent(), PendingIntentFlags.defaultFlags());
                                appWidgetManager.requestPinAppWidget(componentName, null, broadcast);
                            }
                        }
                    }
                } else {
                    DialogShower.show(WidgetTipsDialog.class, styleWidgetsFragment.getParentFragmentManager(), null, null, null, 28);
                }
                return Unit.INSTANCE;
            }
        }
        widgetAdapter.clickHandler = new ItemClickHandler();
        this.adapter = widgetAdapter;
        ((FragmentStyleWidgetsBinding) this.binding.getValue(this, bindingProperties[0])).recyclerView.setAdapter(this.adapter);
        ((FragmentStyleWidgetsBinding) this.binding.getValue(this, bindingProperties[0])).recyclerView.addItemDecoration(new GridSpacingDecoration());
        CustomViewModel customViewModel = (CustomViewModel) this.viewModel.getValue();
        // A fresh local LiveData, not one held by the view model, so each onViewCreated publishes
        // its own copy of the list.
        MutableLiveData mutableLiveData = new MutableLiveData();
        customViewModel.themeRepository.getClass();
        // Grid order follows list order, so id 4 takes position 0 in the left column, id 5 the
        // right, and the round widgets with ids 0 to 3 fill the last two rows.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new WidgetItem(4, com.weather.nold.forecast.R.drawable.widgetlist_4, CoWeatherWidget21.class, Widget21ConfigActivity.class));
        arrayList.add(new WidgetItem(5, com.weather.nold.forecast.R.drawable.widgetlist_3, CoWeatherWidget41.class, Widget41ConfigActivity.class));
        arrayList.add(new WidgetItem(6, com.weather.nold.forecast.R.drawable.widgetlist_7, CoWeatherWidget42.class, Widget42ConfigActivity.class));
        arrayList.add(new WidgetItem(7, com.weather.nold.forecast.R.drawable.widgetlist_9, CoAsWidget.class, LocationConfigActivity.class));
        arrayList.add(new WidgetItem(8, com.weather.nold.forecast.R.drawable.widgetlist_5, CoClockWidget.class, LocationConfigActivity.class));
        arrayList.add(new WidgetItem(9, com.weather.nold.forecast.R.drawable.widgetlist_2, CoNormalWeatherWidget42.class, DefaultConfigActivity.class));
        arrayList.add(new WidgetItem(10, com.weather.nold.forecast.R.drawable.widgetlist_6, CoWeatherDailyWidget.class, DailyConfigActivity.class));
        arrayList.add(new WidgetItem(11, com.weather.nold.forecast.R.drawable.widgetlist_8, CoChartHourlyWidget.class, ChartsConfigActivity.class));
        arrayList.add(new WidgetItem(12, com.weather.nold.forecast.R.drawable.widgetlist_10, CoHourlyDailyWidget54.class, HourlyDailyConfigActivity.class));
        arrayList.add(new WidgetItem(13, com.weather.nold.forecast.R.drawable.widgetlist_1, CoWTransDailyWidget.class, LocationConfigActivity.class));
        arrayList.add(new WidgetItem(0, com.weather.nold.forecast.R.drawable.widgetlist_13, WeatherRoundWidget22.class, Round2x2ConfigActivity.class));
        arrayList.add(new WidgetItem(1, com.weather.nold.forecast.R.drawable.widgetlist_12, WeatherRoundWidget32.class, Round3x2ConfigActivity.class));
        arrayList.add(new WidgetItem(2, com.weather.nold.forecast.R.drawable.widgetlist_11, WeatherRoundWidget52.class, Round5x2ConfigActivity.class));
        arrayList.add(new WidgetItem(3, com.weather.nold.forecast.R.drawable.widgetlist_14, WeatherRoundWidget54.class, Round5x4ConfigActivity.class));
        // The value is set before observing; LiveData delivers it to the observer once the view
        // lifecycle reaches STARTED.
        mutableLiveData.setValue(arrayList);
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so it never writes to a stale adapter.
        mutableLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(new AdapterUpdater(this)));
    }
}
