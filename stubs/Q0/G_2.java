/*
 * Stand-in for a one-argument Compose function object whose kind, fixed at construction, picks
 * what it does. Kind 18 is a change executor: it runs the callback it is given. Kind 5 is the
 * builder action of LookUtils' Json: a look from the computer may carry keys this phone does not
 * know, so they are skipped.
 */
package Q0;

public final class G_2 implements V3.c_2 {
    public final int kind;

    public G_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object arg) {
        switch (this.kind) {
            case 18:
                ((V3.a_2) arg).a();
                return G3.A_2.a;
            case 5:
                ((C4.h_2) arg).c = true;
                return G3.A_2.a;
            default:
                throw new IllegalStateException("No function of kind " + this.kind);
        }
    }

    /** TextRange(start, end), packed: start in the upper 32 bits, end in the lower. */
    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
