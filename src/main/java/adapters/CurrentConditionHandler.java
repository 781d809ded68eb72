/*
 * Handles a Resource of current conditions for AddLocationFragment. When its data is present, the
 * whole Resource is stored as currentCondition, the day flag is taken from the
 * CurrentConditionBean, and the wallpaper is redrawn. A Resource with null data changes nothing.
 */
package adapters;

import com.weather.nold.api.current.CurrentConditionBean;

import app.core.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurrentConditionHandler extends Lambda implements Function1 {
    public final AddLocationFragment owner;

    public CurrentConditionHandler(AddLocationFragment addLocationFragment) {
        super(1);
        this.owner = addLocationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Object data = resource.data;
        if (data != null) {
            AddLocationFragment addLocationFragment = this.owner;
            // Both fields are set before updateWallpaper so it reads the new values.
            addLocationFragment.currentCondition = resource;
            addLocationFragment.dayTime = ((CurrentConditionBean) data).isDayTime();
            AddLocationFragment.updateWallpaper(addLocationFragment);
        }
        return Unit.INSTANCE;
    }
}
