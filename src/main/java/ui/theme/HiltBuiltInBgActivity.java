package ui.theme;

import android.os.Bundle;

import app.extensions.BaseActivity;

import com.weather.nold.forecast.R;
import com.weather.nold.ui.style.theme.BuiltInBGActivity;

/**
 * Base activity that lazily creates the Hilt component holder and keeps its retained state tied to
 * this activity's lifetime.
 */
public abstract class HiltBuiltInBgActivity extends BaseActivity implements re.b_2 {
    public oe.g_2 stateHolder;
    public volatile oe.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBuiltInBgActivity() {
        super(R.layout.activity_built_in_bg);
        H(new BuiltInBgInjector((BuiltInBGActivity) this));
    }

    @Override
    public final Object b() {
        // Double-checked locking; componentManager is volatile so the check outside the lock is
        // valid.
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
        // Component state is restored only when the application itself provides components.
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
            // Releases the reference so the retained holder does not keep the destroyed activity.
            stateHolder.a = null;
        }
    }
}
