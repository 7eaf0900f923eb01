/*
 * A no-argument action that hands one bound value to a one-argument callback: kind 15 a feedback
 * ticket to the ticket list's open handler, kind 20 the shown terms to the consent screen's result
 * handler. Every kind does the same.
 */
package app.callbacks;

public final class BoundCallback implements V3.a_2 {
    public final V3.c_2 callback;
    public final int kind;
    public final Object value;

    public BoundCallback(V3.c_2 callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object a() {
        this.callback.h(this.value);
        return G3.A_2.a;
    }
}
