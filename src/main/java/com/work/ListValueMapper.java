package com.work;

import app.core.Resource;

import java.util.List;

import jg.l_2;

import kg.j_2;
import kg.k_2;

public final class ListValueMapper extends k_2 implements l_2 {
    public static final ListValueMapper instance = new ListValueMapper();

    public ListValueMapper() {
        super(1);
    }

    @Override // jg.l_2
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        j_2.f(resource, "it");
        Object data = resource.data;
        j_2.c(data);
        // The cast to List does not check element types; data of any other type throws
        // ClassCastException here.
        return (List) data;
    }
}
