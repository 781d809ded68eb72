package app.ui.style2;

import android.app.Application;
import android.os.Bundle;

import base.BaseAppActivity;

import com.weather.nold.ui.uilayout.UISettingDetailActivity;

import t1.p0_2;

public abstract class BaseActivity extends BaseAppActivity implements
        re.b_2 {

    public oe.g_2 delegate;

    // Lazily initialized in componentManager().
    public volatile oe.a_2 componentManager;

    public final Object componentLock = new Object();

    // Flag that indicates whether inject() has been called.
    public boolean injected = false;

    /**
     * Creates an instance of the activity that will have the ability to retrieve a component associated with the
     * lifecycle of the activity.
     */
    public BaseActivity() {
        setupInjection();
    }

    private void setupInjection() {
        // Registering in the constructor ensures the listener is in place before any
        // context-available callback can fire.
        H(new ContextAvailableListener(this));
    }

    /**
     * Returns the generated component used to inject the activity.
     */
    @Override
    public final Object b() {
        return componentManager().b();
    }

    @Override
    public final p0_2.b_2 i() {
        p0_2.b_2 injected =
                ne.a_2.a(
                        this, super.i());
        return injected;
    }

    // Lazy load the componentManager on first get.
    private oe.a_2 componentManager() {
        // Double-checked locking: the volatile field lets later reads skip the lock, and the
        // second null check keeps two threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = ((oe.a_2) createComponentManager());
                }
            }
        }
        return componentManager;
    }

    // createComponentManager() should only be called once by componentManager().
    private oe.a_2 createComponentManager() {
        return new oe.a_2(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // The delegate is only set up when the application itself implements re.b_2; otherwise
        // delegate stays null and onDestroy skips it.
        if (application instanceof re.b_2) {
            delegate = componentManager().c();
            if (delegate.a()) {
                delegate.a = k();
            }
        }
    }

    /**
     * Injects the activity.
     */
    protected void inject() {
        // The flag makes inject idempotent, so a second context-available callback does not inject
        // twice.
        if (!injected) {
            injected = true;
            ContextInjector injector = (ContextInjector) b();
            // This cast throws ClassCastException if any subclass other than
            // UISettingDetailActivity calls inject.
            UISettingDetailActivity activity = (UISettingDetailActivity) this;
            injector.inject();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the field on destroy keeps the helper from holding a value past the activity's
        // lifetime.
        oe.g_2 helper = delegate;
        if (helper != null) {
            helper.a = null;
        }
    }
}
