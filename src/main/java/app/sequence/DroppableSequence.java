/*
 * A sequence that can return a new sequence with a given number of further leading elements
 * skipped.
 */
package app.sequence;

public interface DroppableSequence<T> extends Sequence<T> {
    DropSequence drop(int i);
}
