/*
 * Keeps the a_5 entries whose b accepts spec, wraps each one as a flow, combines them with
 * CombinedFlow and passes each emitted state, with spec, to consumer.e.
 */
package constraints

import f3.s_2

internal suspend fun e_2.listen(
    spec: s_2,
    consumer: d_2
) {
    val interestingConstraints = a_5
        .filter { it.b(spec) }
        .map<c3.d_2, xg.e_2<b_2>> { xg.b_2(c3.c_2(it, null)) }
        .toTypedArray()

    // Consecutive equal states are reported only once
    val flow = xg.d_2(CombinedFlow(interestingConstraints))
    flow.a { consumer.e(spec, it) }
}
