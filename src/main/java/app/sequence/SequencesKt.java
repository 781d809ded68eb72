/*
 * Drains a sequence into a List, choosing the list form according to how many elements the
 * iterator yields.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import collections.EmptyLists;

public class SequencesKt extends SequencesBase {
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        Iterator<? extends T> it = sequence.iterator();
        // An empty sequence returns the shared EmptyLists instance instead of allocating a list.
        if (!it.hasNext()) {
            return EmptyLists.INSTANCE;
        }
        T next = it.next();
        // Exactly one element gives a single-element list from listOf. Two or more fall through to
        // an ArrayList filled in iteration order, so a, b, c gives [a, b, c].
        if (!it.hasNext()) {
            return CollectionsKt.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
