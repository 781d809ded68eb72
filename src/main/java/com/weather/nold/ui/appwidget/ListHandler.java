/*
 * Receives each city list the view model publishes and rebuilds the adapter's rows from it. Beans
 * with the current-location key "-1" are removed, the rest become CityItems in their original
 * order, and one CityItem with a null city is put first. The adapter is updated only when this
 * list differs from the rows it already shows.
 */
package com.weather.nold.ui.appwidget;

import com.weather.nold.api.locations.CityBean;

import utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import city.CityItem;
import city.CityListAdapter;

import kotlin.Unit;

public final class ListHandler extends Lambda implements Function1 {
    public final WidgetAddLocationActivity activity;

    public ListHandler(WidgetAddLocationActivity widgetAddLocationActivity) {
        super(1);
        this.activity = widgetAddLocationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List cities = (List) obj;
        CityListAdapter cityListAdapter = this.activity.adapter;
        Intrinsics.checkNotNullExpressionValue(cities, "list");
        // The current-location entry is dropped here and put back at the top
        ArrayList filtered = new ArrayList<>();
        for (Object item : (Iterable) cities) {
            if (!Intrinsics.areEqual(((CityBean) item).getKey(), "-1")) {
                filtered.add(item);
            }
        }
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Object bean : filtered) {
            items.add(new CityItem((CityBean) bean));
        }
        List filter = CollectionsKt.toMutableList((java.util.Collection) items);
        // Example: keys ["-1", "A", "B"] give rows [null, A, B]; an empty list still gives the
        // single null row, so the current-location choice is always offered.
        filter.add(0, new CityItem(null));
        if (!ViewUtils.isSameList(cityListAdapter.getCities(), filter)) {
            cityListAdapter.updateItems(CollectionsKt.toList(filter));
        }
        return Unit.INSTANCE;
    }
}
