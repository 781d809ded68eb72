/*
 * Two-argument Kotlin function, shared as one instance, that combines a LocationBean and a List
 * into a kotlin Pair, with the bean first and the list second. Both arguments are null-checked
 * before the pair is built.
 */
package com.work;

import com.weather.nold.api.locations.LocationBean;

import kotlin.Pair;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationListPairFactory extends Lambda implements Function2 {
    public static final LocationListPairFactory instance = new LocationListPairFactory();

    public LocationListPairFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        LocationBean locationBean = (LocationBean) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(locationBean, "t1");
        Intrinsics.checkNotNullParameter(list, "t2");
        // The Pair keeps the list by reference, so later changes to that list show through the
        // pair.
        return new Pair(locationBean, list);
    }
}
