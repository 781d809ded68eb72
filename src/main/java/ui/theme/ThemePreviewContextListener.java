/*
 * Context-available listener that HiltThemePreviewActivity's constructor registers. When the
 * context appears, it runs the activity's one-time component step: it sets injected, fetches the
 * generated component, casts it to ThemeStateListener and calls onStateChanged. The injected flag
 * prevents a second notification if the context becomes available again.
 */
package ui.theme;

import android.content.Context;

import com.weather.nold.ui.style.theme.ThemePreviewActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ThemePreviewContextListener implements OnContextAvailableListener {
    public final HiltThemePreviewActivity activity;

    public ThemePreviewContextListener(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltThemePreviewActivity hiltThemePreviewActivity = this.activity;
        if (!hiltThemePreviewActivity.injected) {
            // The flag is set before the component is fetched, so a failing cast or call still
            // leaves the activity marked as injected.
            hiltThemePreviewActivity.injected = true;
            ThemeStateListener themeStateListener = (ThemeStateListener) hiltThemePreviewActivity.generatedComponent();
            ThemePreviewActivity themePreviewActivity = (ThemePreviewActivity) hiltThemePreviewActivity;
            themeStateListener.onStateChanged();
        }
    }
}
