/*
 * Stand-in for Compose's MeasureScope under its mangled name: h is Dp.roundToPx and b0
 * layout(width, height, alignmentLines, placementBlock). Plain: the stand-in measures nothing, so
 * no measure block is ever handed one.
 */
package D0;

import java.util.Map;

public interface U_2 {
    int h(float dp);

    T_2 b0(int width, int height, Map alignmentLines, V3.c_2 placementBlock);
}
