/*
 * Runs one-time injection for the built-in background activity when its context first becomes
 * available, setting the activity's injected flag and then calling onDialogDismissed on the
 * activity's component.
 */
package ui.theme;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weather.nold.ui.style.theme.BuiltInBGActivity;

public final class BuiltInBgInjector implements OnContextAvailableListener {
    public final HiltBuiltInBgActivity activity;

    public BuiltInBgInjector(BuiltInBGActivity builtInBGActivity) {
        this.activity = builtInBGActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag turns repeated context-available callbacks into no-ops, so the component method
        // runs at most once per activity instance.
        if (!this.activity.injected) {
            this.activity.injected = true;
            BuiltInBGActivity builtInBGActivity = (BuiltInBGActivity) this.activity;
            ((ThemeCallback) this.activity.generatedComponent()).onDialogDismissed();
        }
    }
}
