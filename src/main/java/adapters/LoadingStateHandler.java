/*
 * Stores a Boolean as AddLocationFragment.dayTime and redraws the wallpaper, ignoring null so
 * dayTime keeps its last value. CurrentConditionHandler writes the same field, so whichever runs
 * last decides the wallpaper.
 */
package adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateHandler extends Lambda implements Function1 {
    public final AddLocationFragment owner;

    public LoadingStateHandler(AddLocationFragment addLocationFragment) {
        super(1);
        this.owner = addLocationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool != null) {
            bool.booleanValue();
            AddLocationFragment addLocationFragment = this.owner;
            addLocationFragment.dayTime = bool;
            AddLocationFragment.updateWallpaper(addLocationFragment);
        }
        return Unit.INSTANCE;
    }
}
