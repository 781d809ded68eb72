/*
 * Lets the user pick one of fourteen rounded background styles for a home-screen weather widget,
 * either when the system configures a new widget or when the app asks the launcher to pin one.
 * onCreate reads the launch intent to choose the flow, sets up the shared layout, lets subclasses
 * add their own constraints and preview view, and fills the style list. Done runs addWidget, which
 * either saves at once through saveWidgetSelection or requests a pin whose confirmation reaches
 * AddWidgetReceiver, which saves there. When the main screen has never run, the activity also asks
 * for location permission or checks the location settings.
 */
package app.ui.roundselect;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;
import app.extensions.BaseActivity;
import app.support.ResultCallback;
import app.core.VipStatus;
import permissions.PermissionUtils;
import utils.ViewUtils;
import app.lambdas.ActivityResultCallbacks;
import app.lambdas.FailureListeners;
import app.listeners.SuccessListeners;
import settings.AppSettings;
import settings.PendingIntentFlags;
import app.widget.WidgetUpdateScheduler;
import app.widget.update.WidgetRoundDrawables;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.weather.nold.WeatherApp;
import com.weather.nold.databinding.ActivityAppwidgetRoundBinding;
import com.weather.nold.forecast.R;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class RoundWidgetConfigActivity extends BaseActivity {
   /**
    * Single property reference that getBinding hands to the view-binding delegate as its key.
    */
   public static final KProperty<Object>[] delegatedProperties;
   /**
    * Widget being configured; 0 means none yet, which makes saveWidgetSelection do nothing. It is
    * set from the configure intent or, when pinning, by AddWidgetReceiver.
    */
   public int widgetId;
   public WidgetRoundDrawables presenter;
   /**
    * Assigned late in onCreate; the selection and VIP handlers read it directly and throw while it
    * is null.
    */
   public RoundSelectAdapter adapter;
   /**
    * Set only for the ACTION_CONFIG_PIN launch; when present, addWidget requests a pin and Up
    * navigation skips saving.
    */
   public ComponentName widgetProvider;
   public AddWidgetReceiver receiver;
   /**
    * Location linked to the widget after pinning; AddWidgetReceiver skips the link when this is
    * null or empty.
    */
   public String locationId;
   public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate;
   /**
    * Cloned from the content layout before setupViews and applied back after it, so subclasses
    * edit their constraints here.
    */
   public final ConstraintSet constraintSet;
   public final androidx.activity.result.ActivityResultLauncher addWidgetLauncher;
   public final androidx.activity.result.ActivityResultLauncher permissionLauncher;

   static {
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl reference = new PropertyReference1Impl(RoundWidgetConfigActivity.class, "binding", "getBinding()Lcom/weather/nold/databinding/ActivityAppwidgetRoundBinding;", 0);
      properties[0] = Reflection.property1(reference);
      delegatedProperties = properties;
   }

   /**
    * Both result launchers are registered during construction because androidx rejects
    * registration once the activity has reached STARTED.
    */
   public RoundWidgetConfigActivity() {
      super(R.layout.activity_appwidget_round);
      this.bindingDelegate = by.kirich1409.viewbindingdelegate.ActivityViewBindings.viewBindingActivity(this, new BindingFactory());
      this.constraintSet = new ConstraintSet();
      androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult contract = new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult();
      this.addWidgetLauncher = (androidx.activity.result.ActivityResultLauncher)this.registerForActivityResult(contract, new ActivityResultCallbacks(this, 7));
      androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions contract2 = new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions();
      this.permissionLauncher = (androidx.activity.result.ActivityResultLauncher)this.registerForActivityResult(contract2, new ResultCallback(this, 8));
   }

   /**
    * Saves only in the configure flow, then closes; errors are caught and the navigation still
    * counts as handled.
    */
   @Override
   public final boolean onSupportNavigateUp() {
      try {
         if (this.widgetProvider == null) {
            this.saveWidgetSelection();
         }

         this.finish();
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      return true;
   }

   /**
    * Checks whether the device settings meet one location request with a 10 s interval, a 5 s
    * fastest update and no wait for an accurate fix. Success only logs through
    * LocationSuccessHandler, failure goes to a FailureListeners callback, and a synchronous
    * exception is logged as an event.
    */
   public final void checkLocationSettings() {
      try {
         Analytics.logEvent("widget_check_location");
         ArrayList locationRequests = new ArrayList();
         LocationRequest.Builder builder = new LocationRequest.Builder(102, 10000L);
         builder.setWaitForAccurateLocation(false);
         builder.setMinUpdateIntervalMillis(5000L);
         locationRequests.add(builder.build());
         LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build();
         Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this).checkLocationSettings(locationSettingsRequest);
         task.addOnSuccessListener(new SuccessListeners(3, LocationSuccessHandler.INSTANCE)).addOnFailureListener(new FailureListeners(this, 4));
      } catch (Exception e) {
         Analytics.logEvent("widget_check_location_error");
      }

   }

   /**
    * Returns the binding through the delegate, which builds it with BindingFactory on first
    * access.
    */
   public final ActivityAppwidgetRoundBinding getBinding() {
      KProperty<Object> property = delegatedProperties[0];
      return (ActivityAppwidgetRoundBinding)this.bindingDelegate.getValue(this, property);
   }

   /**
    * Layout inflated into the view stub in onCreate.
    */
   public abstract int getLayoutId();

   /**
    * Called after a style is accepted and the adapter updated, with the style index and drawable;
    * it does nothing by default.
    */
   public void onItemSelected(Pair<Integer, Integer> pair) {
      Intrinsics.checkNotNullParameter(pair, "pair");
   }

   /**
    * Called first in onCreate; saveWidgetSelection needs its result to be non-null.
    */
   public abstract WidgetRoundDrawables createPresenter();

   /**
    * Runs between cloning and applying constraintSet, so constraint edits made here reach the
    * layout.
    */
   public abstract void setupViews();

   /**
    * In the pin flow on API 26 and later, it asks the launcher to pin the provider and passes a
    * broadcast that returns to AddWidgetReceiver with the new widget id; below API 26 it only
    * closes. In the configure flow it saves and closes.
    */
   public final void addWidget() {
      if (this.widgetProvider != null) {
         if (Build.VERSION.SDK_INT >= 26) {
            AppWidgetManager appWidgetManager = (AppWidgetManager)this.getSystemService(AppWidgetManager.class);
            Intent intent = new Intent("ACTION_APP_ADD_WIDGET");
            ComponentName provider = this.widgetProvider;
            Intrinsics.checkNotNull(provider);
            // The broadcast is limited to this package and its pending intent is mutable, so the
            // launcher can add the widget id extra.
            appWidgetManager.requestPinAppWidget(provider, null, PendingIntent.getBroadcast(this, 0, intent.setPackage(getPackageName()), PendingIntentFlags.mutableFlags()));
         } else {
            this.finish();
         }
      } else {
         this.saveWidgetSelection();
         this.finish();
      }

   }

   /**
    * Returns at once while widgetId is 0. Otherwise it stores the adapter's selected index under a
    * per-widget key, makes sure the widget has some location key, sets RESULT_OK with the id and
    * schedules a widget update; it throws if the adapter was never set.
    */
   public final void saveWidgetSelection() {
      if (this.widgetId == 0) {
         return;
      }

      Intrinsics.checkNotNull(this.presenter);
      int widgetId = this.widgetId;
      RoundSelectAdapter roundAdapter = this.adapter;
      if (roundAdapter != null) {
         int rounded = roundAdapter.getSelectedValue();
         Context context = WeatherApp.Companion.getInstance();
         SharedPreferences preferences = context.getSharedPreferences("APP_WIDGET_SETTING", 0);
         Intrinsics.checkNotNullExpressionValue(preferences, "WeatherApp.instance.getS\u2026NG, Context.MODE_PRIVATE)");
         SharedPreferences.Editor editor = preferences.edit();
         Intrinsics.checkNotNullExpressionValue(editor, "preferences.edit()");
         // Example: widget 42 with style 5 stores rounded_42 = 5 in APP_WIDGET_SETTING.
         editor.putInt("rounded_" + widgetId, rounded).apply();
         String id = AppSettings.getWidgetName(this.widgetId);
         boolean noWidgetLocation;
         if (id != null && id.length() != 0) {
            noWidgetLocation = false;
         } else {
            noWidgetLocation = true;
         }

         // A widget with no location of its own gets the key "-1" only when no default location
         // exists either; otherwise nothing is written.
         if (noWidgetLocation) {
            String defaultId = AppSettings.getDefaultKey();
            boolean noDefaultLocation;
            if (defaultId != null && defaultId.length() != 0) {
               noDefaultLocation = false;
            } else {
               noDefaultLocation = true;
            }

            if (noDefaultLocation) {
               AppSettings.setWidgetKey(this.widgetId, "-1");
            }
         }

         Intent result = (new Intent()).putExtra("appWidgetId", this.widgetId);
         this.setResult(-1, result);
         WidgetUpdateScheduler.INSTANCE.updateWidget(this.widgetId);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }
   }

   public void onBindViewStub(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
   }

   /**
    * Order matters here: the presenter exists before any save, the intent picks the flow,
    * constraintSet wraps setupViews, and the adapter is assigned before the VIP observer and the
    * clicks that read it.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.isBlackTheme()) {
         this.getBinding().contentLayout.setBackgroundResource(R.color.surface_black);
      }

      this.presenter = this.createPresenter();
      Intent intent = this.getIntent();
      if (intent != null) {
         String action = intent.getAction();
         if (action != null) {
            // string switch on the intent action
            int hashCode = action.hashCode();
            if (hashCode != -360255327) {
               if (hashCode == 299056860 && action.equals("android.appwidget.action.APPWIDGET_CONFIGURE")) {
                  // Configure flow: RESULT_OK with the id is set at once, so the host sees success
                  // even if the screen closes without Done.
                  this.widgetId = intent.getIntExtra("appWidgetId", this.widgetId);
                  this.setResult(-1, (new Intent()).putExtra("appWidgetId", this.widgetId));
               }
            } else if (action.equals("ACTION_CONFIG_PIN")) {
               // Pin flow: the provider comes from the "data" extra, and the receiver is
               // registered before addWidget can send the pin request.
               this.widgetProvider = (ComponentName)intent.getParcelableExtra("data");
               this.receiver = new AddWidgetReceiver(this);
               IntentFilter filter = new IntentFilter();
               filter.addAction("ACTION_APP_ADD_WIDGET");

               try {
                  AddWidgetReceiver addWidgetReceiver = this.receiver;
                  Intrinsics.checkNotNull(addWidgetReceiver);
                  ContextCompat.registerReceiver(this, addWidgetReceiver, filter, 4);
               } catch (Exception e) {
                  // registration failure is ignored
               }
            }
         }
      } else {
         this.finish();
      }

      View contentView = this.getBinding().contentLayout;
      int navigationBarHeight;
      // Padding is the navigation bar height when the platform defines config_showNavigationBar,
      // and 0 otherwise; getIdentifier returns 0 for a missing resource.
      if (this.getResources().getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
         int identifier = this.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
         navigationBarHeight = this.getResources().getDimensionPixelSize(identifier);
      } else {
         navigationBarHeight = 0;
      }

      contentView.setPadding(0, 0, 0, navigationBarHeight);
      this.setSupportActionBar(this.getBinding().toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      ConstraintLayout constraintLayout = this.getBinding().contentLayout;
      ConstraintSet set = this.constraintSet;
      set.clone(constraintLayout);
      this.setupViews();
      set.applyTo(this.getBinding().contentLayout);
      MaterialButton doneButton = this.getBinding().btnDone;
      Intrinsics.checkNotNullExpressionValue(doneButton, "binding.btnDone");
      ViewUtils.onClick(doneButton, new ConfirmWidgetAction(this));
      MaterialButton locationButton = this.getBinding().btnLocation;
      Intrinsics.checkNotNullExpressionValue(locationButton, "binding.btnLocation");
      ViewUtils.onClick(locationButton, new OpenAddLocationAction(this));
      // The stub layout must be set before inflate, and inflate replaces the stub, so this can run
      // only once.
      this.getBinding().viewStub.setLayoutResource(this.getLayoutId());
      View view = this.getBinding().viewStub.inflate();
      Intrinsics.checkNotNullExpressionValue(view, "binding.viewStub.inflate()");
      this.onBindViewStub(view);
      // Fourteen pairs of index and drawable; the index is the stored style value and is compared
      // with the premium cutoff in ItemSelectedHandler.
      RoundSelectAdapter roundAdapter = new RoundSelectAdapter();
      ArrayList data = new ArrayList();
      Pair item = new Pair(Integer.valueOf(0), Integer.valueOf(R.drawable.widget_roundbg_0));
      data.add(item);
      item = new Pair(Integer.valueOf(1), Integer.valueOf(R.drawable.widget_roundbg_1));
      data.add(item);
      item = new Pair(Integer.valueOf(2), Integer.valueOf(R.drawable.widget_roundbg_2));
      data.add(item);
      item = new Pair(Integer.valueOf(3), Integer.valueOf(R.drawable.widget_roundbg_3));
      data.add(item);
      item = new Pair(Integer.valueOf(4), Integer.valueOf(R.drawable.widget_roundbg_4));
      data.add(item);
      item = new Pair(Integer.valueOf(5), Integer.valueOf(R.drawable.widget_roundbg_5));
      data.add(item);
      item = new Pair(Integer.valueOf(6), Integer.valueOf(R.drawable.widget_roundbg_6));
      data.add(item);
      item = new Pair(Integer.valueOf(7), Integer.valueOf(R.drawable.widget_roundbg_7));
      data.add(item);
      item = new Pair(Integer.valueOf(8), Integer.valueOf(R.drawable.widget_roundbg_8));
      data.add(item);
      item = new Pair(Integer.valueOf(9), Integer.valueOf(R.drawable.widget_roundbg_9));
      data.add(item);
      item = new Pair(Integer.valueOf(10), Integer.valueOf(R.drawable.widget_roundbg_10));
      data.add(item);
      item = new Pair(Integer.valueOf(11), Integer.valueOf(R.drawable.widget_roundbg_11));
      data.add(item);
      item = new Pair(Integer.valueOf(12), Integer.valueOf(R.drawable.widget_roundbg_12));
      data.add(item);
      item = new Pair(Integer.valueOf(13), Integer.valueOf(R.drawable.widget_roundbg_13));
      data.add(item);
      roundAdapter.setItems(data);
      roundAdapter.submitItems(data);
      roundAdapter.setOnSelect(new ItemSelectedHandler(this));
      this.adapter = roundAdapter;
      RecyclerView recyclerView = this.getBinding().recyclerView;
      RoundSelectAdapter currentAdapter = this.adapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      } else {
         recyclerView.setAdapter(currentAdapter);
         // VIP changes redraw the list through AdapterRefreshHandler; with this activity as
         // lifecycle owner, observation ends when it is destroyed.
         LiveData vipState = VipStatus.getVipState();
         AdapterRefreshHandler refreshHandler = new AdapterRefreshHandler(this);
         vipState.observe(this, new LambdaObserver(refreshHandler));
         // the main launcher screen has never been opened
         if (AppSettings.store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0) == 0) {
            Analytics.logEvent("widget_no_launcher_app");
            // Without location permission it requests it through permissionLauncher; with
            // permission it goes straight to the settings check.
            if (!PermissionUtils.hasLocationPermission(this)) {
               Analytics.logEvent("widget_request_permission");
               String[] location;
               // Background location is requested along with foreground location only on API 29.
               if (Build.VERSION.SDK_INT == 29) {
                  location = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"};
               } else {
                  location = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
               }

               this.permissionLauncher.launch(location);
            } else {
               this.checkLocationSettings();
            }
         }

      }
   }

   /**
    * The receiver is set even when registration in onCreate failed, so unregistering is guarded;
    * it stays null outside the pin flow.
    */
   @Override
   public final void onDestroy() {
      super.onDestroy();
      AddWidgetReceiver addWidgetReceiver = this.receiver;
      if (addWidgetReceiver != null) {
         try {
            this.unregisterReceiver(addWidgetReceiver);
         } catch (Exception e) {
            // receiver may not be registered
         }
      }

   }

   @Override
   public final void onStart() {
      super.onStart();
   }
}
