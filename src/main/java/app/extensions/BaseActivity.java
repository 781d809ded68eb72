package app.extensions;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;

import settings.AppSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Base activity that tracks the theme setting and the system night mode, draws behind the system
 * bars, and routes back presses to its fragments before it finishes.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public boolean skipEdgeToEdge;
    /**
     * -1 matches no theme value, so the first theme value observed is always applied.
     */
    public int themeMode = -1;
    /**
     * Holds uiMode & UI_MODE_NIGHT_MASK (48): 16 is night-off and 32 is night-on. It stays 16
     * until onCreate reads the configuration.
     */
    public int nightMode = 16;
    public final MutableLiveData<Integer> nightModeData = new MutableLiveData<>();
    public final Lazy edgeToEdgeLazy = LazyKt.lazy(new Function0() {

        @Override
        public final Object invoke() {
            // Edge-to-edge applies only when the setting is on and the activity is not in dark
            // mode.
            return AppSettings.isEdgeToEdgeEnabled() && !BaseActivity.this.isDarkMode();
        }
    });

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * True when the cards are light, so text and icons are drawn in the dark content colours. It
     * follows the card setting that each applied theme writes.
     */
    public final boolean isDarkTheme() {
        return AppSettings.isDarkTheme();
    }

    /** The same check under the name the screens with light backgrounds use. */
    public final boolean isLightTheme() {
        return isDarkTheme();
    }

    /** Property form of isDarkTheme() for the adapters' darkMode flags. */
    public final boolean getDarkMode() {
        return isDarkTheme();
    }

    /** Property form of isDarkTheme() for the adapters' useDarkTheme flags. */
    public final boolean getUseDarkTheme() {
        return isDarkTheme();
    }

    /** The same check under the name the screens that colour their text and icons use. */
    public final boolean useDarkContent() {
        return isDarkTheme();
    }

    /**
     * True in night mode: screens then draw solid black surfaces instead of the wallpaper.
     */
    public final boolean isBlackTheme() {
        return isDarkMode();
    }

    /**
     * Whether the screen is meant to show the app's wallpaper background. Screens with a plain
     * background of their own (the legends) return false.
     */
    public boolean isBackgroundEnabled() {
        return true;
    }

    /** Makes toolbar the screen's action bar, with the up arrow shown. */
    public final void setupToolbar(androidx.appcompat.widget.Toolbar toolbar) {
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public boolean isLegacyMode() {
        return !AppSettings.isEdgeToEdgeEnabled();
    }

    public final boolean isEdgeToEdge() {
        return ((Boolean) edgeToEdgeLazy.getValue()).booleanValue();
    }

    public final boolean isDarkMode() {
        return nightMode == 32;
    }

    public boolean keepOpenOnBack() {
        return false;
    }

    public final void updateStatusBarAppearance() {
        // Nothing is changed in legacy mode, when a subclass sets skipEdgeToEdge, or before a
        // window exists.
        if (!isLegacyMode() && !skipEdgeToEdge) {
            Window window = getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                // Pick the insets controller implementation matching the platform version.
                WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(!isDarkMode());
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // 48 is the night-mode mask. For example, uiMode 0x21 gives 32, which is night.
        this.nightMode = newConfig.uiMode & 48;
        Integer current = this.nightModeData.getValue();
        // The value is written only when it differs from the stored one, so an unchanged mode is
        // not posted again.
        if (current == null || current.intValue() != this.nightMode) {
            this.nightModeData.setValue(this.nightMode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // 1792 = 256 + 512 + 1024, the layout-stable, hide-navigation and fullscreen layout flags.
        // Content is laid out behind both system bars.
        decorView.setSystemUiVisibility(1792);
        // 67108864 is the translucent-status flag. The status bar is made transparent through its
        // color below instead.
        getWindow().clearFlags(67108864);
        // 134217728 is the translucent-navigation flag. It is cleared and then added again, so it
        // always ends up set.
        getWindow().clearFlags(134217728);
        getWindow().addFlags(134217728);
        getWindow().setStatusBarColor(0);
        getWindow().setNavigationBarColor(0);
        // The window flags and bar colors are all set before super.onCreate.
        super.onCreate(savedInstanceState);
        MutableLiveData mutableLiveData = AppSettings.displayModeLive;
        // The theme value is seeded from the stored night mode only when isInitialized() is false, so a value
        // that is already set is kept.
        if (!mutableLiveData.isInitialized()) {
            mutableLiveData.setValue(Integer.valueOf(AppSettings.getDisplayMode()));
        }
        final Function1 lambda = new Function1() {

            @Override
            public final Object invoke(Object obj) {
                Integer num = (Integer) obj;
                BaseActivity baseActivity = BaseActivity.this;
                int previous = baseActivity.themeMode;
                // Only a change of theme value is applied. Theme 0 maps to local night mode 1, 1 maps to 2,
                // and anything else maps to 0. The bar appearance is then refreshed.
                if (num == null || previous != num.intValue()) {
                    Intrinsics.checkNotNullExpressionValue(num, "it");
                    int intValue = num.intValue();
                    baseActivity.themeMode = intValue;
                    if (intValue != 0) {
                        if (intValue != 1) {
                            baseActivity.getDelegate().setLocalNightMode(0);
                        } else {
                            baseActivity.getDelegate().setLocalNightMode(2);
                        }
                    } else {
                        baseActivity.getDelegate().setLocalNightMode(1);
                    }
                    baseActivity.updateStatusBarAppearance();
                }
                return Unit.INSTANCE;
            }
        };
        mutableLiveData.observe(this, new ObserverWrapper(lambda));

        // The mode is read from the current configuration, because onConfigurationChanged is not
        // called for the starting configuration.
        this.nightMode = getResources().getConfiguration().uiMode & 48;
        Integer current = this.nightModeData.getValue();
        if (current == null || current.intValue() != this.nightMode) {
            this.nightModeData.setValue(this.nightMode);
        }

        updateStatusBarAppearance();

        // This back callback is created with true. It intercepts every back press and decides
        // itself whether to finish.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {

            @Override
            public final void handleOnBackPressed() {
                BaseActivity baseActivity = BaseActivity.this;
                List<Fragment> fragments = baseActivity.getSupportFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
                Iterator<Fragment> iterator = fragments.iterator();
                boolean handled = false;
                while (iterator.hasNext()) {
                    Fragment next = iterator.next();
                    // The first fragment that is visible and whose guard returns true consumes
                    // the press. Remaining fragments are not asked.
                    if (next.isVisible() && (next instanceof BackPressGuard) && ((BackPressGuard) next).canHandleBack()) {
                        handled = true;
                        break;
                    }
                }
                if (!handled) {
                    // If no fragment consumed the press, the activity finishes unless
                    // keepOpenOnBack() returns true.
                    if (!baseActivity.keepOpenOnBack()) {
                        baseActivity.finish();
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        try {
            // Both the platform home id and the app's own home id are routed to the back dispatcher.
            if (item.getItemId() == android.R.id.home || item.getItemId() == com.weather.nold.forecast.R.id.home) {
                getOnBackPressedDispatcher().onBackPressed();
                return true;
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            // A failure here is wrapped as a failed result, and the item then falls through to the default
            // handling.
            ResultKt.createFailure(e);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Adapts a function to an observer so it can be compared by its function.
     */
    public static final class ObserverWrapper implements Observer, FunctionAdapter {

        public final Function1 function;

        public ObserverWrapper(Function1 function) {
            this.function = function;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        @Override
        public final boolean equals(Object obj) {
            boolean equal;
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                equal = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            } else {
                equal = false;
            }

            return equal;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }
}
