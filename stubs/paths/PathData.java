/*
 * Stand-in for Compose's PathBuilder under a readable name: each command is recorded in order in
 * nodes, as the command's name and its numbers.
 */
package paths;

import java.util.ArrayList;
import java.util.List;

public final class PathData {
    public final List<Object> nodes;

    public PathData(int defaults) {
        this.nodes = new ArrayList<>();
    }

    private void add(String command, float... values) {
        this.nodes.add(new Object[]{command, values});
    }

    public void moveTo(float x, float y) {
        add("M", x, y);
    }

    public void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add("c", dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void relativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        add("q", dx1, dy1, dx2, dy2);
    }

    public void close() {
        add("Z");
    }
}
