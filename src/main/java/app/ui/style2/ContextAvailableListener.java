/*
 * Bridges the activity's context-available callback to BaseActivity.inject(), so injection runs
 * once a context exists.
 */
package app.ui.style2;

import android.content.Context;

public final class ContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final BaseActivity activity;

    public ContextAvailableListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
