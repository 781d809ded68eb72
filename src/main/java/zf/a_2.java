/*
 * Implements contains and remove for Map.Entry arguments by casting itself to d_2 and delegating
 * to the object in its o field. Any argument that is not a Map.Entry gives false.
 */
package zf;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class a_2<E extends Map.Entry<? extends K, ? extends V>, K, V> extends yf.f_2<E> {
    @Override
    public final boolean contains(Object element) {
        if (element instanceof Map.Entry) {
            d_2 entrySet = (d_2)this;
            return entrySet.o.d((Map.Entry)element);
        } else {
            return false;
        }
    }

    @Override
    public final boolean remove(Object element) {
        if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)element;
            c_2 map = ((d_2)this).o;
            map.b();
            int index = map.g(entry.getKey());
            boolean removed = false;
            // Only removes when both the key and the value match.
            if (index >= 0) {
                Object[] values = map.p;
                if (Intrinsics.areEqual(values[index], entry.getValue())) {
                    map.j(index);
                    removed = true;
                } else {
                    removed = false;
                }
            }

            return removed;
        } else {
            return false;
        }
    }
}
