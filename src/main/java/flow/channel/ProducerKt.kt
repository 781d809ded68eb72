/*
 * Suspends a producer until its channel closes or the coroutine is cancelled, then always runs the
 * removal block; it must be called from the producer's own context.
 */
package flow.channel

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import work.constraints.ListenerRemoval
import kotlin.coroutines.resume

public suspend fun ProducerScope<*>.awaitClose2(block: ListenerRemoval) {
    val ctx = kotlin.coroutines.coroutineContext
    check(ctx[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        block()
    }
}
