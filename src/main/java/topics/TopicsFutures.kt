/*
 * Exposes the suspending TopicsManager.getTopics call as a ListenableFuture through the Api33Impl
 * variant of a sealed class.
 */
package topics

import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal sealed class TopicsFutures {
    internal class Api33Impl(manager: TopicsManager) : TopicsFutures() {
        private val manager: TopicsManager = manager

        fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // Each call starts the request in a new scope on Dispatchers.Default; that scope is
            // not stored in this class, and the work is reached through the returned future.
            return CoroutineScope(Dispatchers.Default).async {
                manager.getTopics(request)
            }.asListenableFuture()
        }
    }
}
