/*
 * Adapts an e_2 to j_2: d passes receiver and value unchanged to the wrapped function's h, and
 * dispatcher is kept as a public field.
 */
package app.state;

import U3.c_2;
import U3.e_2;
import c0.b_2;
import c0.j_2;

public final class FunctionAdapter implements j_2 {
    public final e_2 function;
    public final c_2 dispatcher;

    public FunctionAdapter(e_2 tf, c_2 dispatcher) {
        this.function = tf;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object d(b_2 receiver, Object value) {
        return this.function.h(receiver, value);
    }
}
