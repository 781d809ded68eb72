/*
 * Injects a BaseActivity once its context becomes available. The first callback sets the
 * activity's injected flag, casts its generated component to ActivityEntryPoint and calls inject;
 * any later callback does nothing.
 */
package app.base;

import android.content.Context;

import com.weather.nold.ui.style.CustomActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {

    public final BaseActivity activity;

    public ActivityContextListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseActivity activity = this.activity;
        // The flag is set before inject runs, so a repeated context callback cannot inject a
        // second time.
        if (!activity.injected) {
            activity.injected = true;
            ActivityEntryPoint entryPoint = (ActivityEntryPoint) activity.generatedComponent();
            // the cast fails when the listener is attached to anything but a CustomActivity
            CustomActivity customActivity = (CustomActivity) activity;
            entryPoint.inject();
        }
    }
}
