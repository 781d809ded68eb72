/*
 * Feeds lifecycle events into one LifecycleRegistry through a Handler. Each event is posted at the
 * front of the queue, but any event still pending is run first. Events therefore reach the
 * registry in the order they were dispatched, and an event that has already been applied is not
 * applied again.
 */
package app.extensions;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleDispatcher {

    public final LifecycleRegistry registry;
    public EventRunnable pendingRunnable;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the dispatcher.
     */
    public final Handler handler;

    // Runs the still pending event first, then queues the new one at the front of the queue.
    public final void dispatchEvent(Lifecycle.Event event) {
        EventRunnable eventRunnable = pendingRunnable;
        if (eventRunnable != null) {
            Intrinsics.checkNotNull(eventRunnable);
            eventRunnable.run();
        }
        EventRunnable eventRunnable2 = new EventRunnable(registry, event);
        pendingRunnable = eventRunnable2;
        handler.postAtFrontOfQueue(eventRunnable2);
    }

    public LifecycleDispatcher(LifecycleOwner provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");

        this.registry = new LifecycleRegistry(provider);
        this.handler = new Handler();
    }

    public static final class EventRunnable implements Runnable {

        /**
         * Set after handleLifecycleEvent succeeds, so the queued copy returns at once if
         * dispatchEvent already ran it. After an exception or an OutOfMemoryError it stays false,
         * so a later run, from the queue or from the next dispatchEvent, tries the event again.
         */
        public boolean handled;
        public final Lifecycle.Event event;
        public final LifecycleRegistry registry;

        public EventRunnable(LifecycleRegistry lifecycleRegistry, Lifecycle.Event event) {
            Intrinsics.checkNotNullParameter(lifecycleRegistry, "mRegistry");
            Intrinsics.checkNotNullParameter(event, "mEvent");
            this.registry = lifecycleRegistry;
            this.event = event;
        }

        @Override
        public final void run() {
            if (handled) {
                return;
            }
            try {
                this.registry.handleLifecycleEvent(this.event);
                handled = true;
            } catch (Exception e) {

            } catch (OutOfMemoryError e) {
                System.gc();
            }
        }
    }
}
