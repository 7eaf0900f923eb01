/*
 * Pieces of the remote prompter that RemoteContent draws over the script: the listening
 * indicator, a dot and its label, shown while the session's listening is on, and the labels of
 * the confirm-leave bar's two buttons.
 */
package app.remote;

import O.Q1;


import s.f0_2;

import xml.A4_2;

public abstract class RemoteComposables {
    public static final Z.e_2 confirmLeaveContent = new Z.e_2(-1003262431, false, new RemoteText("Leave", 16));
    public static final Z.e_2 cancelLeaveContent = new Z.e_2(1517069882, false, new RemoteText("Cancel", 16));

    public static final void activeIndicator(SessionState session, f0.r_2 modifier, R.r_2 composer, int changed) {
        composer.b0(-213746377);
        int dirty = changed | (composer.h(session) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            RemoteScreens.openLayout(composer, f0_2.a(s.h_2.a, f0.c_2.r, composer, 48), modifier);
            // A green dot of 10 beside the label.
            s.m_2.a(n.w_2.c(s.b_2.u(s.k0_2.h(f0.o_2.a, 10), 0.0F, 0.0F, 6, 0.0F, 11), m0.y_2.d(4282242700L), y.e_2.a),
                    composer, 0);
            Q1.b("Listening", null, m0.s_2.b(m0.s_2.c, 0.7F), A4_2.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24966, 0, 262122);
            composer.p(true);
        } else {
            composer.V();
        }
        // Recomposition starts from the root, so the restart scope is not kept.
        composer.t();
    }
}
