/*
 * Stand-in for Compose's keyframe entry of a keyframes spec: the value vector (a) at that time
 * and the easing (b) of the segment that starts there, or null for the spec's default.
 */
package l;

public final class x0_2 {
    public final r_2 a;
    public final y_2 b;

    public x0_2(r_2 value, y_2 easing) {
        this.a = value;
        this.b = easing;
    }
}
