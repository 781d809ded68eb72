/*
 * An RxJava Observable whose subclasses must also be able to push their output into a coroutine
 * FlowCollector as Value items.
 */
package app.flow;

import io.reactivex.Observable;
import kotlinx.coroutines.flow.FlowCollector;
import values.Value;

public abstract class AbstractFlow<T> extends Observable<T> {
    public abstract void collectTo(FlowCollector<? super Value> flowCollector);
}
