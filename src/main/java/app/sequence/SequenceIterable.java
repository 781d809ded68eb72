/*
 * Exposes a sequence as a Java Iterable for for-each loops; iterator() forwards to the wrapped
 * sequence, so iteration behaves exactly like that sequence's own iterator.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import sources.BaseSequence;

public final class SequenceIterable implements Iterable<Object>, KMappedMarker {
    public final Sequence $this_asIterable;

    public SequenceIterable(BaseSequence baseSequence) {
        this.$this_asIterable = baseSequence;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.$this_asIterable.iterator();
    }
}
