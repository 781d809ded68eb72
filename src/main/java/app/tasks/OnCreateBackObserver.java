/*
 * Lifecycle observer that, once the activity reaches ON_CREATE, looks up the activity's platform
 * back-invoked dispatcher, stores it in the back dispatcher's f field and then calls d with that
 * dispatcher's h field. Every other event is ignored.
 */
package app.tasks;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.tasks.a0_2;
import app.tasks.j_2;

import kotlin.jvm.internal.Intrinsics;

public final class OnCreateBackObserver implements LifecycleEventObserver {
    public final a0_2 dispatcher;
    public final j_2 owner;

    public OnCreateBackObserver(j_2 owner, a0_2 dispatcher) {
        this.dispatcher = dispatcher;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        a0_2 backDispatcher = this.dispatcher;
        // Both null checks run on every event, before the event is tested.
        Intrinsics.checkNotNullParameter(backDispatcher, "$dispatcher");
        j_2 activity = this.owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (event == Lifecycle.Event.ON_CREATE) {
            // Once the activity is created, hand the platform back dispatcher to the back-press dispatcher.
            OnBackInvokedDispatcher invoker = j_2.b_2.a.a(activity);
            Intrinsics.checkNotNullParameter(invoker, "invoker");
            // f is assigned before d is called, so anything d reads from f is already the new
            // invoker.
            backDispatcher.f = invoker;
            backDispatcher.d(backDispatcher.h);
        }
    }
}
