/*
 * Zero-argument action that passes the negation of a stored boolean to a U3.c_2 function and
 * returns F3.A_2.a.
 */
package app.prompter;

public final class BooleanToggleAction implements U3.a_2 {
    public final int kind;
    public final U3.c_2 function;
    public final boolean value;

    public BooleanToggleAction(U3.c_2 function1, boolean z, int i) {
        kind = i;
        function = function1;
        value = z;
    }

    @Override
    public final Object a() {
        // Both branches do the same, so kind never changes the result: true sends false to j.
        switch (kind) {
            case 0:
                function.j(!value);
                return F3.A_2.a;
            default:
                function.j(!value);
                return F3.A_2.a;
        }
    }
}
