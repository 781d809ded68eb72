/*
 * Handles a colour picked on the colour-theme screen by wrapping it in a ColorItem, recording it
 * in the saved colour history, and pushing both the updated history and the new selection into the
 * activity's ThemeColorViewModel. Storage keeps the history oldest first, while the LiveData shown
 * to the screen is newest first.
 */
package com.weather.nold.ui.style.theme;

import analytics.Analytics;

import com.weather.nold.bean.ColorItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.util.ListPreferences;

public final class ColorSelectionHandler extends Lambda implements Function1 {

    public final ColorThemeSettingActivity activity;

    public ColorSelectionHandler(ColorThemeSettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // A non-String argument fails the cast, and a null is rejected by the Kotlin null check
        // before anything is saved.
        String color = (String) arg;
        Intrinsics.checkNotNullParameter(color, "color");
        ColorThemeSettingActivity.Companion companion = ColorThemeSettingActivity.Companion;
        ThemeColorViewModel model = this.activity.getViewModel();
        ColorItem item = new ColorItem(0, CollectionsKt.listOf(color),1, null);
        List list = ListPreferences.loadList(ColorItem[].class, model.historyKey);
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        ArrayList colors = (ArrayList) CollectionsKt.toMutableList((Collection) list);
        // Move an existing color to the end, otherwise append and keep at most 10 entries
        if (colors.contains(item)) {
            colors.remove(item);
            colors.add(item);
        } else {
            // Example: with 10 entries stored and a new colour picked, index 0 (the oldest) is
            // dropped and the new item is appended, so the count stays at 10.
            if (colors.size() >= 10) {
                colors.remove(0);
            }
            colors.add(item);
        }
        ListPreferences.saveList(model.historyKey, colors);
        // asReversed gives a newest-first view over the same list for display, while storage keeps
        // oldest first.
        model.colorList.setValue(CollectionsKt.asReversed(colors));
        // The picked item becomes the selection whether it was new or already in the history.
        model.selectedColor.setValue(item);
        return Unit.INSTANCE;
    }
}
