/*
 * Two-argument callback that takes its stored fields, plus the first argument cast to R.r_2, and
 * passes them to PrompterScreens.switchRow, then returns F3.A_2.a.
 */
package app.prompter;

public final class ReaderCallback implements U3.e_2 {
    public final String text;
    public final boolean flag;
    public final String label;
    public final U3.c_2 callback;
    public final int flagsA;
    public final int mode;

    public ReaderCallback(String text, boolean flag, String label, U3.c_2 callback, int flagsA, int mode) {
        this.text = text;
        this.flag = flag;
        this.label = label;
        this.callback = callback;
        this.flagsA = flagsA;
        this.mode = mode;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // A first argument that is not an R.r_2 makes this cast throw ClassCastException; the
        // second argument is ignored.
        R.r_2 composer = (R.r_2) obj;
        // The lowest bit of flagsA is set before R.s_2.B, so 4 becomes 5.
        int changed = R.s_2.B(flagsA | 1);
        String str = text;
        U3.c_2 function1 = callback;
        int i = mode;
        PrompterScreens.switchRow(str, flag, label, function1, composer, changed, i);
        return F3.A_2.a;
    }
}
