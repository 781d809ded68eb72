/*
 * Runnable whose behaviour is picked by kind. Kind 0 returns at once, and every other kind
 * publishes an IndexHolder built with 7 on the shared event bus.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import app.core.IndexHolder;
import app.events.EventBusProvider;

public final class EventDispatchTask implements Runnable {
    public final int kind;

    public EventDispatchTask(int i) {
        this.kind = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // only touches the receiver class so that it gets initialized

                return;
            default:
                IndexHolder indexHolder = new IndexHolder(7);
                // Builds a new holder on every run and hands it to EventBusProvider.bus through
                // onNext.
                EventBusProvider.bus.onNext(indexHolder);
                return;
        }
    }
}
