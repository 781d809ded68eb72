package app.location;

import java.util.List;

import jg.l_2;

import kg.j_2;
import kg.k_2;

public final class FirstCitySelector extends k_2 implements l_2 {
    public static final FirstCitySelector INSTANCE = new FirstCitySelector();

    public FirstCitySelector() {
        super(1);
    }

    /**
     * Throws if the list is empty, since it reads index 0 unchecked.
     */
    @Override
    public final Object invoke(Object models) {
        Object first;
        // Fails on a null list before indexing.
        j_2.f((List) models, "models");
        first = ((List) models).get(0);
        return first;
    }
}
