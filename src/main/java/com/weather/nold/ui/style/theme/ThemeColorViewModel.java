/*
 * Backs the colour-theme screen. On creation it loads the saved colour history under historyKey,
 * builds a fixed preset list, and restores the selected colour whose id is kept under selectedKey.
 * colorList carries the history newest first, while historyColors, despite its name, carries the
 * presets. The selected id is stored as Gson JSON in the "SaveUtils" shared preferences, and
 * ColorSelectionHandler later updates the history and selection through these same fields.
 */
package com.weather.nold.ui.style.theme;

import analytics.Analytics;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.weather.nold.WeatherApp;
import com.weather.nold.bean.ColorItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

import app.util.ListPreferences;

public final class ThemeColorViewModel extends AndroidViewModel {

    /**
     * Storage key of the colour history list, kept oldest first; ColorSelectionHandler reads and
     * writes the same key.
     */
    public final String historyKey;
    /**
     * Preference key of the selected colour id, read by getSelectedColorId and written by
     * saveSelectedColorId.
     */
    public final String selectedKey;

    public final MutableLiveData<List<ColorItem>> colorList;

    /**
     * Stays unset when the saved id matches neither a history entry nor a preset.
     */
    public final MutableLiveData<ColorItem> selectedColor;
    public final MutableLiveData<List<ColorItem>> historyColors;

    public ThemeColorViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.historyKey = "key_history_color";
        this.selectedKey = "key_color_selected";
        this.colorList = new MutableLiveData<>();
        this.selectedColor = new MutableLiveData<>();
        this.historyColors = new MutableLiveData<>();
        List list = (List) ListPreferences.loadList(ColorItem[].class, "key_history_color");
        // asReversed gives a newest-first view; when nothing is saved it is an empty list, not
        // null.
        List reversedHistory = CollectionsKt.asReversed(list == null ? CollectionsKt.emptyList() : list);
        ArrayList arrayList = new ArrayList();
        // Thirteen two-colour presets in display order; the first one supplies the default id on
        // first launch.
        arrayList.add(new ColorItem(0, CollectionsKt.listOf(new String[]{"1AAEA5", "296F79"}),1, null));
        arrayList.add(new ColorItem(0,  CollectionsKt.listOf(new String[]{"DCB2FC", "7BB6FB"}),1, null));
        arrayList.add(new ColorItem(0, CollectionsKt.listOf(new String[]{"FC5B7C", "FB63A2"}),1, null));
        arrayList.add(new ColorItem(0, CollectionsKt.listOf(new String[]{"AF1714", "CD2662"}),1, null));
        arrayList.add(new ColorItem(0, CollectionsKt.listOf(new String[]{"F2748C", "FB837A"}),1, null));
        arrayList.add(new ColorItem(0, CollectionsKt.listOf(new String[]{"5462DE", "603895"}),1, null));
        arrayList.add(new ColorItem(0, CollectionsKt.listOf(new String[]{"01008E", "0000F7"}),1, null));
        arrayList.add(new ColorItem(0,CollectionsKt.listOf(new String[]{"010723", "043679"}),1, null));
        arrayList.add(new ColorItem(0, CollectionsKt.listOf(new String[]{"0D1B34", "3F5E7D"}),1, null));
        arrayList.add(new ColorItem(0, CollectionsKt.listOf(new String[]{"313030", "050505"}),1, null));
        arrayList.add(new ColorItem(0,  CollectionsKt.listOf(new String[]{"21272F", "37414F"}),1, null));
        arrayList.add(new ColorItem(0, CollectionsKt.listOf(new String[]{"16476B", "69BEB5"}),1, null));
        arrayList.add(new ColorItem(0, CollectionsKt.listOf(new String[]{"AEAEB3", "6373A8"}),1, null));
        this.colorList.setValue(reversedHistory);
        // Finds the newest history entry whose id equals the saved id; selectedLast stays null
        // when none matches.
        Iterator listIterator = reversedHistory.iterator();
        ColorItem selectedLast;
        while (true) {
            if (!listIterator.hasNext()) {
                selectedLast = null;
                break;
            }
            ColorItem cl = (ColorItem) listIterator.next();
            if ((cl.getColorID() == getSelectedColorId() ? 1 : 0) == 1) {
                selectedLast = cl;
                break;
            }
        }
        if (selectedLast != null) {
            selectedColor.setValue(selectedLast);
        }
        // The presets are searched next, and a match here overwrites any history match, so a
        // preset wins when both share the id.
        MutableLiveData colorlist = historyColors;
        Iterator iterator = arrayList.iterator();
        ColorItem cl;
        do {
            if (!iterator.hasNext()) {
                cl = null;
                break;
            }
            cl = (ColorItem) iterator.next();
        } while ((cl.getColorID() == getSelectedColorId() ? 1 : 0) != 1);
        if (cl != null) {
            selectedColor.setValue(cl);
        }
        colorlist.setValue(arrayList);
        // -1 means nothing saved yet; the first launch then stores the id of the first preset as
        // the default.
        if (getSelectedColorId() == -1) {
            int lastii = ((ColorItem) CollectionsKt.first(arrayList)).getColorID();
            saveSelectedColorId(lastii);
        }
    }

    /**
     * Reads the stored JSON string from SaveUtils and parses it with Gson as an int, returning -1
     * when the key is missing; each call reads preferences again, so the loops in the constructor
     * re-read it for every item they check.
     */
    public final int getSelectedColorId() {
        Class<Integer> clazz = Integer.TYPE;
        String key = this.selectedKey;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        boolean initialized = WeatherApp.initialized;
        SharedPreferences preferences = WeatherApp.InstanceHolder.getInstance2().getSharedPreferences("SaveUtils", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere…AG, Context.MODE_PRIVATE)");
        String string = preferences.getString(key, null);
        Object parsed = string != null ? new Gson().fromJson(string, clazz) : null;
        Integer num = (Integer) parsed;
        return num != null ? num.intValue() : -1;
    }

    /**
     * Writes the id as a Gson JSON string under selectedKey, the format getSelectedColorId parses
     * back; apply() persists asynchronously.
     */
    public final void saveSelectedColorId(int i) {
        Object value = Integer.valueOf(i);
        String key = this.selectedKey;
        Intrinsics.checkNotNullParameter(key, "key");
        boolean initialized = WeatherApp.initialized;
        SharedPreferences preferences = WeatherApp.InstanceHolder.getInstance2().getSharedPreferences("SaveUtils", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere…AG, Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "preferences.edit()");
        edit.putString(key, new Gson().toJson(value)).apply();
    }
}
