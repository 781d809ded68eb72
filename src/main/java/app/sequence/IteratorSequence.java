/*
 * Wraps one existing iterator as a sequence; every iterator() call returns that same object, so
 * once it is consumed, later traversals see no elements.
 */
package app.sequence;

import java.util.Iterator;

public final class IteratorSequence implements Sequence<Object> {
    public final Iterator iterator;

    public IteratorSequence(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.iterator;
    }
}
