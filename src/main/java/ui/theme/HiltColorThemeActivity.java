package ui.theme;

import android.os.Bundle;

import app.extensions.BaseActivity;

import com.weather.nold.forecast.R;
import com.weather.nold.ui.style.theme.ColorThemeSettingActivity;

/**
 * Same Hilt base setup as HiltBuiltInBgActivity, here for the colour theme screen.
 */
public abstract class HiltColorThemeActivity extends BaseActivity implements re.b_2 {
    public oe.g_2 stateHolder;
    public volatile oe.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltColorThemeActivity() {
        super(R.layout.activity_theme_colors);
        H(new ColorThemeInjector((ColorThemeSettingActivity) this));
    }

    @Override
    public final Object b() {
        // Double-checked lazy creation; the volatile field makes the first read valid.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new oe.a_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final t1.p0_2.b_2 i() {
        return ne.a_2.a(this,
                super.i());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained state is used only if the application provides components.
        if (getApplication() instanceof re.b_2) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new oe.a_2(this);
                    }
                }
            }
            stateHolder = componentManager.c();
            if (stateHolder.a()) {
                stateHolder.a = k();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (stateHolder != null) {
            // Clears the retained reference on destroy to avoid holding a destroyed activity.
            stateHolder.a = null;
        }
    }
}
