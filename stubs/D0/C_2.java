/*
 * Stand-in for a Compose function object chosen by kind; as an easing it is the linear easing,
 * which shows the fraction it is given.
 */
package D0;

public final class C_2 implements l.y_2 {
    public final int kind;

    public C_2(int kind) {
        this.kind = kind;
    }

    @Override
    public float a(float fraction) {
        return fraction;
    }
}
