package com.work;

import com.weather.nold.api.locations.LocationBean;

import pairs.LocationListPair;

import java.util.List;

import jg.p_2;

import kg.j_2;
import kg.k_2;

public final class LocationListPairFactory extends k_2 implements p_2 {
    public static final LocationListPairFactory instance = new LocationListPairFactory();

    public LocationListPairFactory() {
        super(2);
    }

    @Override // jg.p_2
    public final Object m(Object obj, Object obj2) {
        // Both arguments are cast unchecked, so any other argument types throw ClassCastException
        // before the pair is built.
        LocationBean locationBean = (LocationBean) obj;
        List list = (List) obj2;
        j_2.f(locationBean, "t1");
        j_2.f(list, "t2");
        return new LocationListPair(locationBean, list);
    }
}
