/*
 * Stand-in for Compose's keyframes-spec constants: an empty int array (a), an empty float array
 * (b) and the empty arc spline (c) that marks "no arcs".
 */
package l;

public final class u0_2 {
    public static final int[] a = new int[0];
    public static final float[] b = new float[0];
    public static final V2.p_2 c = new V2.p_2(new int[2], new float[2], new float[][]{new float[2], new float[2]});

    private u0_2() {
    }
}
