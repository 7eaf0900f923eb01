/*
 * Stand-in for Compose's ArcSpline: for each pair of neighbouring key times, one row of arcs (i),
 * one arc per pair of value components. A key's mode picks how the arc leaving it bends: 0
 * straight, 1 starting vertical, 2 starting horizontal, 3 flipping the previous start, 4 and 5
 * bending below or above.
 */
package V2;

import l.t_2;

public final class p_2 {
    private static final int START_VERTICAL = 1;
    private static final int START_HORIZONTAL = 2;
    private static final int START_LINEAR = 3;
    private static final int DOWN_ARC = 4;
    private static final int UP_ARC = 5;

    public final t_2[][] i;

    public p_2(int[] arcModes, float[] timePoints, float[][] y) {
        int mode = START_VERTICAL;
        int last = START_VERTICAL;
        this.i = new t_2[timePoints.length - 1][];
        for (int row = 0; row < this.i.length; row++) {
            switch (arcModes[row]) {
                case 1:
                    last = START_VERTICAL;
                    mode = last;
                    break;
                case 2:
                    last = START_HORIZONTAL;
                    mode = last;
                    break;
                case 3:
                    mode = last == START_VERTICAL ? START_HORIZONTAL : START_VERTICAL;
                    last = mode;
                    break;
                case 0:
                    mode = START_LINEAR;
                    break;
                case 4:
                    mode = DOWN_ARC;
                    break;
                case 5:
                    mode = UP_ARC;
                    break;
                default:
                    break;
            }
            float[] from = y[row];
            float[] to = y[row + 1];
            int dim = (int) Math.ceil(from.length / 2.0f);
            t_2[] arcs = new t_2[dim];
            for (int column = 0; column < dim; column++) {
                int k = column * 2;
                arcs[column] = new t_2(mode, timePoints[row], timePoints[row + 1], from[k], from[k + 1], to[k], to[k + 1]);
            }
            this.i[row] = arcs;
        }
    }
}
