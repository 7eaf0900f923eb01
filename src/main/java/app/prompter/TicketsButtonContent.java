/*
 * Supplies the content of a button whose label reads "Open Tickets (", then ticketCount, then ")".
 * f casts its three untyped arguments and checks the scope with Intrinsics.checkNotNullParameter.
 */
package app.prompter;

import kotlin.jvm.internal.Intrinsics;

public final class TicketsButtonContent implements V3.f_2 {
    public final int ticketCount;

    public TicketsButtonContent(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    @Override
    public final Object f(Object scopeObj, Object composerObj, Object changedObj) {
        s.h0_2 buttonScope = (s.h0_2) scopeObj;
        R.r_2 composer = (R.r_2) composerObj;
        int changed = (Integer) changedObj;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // The label is emitted through O.Q1.b only when composer.S accepts the change flags;
        // otherwise composer.V is called instead.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            O.Q1.b(A3.e_2.n(new java.lang.StringBuilder("Open Tickets ("), ticketCount, ")"), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.V();
        }
        return G3.A_2.a;
    }
}
