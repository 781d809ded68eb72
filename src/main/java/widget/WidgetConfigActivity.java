/*
 * Runs the widget configure flow. onCreate reads the widget id, reports RESULT_CANCELED up front,
 * lays out the preview over the wallpaper and binds a 0 to 100 slider whose value, divided by 100,
 * becomes alpha. Pressing done or picking a location both end in addWidgetAndFinish, which saves
 * alpha and the location key for the id, refreshes the widget and returns RESULT_OK. When opened
 * from the widget gallery there is no id yet. It then first asks the launcher to pin the widget
 * and waits for widgetAddedReceiver to deliver the new id before saving the same way.
 */
package widget;

import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import settings.AppSettings;
import settings.PendingIntentFlags;
import com.weather.nold.databinding.ActivityAppwidgetConfigBinding;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.appwidget.WidgetAddLocationActivity;

import java.util.Locale;

import app.extensions.BaseActivity;
import app.widget.WidgetUpdateScheduler;
import app.widget.update.WidgetAlphaPrefs;
import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Configure screen of the transparent widgets: the user sets the background transparency on a
 * preview over the home-screen wallpaper and may pick the widget's location. Subclasses give the
 * preview image, the preference that keeps the transparency and the preview's size constraints.
 */
public abstract class WidgetConfigActivity extends BaseActivity {

