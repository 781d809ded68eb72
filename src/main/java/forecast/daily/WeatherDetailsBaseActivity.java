package forecast.daily;

import android.os.Bundle;

import app.extensions.BaseActivity;

import com.weather.nold.forecast.R;
import com.weather.nold.ui.detail.WeatherDetailsActivity;

import t1.p0_2;

public abstract class WeatherDetailsBaseActivity extends BaseActivity implements re.b_2 {
    /**
     * volatile is needed so the double-checked lazy creation of the manager publishes safely
     * across threads.
     */
    public volatile oe.a_2 componentManager;
    public final Object componentLock = new Object();
    public oe.g_2 viewModelHelper;
    public boolean injected = false;

    public WeatherDetailsBaseActivity() {
        super(R.layout.activity_daily_weather_detail);
        // The injector is registered in the constructor so that it is in place before onCreate
        // runs.
        H(new WeatherDetailsInjector((WeatherDetailsActivity) this));
    }

    @Override
    public final Object b() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new oe.a_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final p0_2.b_2 i() {
        return ne.a_2.a(this, super.i());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Component setup happens only when the Application itself implements re.b_2.
        if (getApplication() instanceof re.b_2) {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new oe.a_2(this);
                    }
                }
            }
            oe.g_2 activityComponentHelper = this.componentManager.c();
            this.viewModelHelper = activityComponentHelper;
            if (activityComponentHelper.a()) {
                // The value of k() is stored only when the helper's a() check allows it.
                this.viewModelHelper.a = k();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        oe.g_2 activityComponentHelper = this.viewModelHelper;
        if (activityComponentHelper != null) {
            // The reference is cleared on destroy so the helper does not keep the destroyed
            // activity's state.
            activityComponentHelper.a = null;
        }
    }
}
