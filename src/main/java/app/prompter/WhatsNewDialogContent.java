/*
 * Composes the two parts of the what's-new dialog from a ScriptManager: variant 0 is the title
 * text built from state.version, and variant 1 is the release notes.
 */
package app.prompter;

import app.remote.ScriptManager;

/**
 * Title (variant 0) and release notes body (variant 1) of the "What's new" dialog.
 */
public final class WhatsNewDialogContent implements U3.e_2 {
	public final ScriptManager state;
	public final int variant;

	public WhatsNewDialogContent(ScriptManager scriptManager) {
		this.variant = 0;
		this.state = scriptManager;
	}

	/**
	 * The int is ignored, and picking this constructor is what selects variant 1.
	 */
	public WhatsNewDialogContent(ScriptManager scriptManager, int i) {
		this.variant = 1;
		this.state = scriptManager;
	}

	@Override
	public final Object h(Object obj, Object obj2) {
		switch (this.variant) {
			case 0:
				R.r_2 composer = (R.r_2) obj;
				int intValue = ((Integer) obj2).intValue();
				if (composer.S(intValue & 1, (intValue & 3) != 2)) {
					O.x1_2.b(C1.a_2.w("What's new in ", this.state.version), null, PrompterColors.colorSlot5, 0L, U0.k_2.m, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
				} else {
					composer.V();
				}
				break;
			default:
				R.r_2 composer2 = (R.r_2) obj;
				((Integer) obj2).intValue();
				// The incoming flags are replaced by R.s_2.B(1) before releaseNotes is called.
				int key = R.s_2.B(1);
				PrompterScreensKt.releaseNotes(this.state, composer2, key);
				break;
		}
		return F3.A_2.a;
	}
}
