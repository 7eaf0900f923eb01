/*
 * Stand-in for Compose's AnimationVector: a fixed number (b) of float components, read with a,
 * written with e; c makes a new vector of the same size.
 */
package l;

public abstract class r_2 {
    public abstract float a(int index);

    public abstract int b();

    public abstract r_2 c();

    public abstract void e(float value, int index);
}
