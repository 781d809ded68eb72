/*
 * Implements e_2<b_2> over an array of child flows. On collection it hands yg.f_2 the children, a
 * factory for a null-filled state array of the same size, and a transform that emits the combined
 * value to the collector.
 */
package constraints

import kotlinx.coroutines.coroutineScope
import xg.e_2
import xg.f_2

internal class CombinedFlow(
    private val flows: Array<e_2<b_2>>
) : e_2<b_2> {
    override suspend fun a(collector: f_2<b_2>) {
        val childFlows = flows
        val initialChildStates = { arrayOfNulls<b_2>(childFlows.size) }
        // The first child state other than b_2.a_2.a wins
        val combiner = { arguments: Array<b_2?> ->
            arguments.firstOrNull { it != b_2.a_2.a } ?: b_2.a_2.a
        }

        // coroutineScope keeps collection suspended until the work started inside it completes.
        coroutineScope {
            yg.f_2(
                null,
                initialChildStates,
                { innerCollector: f_2<b_2>, values: Array<b_2?> ->
                    innerCollector.b(combiner(values))
                },
                collector,
                childFlows
            ).invoke(this)
        }
    }
}
