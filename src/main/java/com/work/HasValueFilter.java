package com.work;

import app.core.Resource;

import jg.l_2;

import kg.j_2;
import kg.k_2;

public final class HasValueFilter extends k_2 implements l_2 {
    public static final HasValueFilter instance = new HasValueFilter();

    public HasValueFilter() {
        super(1);
    }

    @Override // jg.l_2
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        j_2.f(resource, "it");
        // Yields true only when the resource carries data; a null data field maps to false.
        return Boolean.valueOf(resource.data != null);
    }
}
