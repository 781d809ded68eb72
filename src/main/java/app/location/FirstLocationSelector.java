package app.location;

import java.util.List;

import jg.l_2;

import kg.j_2;
import kg.k_2;

import yf.p_2;

public final class FirstLocationSelector extends k_2 implements l_2 {
    public static final FirstLocationSelector INSTANCE = new FirstLocationSelector();

    public FirstLocationSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object locations) {
        // A null list fails this check before the first element is requested.
        j_2.f((List) locations, "it");
        return p_2.r0((List) locations);
    }
}
