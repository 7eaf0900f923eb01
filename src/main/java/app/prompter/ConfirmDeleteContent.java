/*
 * Hands text to a composer, and kind picks the form: the stored text in color slot 5 (kind 0), a
 * section header through PrompterScreensKt.sectionHeader (kind 1), the text with default arguments
 * (kind 2), or a "Delete ...?" question for any other kind.
 */
package app.prompter;

public final class ConfirmDeleteContent implements U3.e_2 {
    public final int kind;
    public final String text;

    // Always builds the section header; the int argument is ignored.
    public ConfirmDeleteContent(String text, int ignoredKind) {
        this.kind = 1;
        this.text = text;
    }

    /**
     * The byte only separates this signature from the two-argument one; here kind is kept exactly
     * as passed.
     */
    public ConfirmDeleteContent(String text, int kind, byte variant) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object h(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                R.r_2 composer = (R.r_2) object;
                int changed = (Integer) object2;
                // When composer.S returns false, the branch calls composer.V() instead of
                // producing text. For example, changed 2 gives S the arguments 0 and false, while
                // changed 3 gives 1 and true.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    long color = PrompterColors.colorSlot5;
                    O.x1_2.b(this.text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384,
                            0, 262138);
                } else {
                    composer.V();
                }
                return F3.A_2.a;
            }
            case 1: {
                R.r_2 composer = (R.r_2) object;
                // Ignores object2 and builds its own changed value from R.s_2.B(7).
                int changed = R.s_2.B(7);
                PrompterScreensKt.sectionHeader(this.text, composer, changed);
                return F3.A_2.a;
            }
            case 2: {
                R.r_2 composer = (R.r_2) object;
                int changed = (Integer) object2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    O.x1_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composer.V();
                }
                return F3.A_2.a;
            }
            default: {
                R.r_2 composer = (R.r_2) object;
                int changed = (Integer) object2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The name goes through withMdExtension before C1.a_2.m places it between
                    // "Delete " and "?". It gets the same color slot and 384 as kind 0.
                    O.x1_2.b(C1.a_2.m("Delete ", PrompterScreensKt.withMdExtension(this.text), "?"), null,
                            PrompterColors.colorSlot5, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384,
                            0, 262138);
                } else {
                    composer.V();
                }
                return F3.A_2.a;
            }
        }
    }
}