    /**
     * Property reference that the view binding delegate's getValue needs; getBinding passes it
     * together with this activity.
     */
    public static final KProperty<Object>[] BINDINGS = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            WidgetConfigActivity.class, "binding", "getBinding()Lcom/weather/nold/databinding/ActivityAppwidgetConfigBinding;", 0))};

    /**
     * Constraints of the content layout, captured before bindContent() and applied after it.
     */
    public final ConstraintSet constraintSet = new ConstraintSet();
    public final ViewBindingProperty bindingDelegate;
    /**
     * Registered in the constructor because activity result launchers must be registered before
     * the activity is started.
     */
    public final ActivityResultLauncher<Intent> locationLauncher;

    /**
     * 0 means there is no widget id yet, as with a gallery request before pinning.
     */
    public int widgetId;
    /**
     * Key of the city picked for this widget, or "-1" for the current location; null until picked.
     */
    public String selectedCityKey;
    public WidgetAlphaPrefs widgetModel;
    /**
     * Set from the slider's value divided by 100; it starts at 1 until loadAlpha replaces it.
     */
    public float alpha = 1.0f;
    /**
     * The widget to pin when the widget gallery opened this screen (ACTION_CONFIG_PIN); null when
     * the launcher opened it to configure a placed widget.
     */
    public ComponentName widgetProvider;
    /**
     * Takes the new widget's id from the pin request's callback, then saves and closes as done does.
     */
    private final BroadcastReceiver widgetAddedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing intent or extra reads as 0, which is ignored so nothing is saved without
            // an id.
            int id = intent != null ? intent.getIntExtra("appWidgetId", 0) : 0;
            if (id == 0) {
                return;
            }
            widgetId = id;
            // widgetId is now non-zero, so addWidgetAndFinish skips the pin request and saves.
            addWidgetAndFinish();
            Toast.makeText(WidgetConfigActivity.this, R.string.successfully, Toast.LENGTH_SHORT).show();
        }
    };

    public WidgetConfigActivity() {
        super(R.layout.activity_appwidget_config);
        bindingDelegate = ActivityViewBindings.viewBindingActivity(this,
                (ComponentActivity activity) -> ActivityAppwidgetConfigBinding.bind(UtilsKt.findRootView(activity)));
        // A picked location finishes the configuration at once.
        locationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                // The picker returns the city key under the "data" extra; when it is missing the
                // key stays null and the stored key is kept.
                selectedCityKey = data != null ? data.getStringExtra("data") : null;
                addWidgetAndFinish();
            }
        });
    }

    public abstract int getPreviewResource();

    public abstract WidgetAlphaPrefs createWidgetModel();

    /**
     * Sizes the preview through constraintSet.
     */
    public abstract void bindContent();

    public final ActivityAppwidgetConfigBinding getBinding() {
        return (ActivityAppwidgetConfigBinding) bindingDelegate.getValue(this, BINDINGS[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        widgetModel = createWidgetModel();
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // 0 when the extra is absent, which addWidgetAndFinish treats as not yet pinned or nothing
        // to save.
        widgetId = intent.getIntExtra("appWidgetId", 0);
        // Until done is pressed the host is told the configuration was cancelled, so backing out
        // removes the widget again.
        setResult(RESULT_CANCELED, new Intent().putExtra("appWidgetId", widgetId));
        if ("ACTION_CONFIG_PIN".equals(intent.getAction())) {
            // The provider to pin arrives as a parcelable under "data".
            widgetProvider = intent.getParcelableExtra("data");
            // Registered as not exported, so other apps cannot deliver to it; the pin callback is
            // this app's own PendingIntent, so it still arrives.
            ContextCompat.registerReceiver(this, widgetAddedReceiver, new IntentFilter("ACTION_APP_ADD_WIDGET"),
                    ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        ActivityAppwidgetConfigBinding binding = getBinding();
        // Keep the buttons clear of the navigation bar when the device shows one.
        Resources resources = getResources();
        int navigationBarHeight = 0;
        // Framework resources are looked up by name; if an identifier is not found (0), the
        // padding stays 0.
        if (resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            navigationBarHeight = id != 0 ? resources.getDimensionPixelSize(id) : 0;
        }
        binding.contentLayout.setPadding(0, 0, 0, navigationBarHeight);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.imagePreview.setImageResource(getPreviewResource());
        // clone must come first so the set starts from the layout's own constraints; bindContent
        // then adjusts them and applyTo writes them back.
        constraintSet.clone(binding.contentLayout);
        bindContent();
        constraintSet.applyTo(binding.contentLayout);

        alpha = widgetModel.loadAlpha(widgetId);
        // The slider works in whole percent.
        binding.alphaSlider.setValueFrom(0f);
        binding.alphaSlider.setValueTo(100f);
        binding.alphaSlider.setStepSize(1f);
        // Rounded because the slider rejects a value that is off its step grid; for example, a
        // stored 0.5 gives 50. The listener is added after this line, so the initial setValue does
        // not overwrite the loaded alpha.
        binding.alphaSlider.setValue(Math.round(alpha * 100f));
        updateAlphaLabel();
        binding.alphaSlider.addOnChangeListener((slider, value, fromUser) -> {
            // For example, a slider value of 75 gives alpha 0.75.
            alpha = value / 100f;
            updateAlphaLabel();
        });
        binding.doneButton.setOnClickListener(v -> addWidgetAndFinish());
        // The picker's result comes back through locationLauncher.
        binding.locationButton.setOnClickListener(v -> WidgetAddLocationActivity.Companion.start(this, widgetId, locationLauncher));
        showWallpaper();
    }

    /**
     * Shows the alpha as a whole percentage, e.g. 0.755 as "75%", and applies it to the preview.
     */
    public final void updateAlphaLabel() {
        // Truncates, so 0.999 shows 99% while the preview uses the exact alpha.
        getBinding().alphaPercentText.setText(String.format(Locale.getDefault(), "%d%%", (int) (alpha * 100)));
        getBinding().imagePreview.setAlpha(alpha);
    }

    /**
     * Saves the transparency and the location for the widget, draws it and closes with RESULT_OK.
     * Without a picked city the widget keeps its stored key, or follows the current location ("-1")
     * when it has none.
     */
    public final void addWidgetAndFinish() {
        // From the gallery: ask the launcher to pin the widget; its callback brings the new id back here.
        if (widgetProvider != null && widgetId == 0 && Build.VERSION.SDK_INT >= 26) {
            // setPackage keeps the callback broadcast inside this app, matching the receiver
            // registered in onCreate.
            Intent added = new Intent("ACTION_APP_ADD_WIDGET").setPackage(getPackageName());
            AppWidgetManager.getInstance(this).requestPinAppWidget(widgetProvider, null,
                    PendingIntent.getBroadcast(this, 0, added, PendingIntentFlags.mutableFlags()));
            // Nothing is saved, and the screen stays open until the receiver brings the id back.
            return;
        }
        // Without an id there is nothing to save, and the screen finishes still reporting
        // RESULT_CANCELED.
        if (widgetId != 0) {
            widgetModel.saveAlpha(alpha, widgetId);
            if (selectedCityKey != null) {
                AppSettings.setWidgetKey(widgetId, selectedCityKey);
            } else {
                String stored = AppSettings.getWidgetName(widgetId);
                // "-1" is written only when getWidgetName gives null or empty; otherwise the
                // stored entry stays.
                if (stored == null || stored.isEmpty()) {
                    AppSettings.setWidgetKey(widgetId, "-1");
                }
            }
            // Replaces the RESULT_CANCELED set in onCreate, so the host keeps the widget.
            setResult(RESULT_OK, new Intent().putExtra("appWidgetId", widgetId));
            WidgetUpdateScheduler.INSTANCE.updateWidget(widgetId);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (widgetProvider != null) {
            unregisterReceiver(widgetAddedReceiver);
        }
    }

    /**
     * The preview sits on the user's wallpaper, scaled to 512 px wide; without access to it the
     * layout's own background stays.
     */
    private void showWallpaper() {
        try {
            Drawable drawable = WallpaperManager.getInstance(this).getDrawable();
            // Other drawable kinds leave the layout background in place.
            if (drawable instanceof BitmapDrawable) {
                Bitmap source = ((BitmapDrawable) drawable).getBitmap();
                // Keeps the aspect ratio with integer math; for example, 1080 x 2400 gives 512 x
                // 1137. Math.max guards against a zero width and a zero height, which
                // createScaledBitmap rejects.
                int height = 512 * source.getHeight() / Math.max(1, source.getWidth());
                getBinding().bgPreview.setImageBitmap(Bitmap.createScaledBitmap(source, 512, Math.max(1, height), true));
            }
        } catch (Exception | OutOfMemoryError ignored) {
            // No permission to read the wallpaper, or too little memory: keep the plain background.
        }
    }
}
