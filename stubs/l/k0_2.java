/*
 * Stand-in for the coroutine a Compose Transition runs while it is in the composition (a suspend
 * lambda over the transition): it waits on frames to move the animations along. The stand-in
 * animates nothing, so the coroutine ends at once.
 */
package l;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class k0_2 implements Function2<Object, Object, Object> {
    public final m0_2 transition;

    public k0_2(m0_2 transition, Continuation<?> completion) {
        this.transition = transition;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
