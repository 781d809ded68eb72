/*
 * Takes a ColorItem passed to this observer and stores it as the selected colour in the settings
 * activity's view model, so observers of that value react to the choice.
 */
package ui.theme;

import com.weather.nold.bean.ColorItem;
import com.weather.nold.ui.style.theme.ColorThemeSettingActivity;

import app.util.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ColorItemSelectListener implements Observer {
    public final ColorThemeSettingActivity activity;

    public ColorItemSelectListener(ColorThemeSettingActivity colorThemeSettingActivity) {
        this.activity = colorThemeSettingActivity;
    }

    @Override
    public final void accept(Object obj) {
        ColorItem colorItem = (ColorItem) obj;
        // Throws if the item is null, before the view model is touched.
        Intrinsics.checkNotNullParameter(colorItem, "item");
        ColorThemeSettingActivity.Companion companion = ColorThemeSettingActivity.Companion;
        // LiveData setValue must run on the main thread, so this observer must be invoked there.
        this.activity.getViewModel().selectedColor.setValue(colorItem);
    }
}
