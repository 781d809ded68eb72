/*
 * Lets the user choose the transparency of an image-based home-screen widget, then either
 * configures an existing widget or pins a new one. onCreate reads the intent in one of two modes:
 * a system configure request supplies widgetId, and an in-app pin request supplies widgetProvider
 * and registers WidgetAddReceiver. Subclasses supply the preview image, the stub layout,
 * constraint edits and the WidgetAlphaPrefs store. The alpha field is shared state: it is loaded
 * from the store, changed by SliderChangeListener, shown by updateAlphaLabel and written by
 * saveAndFinish, which the Done path or WidgetAddReceiver reach once a widget id is known.
 */
package app.widgetconfig;

import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import analytics.Analytics;
import app.callbacks.MultiInterfaceAdapter;
import app.extensions.BaseActivity;
import settings.AppSettings;
import settings.PendingIntentFlags;
import prefs.PreferenceStore;
import utils.DrawableUtils;
import utils.ViewUtils;
import app.widget.WidgetUpdateScheduler;
import app.widget.update.WidgetAlphaPrefs;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.weather.nold.databinding.ActivityAppwidgetImgBinding;
import com.weather.nold.forecast.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.ResultKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.support.ResultCallback;
import app.scheduling.TaskCallback;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppWidgetImageActivity extends BaseActivity {

    /**
     * Zero means no widget id is known yet; saveAndFinish does nothing while it is zero.
     */
    public int widgetId;
    /**
     * Non-null only in pin mode; requestPinWidget and onSupportNavigateUp branch on it.
     */
    public ComponentName widgetProvider;
    public WidgetAlphaPrefs widgetSettings;
    /**
     * Location key that WidgetAddReceiver stores for the newly pinned widget when it is non-empty.
     */
    public String widgetKey;
    public WidgetAddReceiver receiver;
    public final ViewBindingProperty bindingProperty;
    /**
     * Fraction from 0 to 1; the slider shows it in percent, so 0.75 appears as 75.
     */
    public float alpha = 1.0f;
    /**
     * Cloned from contentLayout in onCreate, edited by setupContent, then applied back.
     */
    public final ConstraintSet constraintSet = new ConstraintSet();
    public final ActivityResultLauncher locationSettingsLauncher;
    public final ActivityResultLauncher permissionLauncher;

    public static final KProperty<Object>[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = Reflection.property1(new PropertyReference1Impl(AppWidgetImageActivity.class, "binding", "getBinding()Lcom/weather/nold/databinding/ActivityAppwidgetImgBinding;", 0));
        delegatedProperties = properties;
    }

    public abstract int getImageResource();

    public abstract int getStubLayoutId();

    /**
     * Runs in onCreate between cloning and applying constraintSet, so constraint edits made here
     * take effect.
     */
    public abstract void setupContent();

    /**
     * Called once at the start of onCreate; the result is used to load and save alpha.
     */
    public abstract WidgetAlphaPrefs createSettings();

    /**
     * Receives the view inflated from getStubLayoutId; the default does nothing.
     */
    public void onBindViewStub(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final ActivityAppwidgetImgBinding getBinding() {
        KProperty<Object> property = delegatedProperties[0];
        return (ActivityAppwidgetImgBinding) this.bindingProperty.getValue(this, property);
    }

    public AppWidgetImageActivity() {
        super(R.layout.activity_appwidget_img);
        // Launchers are registered during construction because AndroidX requires
        // registerForActivityResult before the activity is started; location results go to
        // LocationResultCallback and permission results go to ResultCallback.
        this.bindingProperty = ActivityViewBindings.viewBindingActivity(this, new AppWidgetImageActivity$ActivityBinder());

        this.locationSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LocationResultCallback(this));
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultCallback(this, 7));
    }


    @Override
    public final boolean onSupportNavigateUp() {
        // In configure mode the alpha is saved first; in pin mode the screen closes without
        // pinning. Any thrown error is discarded, and true is returned so Up counts as handled.
        try {
            if (this.widgetProvider == null) {
                saveAndFinish();
            }
            finish();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return true;
    }

    /**
     * Reached from the Done button. In configure mode it saves and closes.
     */
    public final void requestPinWidget() {
        if (this.widgetProvider != null) {
            // Pinning needs API 26, so on older versions the pin-mode screen simply closes. On
            // success the activity stays open until WidgetAddReceiver gets the new id.
            if (Build.VERSION.SDK_INT >= 26) {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
                Intent intent = new Intent("ACTION_APP_ADD_WIDGET");
                ComponentName provider = this.widgetProvider;
                Intrinsics.checkNotNull(provider);
                // The broadcast is limited to this package; when pinning succeeds the launcher
                // sends it with the new appWidgetId extra that WidgetAddReceiver reads.
                appWidgetManager.requestPinAppWidget(provider, null, PendingIntent.getBroadcast(this, 0, intent.setPackage(getPackageName()), PendingIntentFlags.mutableFlags()));
                return;
            }
            finish();
            return;
        }
        saveAndFinish();
        finish();
    }
    public final void updateAlphaLabel() {
        ActivityAppwidgetImgBinding binding = getBinding();
        Locale locale = Locale.getDefault();

        // The cast truncates, so 0.756 shows as 75% while the preview uses the exact 0.756.
        int alphaPercent = (int)(this.alpha * 100);
        String format = String.format(locale, "%d%%", Arrays.copyOf(new Object[]{alphaPercent}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        binding.alphaPercentText.setText(format);
        getBinding().imagePreview.setAlpha(this.alpha);
    }

    /**
     * Persists alpha, makes sure the widget has a location key, sets the OK result and refreshes
     * the widget; it does not close the activity, callers do.
     */
    public final void saveAndFinish() {
        if (this.widgetId != 0) {
            WidgetAlphaPrefs widgetPrefs = this.widgetSettings;
            Intrinsics.checkNotNull(widgetPrefs);
            float f = this.alpha;
            int i = this.widgetId;
            widgetPrefs.saveAlpha(f, i);
            int id = this.widgetId;
            PreferenceStore prefs = AppSettings.store;
            String widgetLocationKey = AppSettings.getWidgetName(id);
            // With no saved key for this widget and no default key either, the widget is given
            // "-1" so that it has some key.
            if (widgetLocationKey == null || widgetLocationKey.length() == 0) {
                String defaultLocationKey = AppSettings.getDefaultKey();
                if (defaultLocationKey == null || defaultLocationKey.length() == 0) {
                    int id2 = this.widgetId;
                    AppSettings.setWidgetKey(id2, "-1");
                }
            }

            String savedLocationKey = AppSettings.getWidgetName(this.widgetId);
            boolean keyInvalid = savedLocationKey == null || savedLocationKey.length() == 0;
            if (keyInvalid) {
                String defaultKey = AppSettings.getDefaultKey();
                boolean defaultInvalid = defaultKey == null || defaultKey.length() == 0;
                if (defaultInvalid) {
                    int id3 = this.widgetId;
                    AppSettings.setWidgetKey(id3, "-1");
                }
            }

            // The result carries the widget id, which the host expects back from a widget
            // configure activity; the widget is then redrawn with the new settings.
            setResult(RESULT_OK, new Intent().putExtra("appWidgetId", this.widgetId));
            WidgetUpdateScheduler.INSTANCE.updateWidget(this.widgetId);
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark mode swaps the content background for the black surface colour.
        if (isDarkMode()) {
            getBinding().contentLayout.setBackgroundResource(R.color.surface_black);
        }
        this.widgetSettings = createSettings();
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                // String switch: the hash picks the case and equals confirms it, since different
                // strings can share a hash.
                switch (action.hashCode()) {
                    case -360255327:
                        if (action.equals("ACTION_CONFIG_PIN")) {
                            Parcelable parcelable;
                            // API 33 adds the typed getParcelableExtra; older versions read the
                            // extra untyped and drop any value that is not a ComponentName,
                            // leaving widgetProvider null.
                            if (Build.VERSION.SDK_INT >= 33) {
                                Parcelable parcelableExtra = intent.getParcelableExtra("data", ComponentName.class);
                                parcelable = parcelableExtra;
                            } else {
                                parcelable = intent.getParcelableExtra("data");
                                if (!(parcelable instanceof ComponentName)) {
                                    parcelable = null;
                                }
                            }
                            this.widgetProvider = (ComponentName) parcelable;
                            this.receiver = new WidgetAddReceiver(this);
                            IntentFilter intentFilter = new IntentFilter();
                            intentFilter.addAction("ACTION_APP_ADD_WIDGET");
                            // A failed registration is ignored; the receiver field is still set,
                            // and onDestroy ignores the resulting unregister error as well.
                            try {
                                WidgetAddReceiver widgetAddReceiver = this.receiver;
                                Intrinsics.checkNotNull(widgetAddReceiver);
                                ContextCompat.registerReceiver(this, widgetAddReceiver, intentFilter, 4);
                            } catch (Exception unused) {
                            }
                        }
                        break;

                    case 299056860:
                        if (action.equals("android.appwidget.action.APPWIDGET_CONFIGURE")) {
                            // The current id is the fallback when the extra is missing. Setting
                            // RESULT_OK right away means that leaving without Done still keeps the
                            // widget instead of cancelling it.
                            this.widgetId = intent.getIntExtra("appWidgetId", this.widgetId);
                            setResult(RESULT_OK, new Intent().putExtra("appWidgetId", this.widgetId));
                        }
                        break;

                }
            }
        } else {
            // Without an intent the activity finishes, but the rest of onCreate still runs.
            finish();
        }
        View navBar = getBinding().contentLayout;
        int paddingBottom;
        Resources resources = getResources();
        // Only the presence of the config_showNavigationBar resource is checked, not its value;
        // when it is present, the bottom padding is the system navigation bar height.
        boolean navBarExists = resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0;

        if (navBarExists) {
            Resources resources2 = getResources();
            int heightResId = resources2.getIdentifier("navigation_bar_height", "dimen", "android");
            int height = navBarExists ? resources2.getDimensionPixelSize(heightResId) : 0;
            paddingBottom = height;
        } else {
            paddingBottom = 0;
        }
        navBar.setPadding(0, 0, 0, paddingBottom);
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ConstraintLayout constraintLayout = getBinding().contentLayout;
        ConstraintSet constraintSet = this.constraintSet;
        constraintSet.clone(constraintLayout);
        getBinding().imagePreview.setImageResource(getImageResource());

        setupContent();
        constraintSet.applyTo(getBinding().contentLayout);

        WidgetAlphaPrefs widgetPrefs = this.widgetSettings;
        Intrinsics.checkNotNull(widgetPrefs);
        // Outside configure mode widgetId is still 0 here, so this loads whatever the store
        // returns for id 0.
        this.alpha = widgetPrefs.loadAlpha(this.widgetId);
        updateAlphaLabel();
        // Set before the listener is attached, so this does not trigger SliderChangeListener.
        getBinding().alphaSlider.setValue(this.alpha * 100.0f);
        Slider slider = getBinding().alphaSlider;
        slider.addOnChangeListener(new SliderChangeListener(this));
        MaterialButton btn = getBinding().btnDone;
        Intrinsics.checkNotNullExpressionValue(btn, "binding.btnDone");
        ViewUtils.onClick(btn, new DoneClickAction(this));
        MaterialButton btn2 = getBinding().btnLocation;
        Intrinsics.checkNotNullExpressionValue(btn2, "binding.btnLocation");
        ViewUtils.onClick(btn2, new LocationClickAction(this));
        try {
            WallpaperManager wm = WallpaperManager.getInstance(this);
            Drawable drawable = wm.getDrawable();
            if(drawable != null) {
                // The cast fails for non-bitmap wallpapers, and the exception is caught, leaving
                // no preview. Scaling keeps the aspect ratio at 512 wide, so a 1080x2340 wallpaper
                // becomes 512x1109.
                Bitmap srcBitmap = ((BitmapDrawable)drawable).getBitmap();
                int targetWidth = 512;
                int aspectHeight = (targetWidth * srcBitmap.getHeight()) / srcBitmap.getWidth();
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(srcBitmap, targetWidth, aspectHeight, true);
                Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(bitmap, 512, height, true)");
                ImageView bgPreview = getBinding().bgPreview;
                bgPreview.setImageBitmap(scaledBitmap);
            }
        } catch (Exception unused) {
        } catch (OutOfMemoryError unused2) {
            // Running out of memory while loading the wallpaper only skips the preview, after
            // asking for garbage collection.
            System.gc();
        }
        ViewStub viewStub = getBinding().viewStub;
        viewStub.setLayoutResource(getStubLayoutId());
        View inflatedView = getBinding().viewStub.inflate();
        Intrinsics.checkNotNullExpressionValue(inflatedView, "binding.viewStub.inflate()");
        onBindViewStub(inflatedView);
        PreferenceStore prefs = AppSettings.store;
        // Location permission and settings are checked only while KEY_MAIN_LAUNCHER_COUNT is 0 or
        // absent.
        boolean runOnce = prefs.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0) == 0;

        if (runOnce) {
            boolean granted = DrawableUtils.hasLocationPermission(this);
            if (!granted) {
                Analytics.logEvent("widget_request_permission");
                // On API 29 background location is requested together with fine and coarse; other
                // versions request only fine and coarse.
                String[] permissions = Build.VERSION.SDK_INT == 29 ? new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"} : new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                this.permissionLauncher.launch(permissions);
            } else {
                checkLocationSettings3();
            }
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only pin mode creates a receiver, so configure mode skips unregistering.
        WidgetAddReceiver receiver = this.receiver;
        if (receiver != null) {
            try {
                unregisterReceiver(this.receiver);
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();}

    /**
     * Builds one request (priority 102, 10 s interval, 5 s fastest, no waiting for accuracy) and
     * asks Play services whether the device settings meet it. Success is logged by
     * LocationCheckSuccess; failure goes to TaskCallback with this activity.
     */
    public final void checkLocationSettings3() {
        try {
            Analytics.logEvent("widget_check_location");
            List<LocationRequest> locationRequests = new ArrayList<>();
            LocationRequest.Builder builder = new LocationRequest.Builder(102, 10_000L);
            builder.setWaitForAccurateLocation(false);
            builder.setMinUpdateIntervalMillis(5_000L);
            locationRequests.add(builder.build());
            LocationSettingsRequest request = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build();
            Task<LocationSettingsResponse> t = LocationServices.getSettingsClient(this).checkLocationSettings(request);
            AppWidgetImageActivity$LocationCheckSuccess product = AppWidgetImageActivity$LocationCheckSuccess.INSTANCE;
            t.addOnSuccessListener(new MultiInterfaceAdapter(8, product))
                    .addOnFailureListener(new TaskCallback(this, 7));
        } catch (Exception unused) {
            // Any exception while building or starting the check only logs an error event.
            Analytics.logEvent("widget_check_location_error");
        }
    }
}
