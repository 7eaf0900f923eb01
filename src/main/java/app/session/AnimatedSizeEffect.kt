/*
 * Moves the animatable's size value toward targetValue as a resumable two-argument step. When the
 * current value already equals the target nothing runs. With animate off the value is set
 * directly. With animate on, the current size is classed against the thresholds, a spec is chosen
 * from the animationSpec field or from that class, and the value animates toward the target. The
 * label field records which suspension point a resume returns to.
 */
package app.session

class AnimatedSizeEffect(
    @JvmField val animatable: l.c_2,
    @JvmField val targetValue: Float,
    @JvmField val animate: Boolean,
    @JvmField val thresholds: SizeThresholds,
    @JvmField val animationSpec: q.i_2?,
    completion: K3.d_2?
) : M3.j_2(2, completion), U3.e_2 {
    /**
     * 0 before the first run, 1 after the direct set, 2 on the animated path; any other value
     * makes a resume throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * Builds a fresh instance bound to the completion passed as o1, then starts it with a unit
     * result; o is not read.
     */
    override fun h(o: Any?, o1: Any?): Any? {
        return (l(o1 as K3.d_2, o) as AnimatedSizeEffect).n(F3.A_2.a)
    }

    override fun l(completion: K3.d_2, value: Any?): K3.d_2 {
        val thresholds = this.thresholds
        val animationSpec = animationSpec
        return AnimatedSizeEffect(animatable, targetValue, this.animate, thresholds, animationSpec, completion)
    }

    override fun n(result: Any?): Any? {
        val suspended = L3.a_2.COROUTINE_SUSPENDED
        val label = this.label
        val unit = F3.A_2.a
        // Labels 1 and 2 mean a suspended call has finished, so a resume only passes result
        // through o2.v_2.c and reports unit.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                o2.v_2.c(result)
                return unit
            }
            o2.v_2.c(result)
            return unit
        }
        o2.v_2.c(result)
        val animatable = this.animatable
        val current = (animatable.e.getValue() as c1.f_2).h
        val target = this.targetValue
        // Equal sizes skip all work and return unit without changing label.
        if (!c1.f_2.b(current, target)) {
            if (!this.animate) {
                val targetSize = c1.f_2(target)
                this.label = 1
                // A set that suspends falls through to the shared return of suspended below.
                if (animatable.e(this, targetSize) !== suspended) {
                    return unit
                }
            } else {
                val currentSize = (animatable.e.getValue() as c1.f_2).h
                val thresholds = this.thresholds
                // Primary is tested before tertiary and secondary, so a size equal to several
                // thresholds is classed as primary.
                val atPrimary = c1.f_2.b(currentSize, thresholds.primarySize)
                var spec: l.n0_2? = null
                // Interaction that matches the size the animation currently rests on.
                val reached: Any? = if (atPrimary) {
                    q.l_2(0L)
                } else if (c1.f_2.b(currentSize, thresholds.tertiarySize)) {
                    q.g_2()
                } else if (c1.f_2.b(currentSize, thresholds.secondarySize)) {
                    q.d_2()
                } else {
                    null
                }
                this.label = 2
                val defaultSpec = P.j_2.a
                val previous = animationSpec
                // A non-null animationSpec field takes precedence over the class: any of its four
                // listed kinds selects P.j_2.a, and any other kind leaves spec null. Example: the
                // field is null and the size equals thresholds.tertiarySize, so reached is q.g_2
                // and spec becomes P.j_2.c.
                if (previous != null) {
                    val isFirstKind = previous is q.l_2
                    val enterSpec = P.j_2.a
                    if (isFirstKind || previous is q.b_2 || previous is q.g_2 || previous is q.d_2) {
                        spec = enterSpec
                    }
                } else if (reached != null) {
                    val isFirstKind = reached is q.l_2
                    val exitSpec = P.j_2.b
                    if (!isFirstKind && reached !is q.b_2) {
                        if (reached is q.g_2) {
                            spec = P.j_2.c
                        } else if (reached is q.d_2) {
                            spec = exitSpec
                        }
                    } else {
                        spec = exitSpec
                    }
                }
                val animatable1 = this.animatable
                var outcome: Any?
                if (spec != null) {
                    outcome = l.c_2.c(animatable1, c1.f_2(target), spec, null, this, 12)
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                } else {
                    outcome = animatable1.e(this, c1.f_2(target))
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                }
                if (outcome !== suspended) {
                    return unit
                }
            }
            return suspended
        }
        return unit
    }
}
