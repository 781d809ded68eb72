/*
 * Runnable that posts a new IndexHolder built with 7 to the shared event bus each time it runs.
 */
package app.settings;

import app.core.IndexHolder;
import app.events.EventBusProvider;

public final class EventEmitter implements Runnable {
    @Override
    public final void run() {
        IndexHolder holder = new IndexHolder(7);
        EventBusProvider.bus.onNext(holder);
    }
}
