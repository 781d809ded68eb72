package ui.theme;

import android.app.Application;
import android.os.Bundle;

import com.weather.nold.ui.style.theme.ThemePreviewActivity;
import components.ActivityComponentHelper;
import components.ActivityComponentManager;
import app.extensions.BaseActivity;
import app.inject.GeneratedComponentManager;
import lifecycle.MathRounder;
import viewmodel.ActivityViewModelFactoryHelper;

/**
 * Base for ThemePreviewActivity. The constructor casts this to that type, so that class must be
 * the only subclass.
 */
public abstract class HiltThemePreviewActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public ActivityComponentHelper contextHelper;
    public boolean injected = false;

    public HiltThemePreviewActivity() {
        super(com.weather.nold.forecast.R.layout.activity_theme_preview);
        // Registered in the constructor so the listener is in place before the context becomes
        // available. The cast fails for any other subclass.
        addOnContextAvailableListener(new ThemePreviewContextListener((ThemePreviewActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read skips the lock once a manager exists, and the
        // lock makes sure only one manager is ever built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final MathRounder.DefaultCreationExtras getDefaultViewModelCreationExtras() {
        return ActivityViewModelFactoryHelper.withExtras(this, super.getDefaultViewModelCreationExtras());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application application = getApplication();
        // The helper is set up only when the application also implements
        // GeneratedComponentManager. Otherwise contextHelper stays null.
        boolean isComponentApplication = application instanceof GeneratedComponentManager;
        if (isComponentApplication) {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            ActivityComponentHelper createHelper = this.componentManager.createHelper();
            this.contextHelper = createHelper;
            // Creation extras are handed only to a helper that reports itself valid.
            if (createHelper.isValid()) {
                this.contextHelper.extras = getCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate never created a helper.
        ActivityComponentHelper activityComponentHelper = this.contextHelper;
        if (activityComponentHelper != null) {
            activityComponentHelper.extras = null;
        }
    }
}
