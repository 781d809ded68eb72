/*
 * Receiver for values pushed into a sequence under construction, either one at a time or all at
 * once from an iterator, with a continuation passed on each call.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.Unit;
import coroutine.context.Continuation;

public abstract class SequenceBuilder<T> {
    public abstract Object yieldAll(Iterator<? extends T> iterator, Continuation<? super Unit> continuation);

    public abstract void yieldValue(Object value, Continuation continuation);
}
