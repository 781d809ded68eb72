/*
 * Lazily skips the first count elements of a source sequence. The constructor rejects negative
 * counts. Each iterator() call builds a DropIterator that copies count into its own left counter
 * and discards source elements on its first hasNext or next call. drop folds a further skip into a
 * single DropSequence over the same source whenever the summed count still fits in an int.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class DropSequence<T> implements Sequence<T>, DroppableSequence<T> {
    public final int count;
    public final Sequence<T> source;

    /**
     * A count of zero is allowed and skips nothing; a count of -1 throws IllegalArgumentException
     * with the message "count must be non-negative, but was -1.".
     */
    public DropSequence(Sequence<? extends T> sequence, int count) {
        boolean valid = true;
        this.source = (Sequence<T>) sequence;
        this.count = count;
        if (count < 0) {
            valid = false;
        }
        if (!valid) {
            String str = "count must be non-negative, but was ";
            throw new IllegalArgumentException((str + count + '.').toString());
        }
    }

    @Override
    public final DropSequence drop(int i) {
        // With count 3, drop(2) gives a DropSequence over the original source with count 5, not a
        // second layer that skips 2 more.
        int i2 = this.count + i;
        // An overflowing sum wraps this sequence instead of merging the counts.
        return i2 < 0 ? new DropSequence<>(this, i) : new DropSequence<>(this.source, i2);
    }

    @Override
    public final Iterator<T> iterator() {
        // Each iterator() call gets its own counter, so two traversals each skip count elements
        // independently.
        final class DropIterator implements Iterator<T>, KMappedMarker {
            public final Iterator<T> iterator;
            public int left;

            public DropIterator(DropSequence<T> dropSequence) {
                iterator = dropSequence.source.iterator();
                left = dropSequence.count;
            }

            @Override
            public final boolean hasNext() {
                // Skip the elements that are still to be dropped.
                while (true) {
                    int left = this.left;
                    Iterator<T> iterator = this.iterator;
                    // Once left reaches 0 the loop exits at once, so later calls cost one
                    // delegated check; an exhausted source ends the skipping early.
                    if (left <= 0 || !iterator.hasNext()) {
                        return iterator.hasNext();
                    }
                    iterator.next();
                    this.left--;
                }
            }

            @Override
            public final T next() {
                while (true) {
                    int left = this.left;
                    Iterator<T> iterator = this.iterator;
                    // If the source runs out while elements are still to be dropped, the source
                    // iterator's next() is reached past its end, which under the Iterator contract
                    // throws NoSuchElementException.
                    if (left <= 0 || !iterator.hasNext()) {
                        return iterator.next();
                    }
                    // The skip happens here as well as in hasNext, so callers that call next()
                    // without hasNext() still never see the dropped elements.
                    iterator.next();
                    this.left--;
                }
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new DropIterator(this);
    }
}
