/*
 * Stand-in for kotlinx.coroutines' StateFlowImpl (a MutableStateFlow) under its mangled name: g
 * is compareAndSet, handed on to the real MutableStateFlow it holds.
 */
package k4;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class E_2 {
    public final MutableStateFlow real;

    public E_2(Object initialValue) {
        this.real = StateFlowKt.MutableStateFlow(initialValue);
    }

    public boolean g(Object expect, Object update) {
        return this.real.compareAndSet(expect, update);
    }
}
