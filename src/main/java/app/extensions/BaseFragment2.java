package app.extensions;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.appcompat.app.AppCompatActivity;

import settings.AppSettings;
import app.core.WeatherStore;
import com.weather.nold.bean.WeatherWallpaperRes;
import app.home.callbacks.SplashFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Fragment base that tracks the night mode and acts as a back-press guard for its host.
 */
public abstract class BaseFragment2 extends Fragment implements BackPressGuard {

    public int nightMode = 16;
    public final Lazy edgeToEdgeLazy = LazyKt.lazy(new Function0() {

        @Override
        public final Object invoke() {
            return AppSettings.isEdgeToEdgeEnabled() && !BaseFragment2.this.isDarkMode();
        }
    });
    public final MutableLiveData<Integer> nightModeData = new MutableLiveData<>();
    /**
     * This refers to the same object as nightModeData.
     */
    public final MutableLiveData nightModeLiveData = nightModeData;

    public BaseFragment2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The mode is read again each time the view is created, and it is written only when it
        // changes.
        this.nightMode = getResources().getConfiguration().uiMode & 48;
        Integer current = this.nightModeData.getValue();
        if (current == null || current.intValue() != this.nightMode) {
            this.nightModeData.setValue(this.nightMode);
        }
    }

    @Override
    public boolean canHandleBack() {
        // Only SplashFragment consumes the back press, so the host does not finish while it is
        // shown.
        return this instanceof SplashFragment;
    }

    public final void finishHost() {
        Activity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        this.nightMode = newConfig.uiMode & 48;
        Integer current = this.nightModeData.getValue();
        if (current == null || current.intValue() != this.nightMode) {
            this.nightModeData.setValue(this.nightMode);
        }
    }

    /**
     * Returns null when the fragment has no host or the host is not an AppCompatActivity.
     */
    public final AppCompatActivity getHostActivity() {
        FragmentActivity host = getActivity();

        return host instanceof AppCompatActivity ? (AppCompatActivity) host : null;
    }

    /**
     * The host as an AppCompatActivity (for its support action bar), or null as getHostActivity.
     */
    public final AppCompatActivity getAppCompatActivity() {
        return getHostActivity();
    }

    public final boolean isDarkMode() {
        return nightMode == 32;
    }

    public final boolean isEdgeToEdge() {
        return ((Boolean) edgeToEdgeLazy.getValue()).booleanValue();
    }

    /**
     * True when the cards are light, so text and icons are drawn in the dark content colours (the
     * same check as BaseActivity.isDarkTheme()).
     */
    public final boolean isDarkTheme() {
        return AppSettings.isDarkTheme();
    }

    /**
     * True while the black wallpaper set (theme category 4) is in use; screens then draw on solid
     * black surfaces instead of the wallpaper colour. The wallpaper on show decides; before one is
     * loaded the saved theme does.
     */
    public final boolean isBlackTheme() {
        WeatherWallpaperRes wallpaper = WeatherStore.wallpaper;
        int theme = wallpaper != null ? wallpaper.getThemeID() : AppSettings.getThemeId();
        return theme == 4;
    }

    /**
     * Leaves this screen: pops the host's fragment back stack when it has entries, otherwise
     * finishes the host activity.
     */
    public final void navigateBack() {
        if (isAdded() && getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack();
        } else {
            finishHost();
        }
    }
}
