package topics

import ah.g_2
import d2.a_2
import d2.b_2
import d2.f_2
import ug.a0_2
import zg.m_2

internal sealed class TopicsFutures {
    /**
     * Sealed parent, so a when over TopicsFutures is exhaustive; this is its only subclass here.
     */
    internal class Api33Impl(manager: f_2) : TopicsFutures() {
        private val manager: g_2 = manager

        fun getTopicsAsync(request: a_2): o8.a_2<b_2> {
            return v8.b_2.i(aa.e_2.j(a0_2.a(m_2.a)) {
                manager.i(request)
            })
        }
    }
}
