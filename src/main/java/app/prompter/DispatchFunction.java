/*
 * Routes one-argument calls to one of five behaviours chosen by kind, using the target and source
 * captured at construction. Kind 0 looks up a list item and passes it to a function. Kind 1
 * removes a waiter from a lock-guarded list. Kind 2 builds a d0.b_2 with a freshly issued id. The
 * other kinds handle key events and return a Boolean. The kind given to the constructor must match
 * the runtime types of target and source, or the casts in h throw ClassCastException.
 */
package app.prompter;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class DispatchFunction implements V3.c_2 {
    public final int kind;
    public final Object target;
    public final Object source;

    public DispatchFunction(Object target, int kind, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    // kind selects which of the shared lambda bodies runs
    @Override
    public final Object h(Object arg) {
        // Stays false unless a key branch actually acts, so unhandled events report false.
        boolean handled = false;
        switch (this.kind) {
            case 0:
                int index = ((Number) arg).intValue();
                // An index outside the list makes List.get throw IndexOutOfBoundsException before
                // the target is called.
                Object item = ((List) this.source).get(index);
                return ((N2.i0_2) this.target).h(item);
            case 1:
                Throwable error = (Throwable) arg;
                R.S_2 registry = (R.S_2) this.target;
                Object lock = registry.b;
                h4.g_2 waiter = (h4.g_2) this.source;
                // The removal holds the registry's own lock, so it cannot interleave with other
                // code that locks registry.b; removing a waiter that is not in the list leaves the
                // list unchanged.
                synchronized (lock) {
                    ((ArrayList) registry.c).remove(waiter);
                }
                return G3.A_2.a;
            case 2:
                d0.k_2 parent = (d0.k_2) arg;
                long id;
                // The read and the increment share one lock, so concurrent calls never get the
                // same id; if e is 5, one call gets 5 and the next gets 6.
                synchronized (d0.m_2.c) {
                    id = d0.m_2.e;
                    d0.m_2.e = 1 + id;
                }
                return new d0.b_2(id, parent, (V3.c_2) this.target, (V3.c_2) this.source);
            case 3:
                KeyEvent keyEvent = ((x0.b_2) arg).a;
                // Key code 4 is Android's BACK key, and it acts only in Selection mode and only
                // when x0.c_2.c returns 1.
                if (((z.Q_2) this.target).a() == z.G_2.Selection && keyEvent.getKeyCode() == 4) {
                    if (x0.c_2.c(keyEvent) == 1) {
                        ((K.T0_2) this.source).g(null);
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            default:
                KeyEvent keyEvent2 = ((x0.b_2) arg).a;
                InputDevice device = keyEvent2.getDevice();
                if (device != null) {
                    // 513 is InputDevice.SOURCE_DPAD and 257 is SOURCE_KEYBOARD, so only D-pad
                    // capable devices pass, and events coming from a plain keyboard source are
                    // left alone.
                    if (device.supportsSource(513)) {
                        if ((!device.isVirtual() || keyEvent2.getSource() == 33554433) && x0.c_2.c(keyEvent2) == 2 && keyEvent2.getSource() != 257) {
                            // Codes 19 to 23 are the Android D-pad up, down, left, right and
                            // center key codes.
                            if (z.o_2.k(19, keyEvent2)) {
                                handled = ((k0.o_2) ((k0.l_2) this.target)).g(5, true);
                            } else if (z.o_2.k(20, keyEvent2)) {
                                handled = ((k0.o_2) ((k0.l_2) this.target)).g(6, true);
                            } else if (z.o_2.k(21, keyEvent2)) {
                                handled = ((k0.o_2) ((k0.l_2) this.target)).g(3, true);
                            } else if (z.o_2.k(22, keyEvent2)) {
                                handled = ((k0.o_2) ((k0.l_2) this.target)).g(4, true);
                            } else if (z.o_2.k(23, keyEvent2)) {
                                // The center key reports handled even when no controller is
                                // attached.
                                G0.S0_2 controller = ((z.Q_2) this.source).c;
                                if (controller != null) {
                                    ((G0.t0_2) controller).b();
                                }
                                handled = true;
                            }
                        }
                    }
                }
                return Boolean.valueOf(handled);
        }
    }
}
