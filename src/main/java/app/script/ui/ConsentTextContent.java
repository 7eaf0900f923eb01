/*
 * The labels of the consent screens' buttons, chosen by kind and read from the terms' labels:
 * Decline (4 above the terms, 6 below them), Accept (5), back to the terms (7) and leave (8) on
 * the declined screen. Kind 0 is the consent screen's default header, which draws nothing.
 */
package app.script.ui;

public final class ConsentTextContent implements V3.e_2 {
    public final ConsentText consentText;
    public final int kind;

    public ConsentTextContent(ConsentText consentText, int kind) {
        this.consentText = consentText;
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        R.r_2 composer = (R.r_2) obj;
        int flags = (Integer) obj2;
        if (this.kind == 0) {
            return G3.A_2.a;
        }
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            String label;
            switch (this.kind) {
                case 4:
                case 6:
                    label = this.consentText.text("decline", "Decline");
                    break;
                case 5:
                    label = this.consentText.text("accept", "Accept");
                    break;
                case 7:
                    label = this.consentText.text("review", "Read the terms again");
                    break;
                default:
                    label = this.consentText.text("leave", "Leave");
                    break;
            }
            O.Q1.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.V();
        }
        return G3.A_2.a;
    }
}
