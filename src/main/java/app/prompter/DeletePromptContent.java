/*
 * Composable text pieces chosen by kind: text in the accent colour, a section header, plain text,
 * or a delete question naming the file that markdownFileName derives from the text.
 */
package app.prompter;

public final class DeletePromptContent implements V3.e_2 {
    public final int kind;
    public final String text;

    /**
     * This constructor fixes kind 1, so it always yields a section header, and its int argument is
     * ignored.
     */
    public DeletePromptContent(String str, int unused) {
        this.kind = 1;
        this.text = str;
    }

    /**
     * The byte only gives this constructor a separate signature. kind selects the branch, and any
     * value above 2 gives the delete question.
     */
    public DeletePromptContent(String str, int kind, byte marker) {
        this.kind = kind;
        this.text = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        R.r_2 composer = (R.r_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Kinds 0, 2 and the default draw only when composer.S accepts the flags.
                // Otherwise they call composer.V.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    O.Q1.b(this.text, null, PrompterColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.V();
                }
                return G3.A_2.a;
            case 1:
                PrompterScreens.SectionHeader(this.text, composer, R.s_2.D(7));
                return G3.A_2.a;
            case 2:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    O.Q1.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return G3.A_2.a;
            default:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The question reads Delete, then the name from markdownFileName, then a
                    // question mark, drawn in the accent colour like kind 0.
                    O.Q1.b(A3.e_2.l("Delete ", PrompterScreens.markdownFileName(this.text), "?"), null, PrompterColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.V();
                }
                return G3.A_2.a;
        }
    }
}
