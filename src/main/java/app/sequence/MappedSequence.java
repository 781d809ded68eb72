/*
 * Lazily applies a transform to each element of a base sequence. Each iterator() call opens a new
 * iterator on the base sequence, and the transformer runs once per next() call, so results are not
 * cached and a second traversal reruns the transform.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import sources.BaseSequence;
import sources.Transform;

public final class MappedSequence<T, R> implements Sequence<R> {
    public final Sequence<T> sequence;
    public final Function1<T, R> transformer;

    public MappedSequence(BaseSequence baseSequence, Transform transform) {
        this.sequence = (Sequence<T>) baseSequence;
        this.transformer = (Function1<T, R>) transform;
    }

    @Override
    public final Iterator<R> iterator() {
        final class MappedIterator implements Iterator<R>, KMappedMarker {
            public final Iterator<T> iterator = MappedSequence.this.sequence.iterator();

            @Override
            public final boolean hasNext() {
                // Delegates directly, so the mapped sequence always has the same length as the
                // base sequence.
                return iterator.hasNext();
            }

            @Override
            public final R next() {
                // The transform runs only when an element is requested; an element that is never
                // reached is never transformed.
                return MappedSequence.this.transformer.invoke(iterator.next());
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new MappedIterator();
    }
}
