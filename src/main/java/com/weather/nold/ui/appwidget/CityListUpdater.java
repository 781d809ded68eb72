/*
 * Rebuilds the widget city picker's list each time the observed city list changes. It drops cities
 * keyed "-1", wraps each remaining city in a CityItem and puts an item with no city at the top. It
 * hands the result to the activity's adapter only when that differs from what the adapter already
 * holds.
 */
package com.weather.nold.ui.appwidget;

import com.weather.nold.api.locations.CityBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import city.CityItem;
import city.CityListAdapter;

import utils.ViewUtils;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class CityListUpdater extends Lambda<Unit> implements Function1<List<? extends CityBean>, Unit> {
    public final LocationConfigActivity activity;

    public CityListUpdater(LocationConfigActivity locationConfigActivity) {
        super(1);
        this.activity = locationConfigActivity;
    }

    @Override
    public final Unit invoke(List<? extends CityBean> list) {
        CityListAdapter cityListAdapter = this.activity.cityAdapter;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        // Cities stored under the "-1" key are left out; a null-city item is put first instead
        ArrayList savedCities = new ArrayList();
        for (CityBean city : list) {
            if (!Intrinsics.areEqual(city.getKey(), "-1")) {
                savedCities.add(city);
            }
        }
        // Capacity comes from the filtered list; the fallback of 10 applies only to iterables that
        // are not collections.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(savedCities, 10));
        for (CityBean bean : (ArrayList<CityBean>) savedCities) {
            items.add(new CityItem(bean));
        }
        List allItems = CollectionsKt.toMutableList(items);
        // Index 0 makes the no-city entry first; the activity's click handler turns a null city
        // into the "-1" key, after checking location permission.
        allItems.add(0, new CityItem(null));
        // Example: input [A, "-1" entry, B] becomes [no-city item, A, B]; if the adapter already
        // shows that list, it is left untouched and not refreshed.
        if (!ViewUtils.isSameList(cityListAdapter.getCities(), allItems)) {
            cityListAdapter.setCities(CollectionsKt.toList(allItems));
            // Passes the list that setCities just stored, not the local mutable copy.
            cityListAdapter.updateItems(cityListAdapter.getCities());
        }
        return Unit.INSTANCE;
    }
}
