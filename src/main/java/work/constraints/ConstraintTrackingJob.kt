/*
 * Turns a shared constraint state tracker into a stream of Constrained or Unconstrained states for
 * one producer. Many producers share a single tracker: the first listener added reads the initial
 * state and starts tracking, and removing the last one stops it. Every change to the listeners
 * happens under the tracker's lock, and awaitClose keeps the producer suspended until its channel
 * closes.
 */
package work.constraints

import constraints.ConstraintListener
import constraints.ConstraintState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import work.Logger2
import work.trackers.ConstraintTrackerTags

suspend fun <T : Any> ProducerScope<ConstraintState>.track(tracker: ConstraintController<T>) {
    val stateTracker = tracker.stateTracker
    val listener = object : ConstraintListener<T> {
        override fun onChanged(value: T) {
            val metConstraint = tracker.isConstrained(value)
            val state = if (metConstraint) {
                ConstraintState.Constrained(tracker.constrainedValue())
            } else {
                ConstraintState.Unconstrained
            }
            // trySend is used because onChanged cannot suspend. Its result is ignored, so a failed
            // send drops the state.
            channel.trySend(state)
        }
    }

    synchronized(stateTracker.lock) {
        if (stateTracker.listeners.add(listener)) {
            // A size of 1 means this is the first listener, so the tracker must read and start
            // only here.
            if (stateTracker.listeners.size == 1) {
                stateTracker.state = stateTracker.readState()
                val tag = ConstraintTrackerTags.TAG
                Logger2.get().debug(
                    tag,
                    "${stateTracker.javaClass.simpleName}: initial state = ${stateTracker.state}",
                )
                stateTracker.startTracking()
            }
            // The current state is sent at once, so a new collector gets a value without waiting
            // for a change.
            listener.onChanged(stateTracker.state)
        }
    }

    awaitClose {
        synchronized(stateTracker.lock) {
            // Tracking stops only when this removal empties the listeners.
            if (stateTracker.listeners.remove(listener) && stateTracker.listeners.isEmpty()) {
                stateTracker.stopTracking()
            }
        }
    }
}
