/*
 * Resets the shadow layer of WallpaperColorThemeFragment on each night-mode emission. Dark mode
 * gets the transparent_black_20 background and light mode a transparent one. The emitted Integer
 * is ignored; only isDarkMode() decides.
 */
package valnenix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ColorThemeBackgroundUpdater extends Lambda implements Function1 {
    public final WallpaperColorThemeFragment this$0;

    public ColorThemeBackgroundUpdater(WallpaperColorThemeFragment wallpaperColorThemeFragment) {
        super(1);
        this.this$0 = wallpaperColorThemeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        if (this.this$0.isDarkMode()) {
            this.this$0.getBinding().bgShadow.setBackgroundResource(com.weather.nold.forecast.R.color.transparent_black_20);
        } else {
            this.this$0.getBinding().bgShadow.setBackgroundResource(com.weather.nold.forecast.R.color.transparent);
        }
        return Unit.INSTANCE;
    }
}
