/*
 * Collects the flow from source.a into an ItemCollector built from config with second argument 1,
 * as a resumable step. Label moves from 0 to 1 before collection starts. A resume at label 1
 * returns unit, and any other label throws.
 */
package app.session

class SessionStarter(
    @JvmField val source: q.j_2,
    @JvmField val config: d0.p_2,
    completion: K3.d_2?
) : M3.j_2(2, completion), U3.e_2 {
    @JvmField
    var label: Int = 0

    override fun h(o: Any?, o1: Any?): Any? {
        return (l(o1 as K3.d_2, o) as SessionStarter).n(F3.A_2.a)
    }

    /**
     * The value argument is not read; only the completion changes.
     */
    override fun l(completion: K3.d_2, value: Any?): K3.d_2 {
        return SessionStarter(source, config, completion)
    }

    override fun n(result: Any?): Any? {
        val suspended = L3.a_2.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            o2.v_2.c(result)
            return F3.A_2.a
        }
        o2.v_2.c(result)
        val flow = source.a
        val collector = ItemCollector(config, 1)
        this.label = 1
        // The collection result is not inspected; this step always reports suspension.
        j4.u_2.j(flow, collector, this)
        return suspended
    }
}
