/*
 * Implements U3.c_2 with one class whose j method branches on the variant fixed at construction,
 * and owner and extra are read as different types in each branch. Variant 0 forwards a list
 * element picked by index, 1 removes an entry from a list while holding a lock, 2 builds a d0.b_2
 * with a fresh id, and 3 reacts to key 4 while z.D_2.Selection is shown. The default case turns
 * certain key codes into focus moves.
 */
package app.prompter;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks for list items, frame clock cancellation, snapshots and key events, selected by variant.
 */
public final class KeyEventHandler implements U3.c_2 {
	public final Object extra;
	public final Object owner;
	public final int variant;

	public KeyEventHandler(Object obj, int i, Object obj2) {
		this.variant = i;
		this.owner = obj;
		this.extra = obj2;
	}

	@Override
	public final Object j(Object obj) {
		switch (this.variant) {
			case 0:
				// The argument is an index into extra; an index outside the list throws before
				// owner is called.
				return ((O.y_2) this.owner).j(((List) this.extra).get(((Number) obj).intValue()));
			case 1:
				R.S_2 clock = (R.S_2) this.owner;
				Object lock = clock.b;
				g4.g_2 continuation = (g4.g_2) this.extra;
				synchronized (lock) {
					((ArrayList) clock.c).remove(continuation);
				}
				return F3.A_2.a;
			case 2:
				d0.k_2 idSet = (d0.k_2) obj;
				long snapshotId;
				synchronized (d0.m_2.c) {
					// The previous counter value becomes the id and the counter advances under the
					// lock, so concurrent calls get distinct ids: a counter at 7 gives this call 7
					// and leaves 8.
					d0.m_2.e = (snapshotId = d0.m_2.e) + 1;
				}
				return new d0.b_2(snapshotId, idSet, (U3.c_2) this.owner, (U3.c_2) this.extra);
			case 3:
				KeyEvent keyEvent = ((x0.b_2) obj).a;
				z.M m = (z.M) this.owner;
				boolean handled = true;
				// Back key while a selection is shown clears the selection
				if (m.a() == z.D_2.Selection && keyEvent.getKeyCode() == 4 && x0.c_2.c(keyEvent) == 1) {
					((K.n0_2) this.extra).g(null);
				} else {
					handled = false;
				}
				return Boolean.valueOf(handled);
			default:
				KeyEvent keyEvent2 = ((x0.b_2) obj).a;
				InputDevice device = keyEvent2.getDevice();
				boolean handledKey = false;
				// Devices lacking source 513 are ignored, and a virtual device counts only when
				// the event's own source is 33554433.
				if (device != null && device.supportsSource(513) && (!device.isVirtual() || keyEvent2.getSource() == 33554433)) {
					if (x0.c_2.c(keyEvent2) == 2 && keyEvent2.getSource() != 257) {
						boolean consumed = false;
						boolean isUp = z.m_2.i(19, keyEvent2);
						Object focusManager = this.owner;
						if (isUp) {
							consumed = ((k0.o_2) ((k0.l_2) focusManager)).g(5, true);
						} else if (z.m_2.i(20, keyEvent2)) {
							consumed = ((k0.o_2) ((k0.l_2) focusManager)).g(6, true);
						} else if (z.m_2.i(21, keyEvent2)) {
							consumed = ((k0.o_2) ((k0.l_2) focusManager)).g(3, true);
						} else if (z.m_2.i(22, keyEvent2)) {
							consumed = ((k0.o_2) ((k0.l_2) focusManager)).g(4, true);
						} else if (z.m_2.i(23, keyEvent2)) {
							G0.T0_2 keyboardController = ((z.M) this.extra).c;
							if (keyboardController != null) {
								((G0.u0_2) keyboardController).b();
							}
							// Key 23 reports the event as consumed even when there is no keyboard
							// controller to call.
							consumed = true;
						}
						handledKey = consumed;
					}
				}
				return Boolean.valueOf(handledKey);
		}
	}
}
