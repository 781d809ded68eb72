/*
 * Bridges a Kotlin Flow to LiveData. Collection starts when the LiveData gains an active observer
 * and is cancelled when it loses the last one, so the flow is collected anew on each activation
 * and the last value stays in between.
 */
package util

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object FlowUtils {

    /** LiveData that collects [flow] on the main thread while it has active observers. */
    @JvmStatic
    fun <T> toLiveData(flow: Flow<T>): LiveData<T> = FlowLiveData(flow)

    private class FlowLiveData<T>(private val flow: Flow<T>) : LiveData<T>() {
        // Main.immediate sets value on the main thread, as the LiveData setter needs, without
        // redispatching when already there.
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        private var job: Job? = null

        override fun onActive() {
            if (job?.isActive == true) return
            job = scope.launch { flow.collect { value = it } }
        }

        override fun onInactive() {
            job?.cancel()
            job = null
        }
    }
}
