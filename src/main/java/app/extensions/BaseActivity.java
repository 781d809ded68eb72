package app.extensions;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;

import settings.AppSettings;
import t1.t_2;
import t1.u_2;
import app.support.y_2;
import app.support.z0_2;

/**
 * Base activity that tracks the theme setting and the system night mode, draws behind the system
 * bars, and routes back presses to its fragments before it finishes.
 */
public abstract class BaseActivity extends androidx.appcompat.app.j_2 {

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
    public final t_2<Integer> nightModeData = new t_2<>();
    public final xf.j_2 edgeToEdgeLazy = aa.e_2.Q(new jg.a_2() {

        @Override
        public final Object c() {
            // Edge-to-edge applies only when the setting is on and the activity is not in dark
            // mode.
            return AppSettings.isEdgeToEdgeEnabled() && !BaseActivity.this.isDarkMode();
        }
    });

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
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
                y_2 insetsHelper = new y_2(decorView);
                int sdkInt = Build.VERSION.SDK_INT;
                // Pick the insets controller implementation matching the platform version.
                (sdkInt >= 30 ? new z0_2.d_2(window, insetsHelper)
                        : sdkInt >= 26 ? new z0_2.c_2(window, insetsHelper)
                        : sdkInt >= 23 ? new z0_2.b_2(window, insetsHelper) : new z0_2.a_2(window, insetsHelper)).c(!isDarkMode());
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        kg.j_2.f(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // 48 is the night-mode mask. For example, uiMode 0x21 gives 32, which is night.
        this.nightMode = newConfig.uiMode & 48;
        Integer current = this.nightModeData.d();
        // The value is written only when it differs from the stored one, so an unchanged mode is
        // not posted again.
        if (current == null || current.intValue() != this.nightMode) {
            this.nightModeData.k(this.nightMode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View decorView = getWindow().getDecorView();
        kg.j_2.e(decorView, "window.decorView");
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
        t_2 mutableLiveData = AppSettings.themeLiveData;
        // The theme value is seeded from the stored night mode only when e() is false, so a value
        // that is already set is kept.
        if (!mutableLiveData.e()) {
            mutableLiveData.k(Integer.valueOf(AppSettings.currentNightMode()));
        }
        final jg.l_2 lambda = new jg.l_2() {

            @Override
            public final Object invoke(Object obj) {
                Integer num = (Integer) obj;
                BaseActivity baseActivity = BaseActivity.this;
                int previous = baseActivity.themeMode;
                // Only a change of theme value is applied. Theme 0 maps to y(1), 1 maps to y(2),
                // and anything else maps to y(0). The bar appearance is then refreshed.
                if (num == null || previous != num.intValue()) {
                    kg.j_2.e(num, "it");
                    int intValue = num.intValue();
                    baseActivity.themeMode = intValue;
                    if (intValue != 0) {
                        if (intValue != 1) {
                            baseActivity.N().y(0);
                        } else {
                            baseActivity.N().y(2);
                        }
                    } else {
                        baseActivity.N().y(1);
                    }
                    baseActivity.updateStatusBarAppearance();
                }
                return xf.l_2.a;
            }
        };
        mutableLiveData.f(this, new ObserverWrapper(lambda));

        // The mode is read from the current configuration, because onConfigurationChanged is not
        // called for the starting configuration.
        this.nightMode = getResources().getConfiguration().uiMode & 48;
        Integer current = this.nightModeData.d();
        if (current == null || current.intValue() != this.nightMode) {
            this.nightModeData.k(this.nightMode);
        }

        updateStatusBarAppearance();

        // This back callback is created with true. It intercepts every back press and decides
        // itself whether to finish.
        a().a(this, new d.t_2(true) {

            @Override
            public final void a() {
                BaseActivity baseActivity = BaseActivity.this;
                List<Fragment> fragments = baseActivity.K().c.f();
                kg.j_2.e(fragments, "supportFragmentManager.fragments");
                Iterator<Fragment> iterator = fragments.iterator();
                boolean handled = false;
                while (iterator.hasNext()) {
                    Fragment next = iterator.next();
                    // The first fragment whose J() is true and whose guard returns true consumes
                    // the press. Remaining fragments are not asked.
                    if (next.J() && (next instanceof BackPressGuard) && ((BackPressGuard) next).canHandleBack()) {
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
        kg.j_2.f(item, "item");
        try {
            // Both the platform home id and the app's own home id are routed to a().c().
            if (item.getItemId() == android.R.id.home || item.getItemId() == com.weather.nold.forecast.R.id.home) {
                a().c();
                return true;
            }
            xf.l_2 unit = xf.l_2.a;
        } catch (Throwable e) {
            // A failure here is passed to xf.i_2.a, and the item then falls through to the default
            // handling.
            xf.i_2.a(e);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Adapts a function to an observer so it can be compared by its function.
     */
    public static final class ObserverWrapper implements u_2, kg.f_2 {

        public final jg.l_2 function;

        public ObserverWrapper(jg.l_2 function) {
            this.function = function;
        }

        @Override
        public final jg.l_2 a() {
            return this.function;
        }

        @Override
        public final void b(Object obj) {
            this.function.invoke(obj);
        }

        @Override
        public final boolean equals(Object obj) {
            boolean equal;
            if ((obj instanceof u_2) && (obj instanceof kg.f_2)) {
                equal = kg.j_2.a(this.function, ((kg.f_2) obj).a());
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
