/*
 * A Runnable that carries one condition result and its force flag and, when run, passes them to
 * AnimThemeFragment2.updateBackground along with the current animation setting.
 */
package valnenix;

import com.weather.nold.api.current.CurrentConditionBean;

import app.core.Resource;

import kotlin.ResultKt;

import settings.AppSettings;

public final class WeatherUpdateTask implements Runnable {
    public final AnimThemeFragment2 fragment;
    public final Resource result;
    public final boolean force;

    public WeatherUpdateTask(AnimThemeFragment2 fragment, Resource result, boolean force) {
        this.fragment = fragment;
        this.result = result;
        this.force = force;
    }

    @Override
    public final void run() {
        boolean force = this.force;
        AnimThemeFragment2 fragment = this.fragment;
        Resource result = this.result;
        try {
            // loading is passed as true only when result.status equals 3, and the animation flag
            // is read from AppSettings at run time, not when the task was created.
            AnimThemeFragment2.updateBackground(fragment, (CurrentConditionBean) result.data, result.status == 3, force, AppSettings.isAnimationEnabled());
        } catch (Throwable e) {
            // a failed background update is ignored
            ResultKt.createFailure(e);
        }
    }
}
