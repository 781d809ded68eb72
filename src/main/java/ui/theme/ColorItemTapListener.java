/*
 * Takes a ColorItem and makes it the view model's selected colour; its body matches
 * ColorItemSelectListener, so either one can feed the same selection.
 */
package ui.theme;

import com.weather.nold.bean.ColorItem;
import com.weather.nold.ui.style.theme.ColorThemeSettingActivity;

import app.util.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ColorItemTapListener implements Observer {
    public final ColorThemeSettingActivity activity;

    public ColorItemTapListener(ColorThemeSettingActivity colorThemeSettingActivity) {
        this.activity = colorThemeSettingActivity;
    }

    @Override
    public final void accept(Object obj) {
        ColorItem colorItem = (ColorItem) obj;
        // A null item throws here, leaving the current selection unchanged.
        Intrinsics.checkNotNullParameter(colorItem, "item");
        ColorThemeSettingActivity.Companion companion = ColorThemeSettingActivity.Companion;
        // setValue is only allowed on the main thread, so callers must deliver items there.
        this.activity.getViewModel().selectedColor.setValue(colorItem);
    }
}
