package app.extensions;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u_2;

import settings.AppSettings;
import app.home.callbacks.SplashFragment;
import t1.t_2;

/**
 * Fragment base that tracks the night mode and acts as a back-press guard for its host.
 */
public abstract class BaseFragment2 extends Fragment implements BackPressGuard {

    public int nightMode = 16;
    public final xf.j_2 edgeToEdgeLazy = aa.e_2.Q(new jg.a_2() {

        @Override
        public final Object c() {
            return AppSettings.isEdgeToEdgeEnabled() && !BaseFragment2.this.isDarkMode();
        }
    });
    public final t_2<Integer> nightModeData = new t_2<>();
    /**
     * This refers to the same object as nightModeData.
     */
    public final t_2 nightModeLiveData = nightModeData;

    public BaseFragment2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void b0(View view, Bundle savedInstanceState) {
        kg.j_2.f(view, "view");

        // The mode is read again each time the view is created, and it is written only when it
        // changes.
        this.nightMode = x().getConfiguration().uiMode & 48;
        Integer current = this.nightModeData.d();
        if (current == null || current.intValue() != this.nightMode) {
            this.nightModeData.k(this.nightMode);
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
        kg.j_2.f(newConfig, "newConfig");
        this.R = true;
        this.nightMode = newConfig.uiMode & 48;
        Integer current = this.nightModeData.d();
        if (current == null || current.intValue() != this.nightMode) {
            this.nightModeData.k(this.nightMode);
        }
    }

    /**
     * Returns null when the fragment has no host or the host is not a j_2.
     */
    public final androidx.appcompat.app.j_2 getHostActivity() {
        u_2 host = n();

        return host instanceof androidx.appcompat.app.j_2 ? (androidx.appcompat.app.j_2) host : null;
    }

    public final boolean isDarkMode() {
        return nightMode == 32;
    }

    public final boolean isEdgeToEdge() {
        return ((Boolean) edgeToEdgeLazy.getValue()).booleanValue();
    }
}
