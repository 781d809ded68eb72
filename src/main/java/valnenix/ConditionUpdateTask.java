/*
 * Runnable that feeds one current-condition Resource into AnimThemeFragment.updateBackground,
 * together with a loading flag, the force flag it was built with and the animation setting.
 */
package valnenix;

import app.core.Resource;
import settings.AppSettings;

import com.weather.nold.api.current.CurrentConditionBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionUpdateTask implements Runnable 
{
    public final AnimThemeFragment outer;

    public final Resource result;

    public final boolean forceUpdate;

    public ConditionUpdateTask(AnimThemeFragment animThemeFragment, Resource resource, boolean forceUpdate) 
    {
        this.outer = animThemeFragment;
        this.result = resource;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final void run() 
    {
        boolean force = this.forceUpdate; 
        AnimThemeFragment fr = this.outer;
        Intrinsics.checkNotNullParameter(fr, "this$0");
        Resource result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        try 
        {
            // The loading flag is true only when result.status equals 3, and result.data must be a
            // CurrentConditionBean or null for the cast to pass.
            AnimThemeFragment.updateBackground(fr, (CurrentConditionBean)result.data, result.status == 3, force, AppSettings.isAnimationEnabled());
            Unit unit = Unit.INSTANCE;
        } 
        catch (Throwable throwable) 
        {
            // Any Throwable from the update, including a failed cast, is caught here and wrapped
            // by createFailure, whose result is dropped, so nothing propagates out of run().
            ResultKt.createFailure(throwable);
        }
    }
}
