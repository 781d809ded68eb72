package adapters;

import android.os.Bundle;

import com.weather.nold.ui.search.SearchMapActivity;

import app.extensions.BaseActivity;

/**
 * Activity base that lazily creates one shared component manager and holds the component holder
 * between onCreate and onDestroy.
 */
public abstract class SearchMapActivityBase extends BaseActivity
        implements re.b_2 {

    public volatile oe.a_2 componentManager;

    public final Object componentManagerLock = new Object();

    public SearchMapActivityBase() {
        super(com.weather.nold.forecast.R.layout.activity_search_map);

        this.H(new SearchMapContextListener((SearchMapActivity) this));
    }

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once
        // set, and the second check inside the lock stops two threads creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new oe.a_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final t1.p0_2.b_2 i() {
        return ne.a_2.a(this, super.i());
    }

    public boolean injected = false;

    public oe.g_2 hiltComponentHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component holder is only set up when the application itself implements re.b_2;
        // otherwise hiltComponentHolder stays null.
        if (getApplication() instanceof re.b_2) {
            if (componentManager == null) {
                synchronized (componentManagerLock) {
                    if (componentManager == null) {
                        componentManager = new oe.a_2(this);
                    }
                }
            }
            hiltComponentHolder = componentManager.c();
            if (hiltComponentHolder.a()) {
                hiltComponentHolder.a = k();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Guarded because onCreate leaves the holder null when the application is not a re.b_2.
        if(hiltComponentHolder != null) {
            // Clears the reference stored in onCreate so the holder does not keep it past this
            // activity.
            hiltComponentHolder.a = null;
        }
    }
}
