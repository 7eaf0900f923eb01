/*
 * Stand-in for Compose's PathBuilder under its mangled name: each call records one path command
 * (SVG letter and its numbers) in a, the node list: c close, d curveTo, e curveToRelative, f
 * horizontalLineTo, g horizontalLineToRelative, h lineTo, i lineToRelative, j moveTo, k
 * reflectiveCurveToRelative, m verticalLineTo, n verticalLineToRelative.
 */
package F4;

import java.util.ArrayList;

public final class k_2 {
    public final ArrayList a = new ArrayList();

    public k_2(int mask) {
    }

    /** One recorded command: its SVG path letter and its numbers. */
    public static final class Node {
        public final char command;
        public final float[] values;

        Node(char command, float... values) {
            this.command = command;
            this.values = values;
        }
    }

    public void c() {
        this.a.add(new Node('Z'));
    }

    public void d(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.a.add(new Node('C', x1, y1, x2, y2, x3, y3));
    }

    public void e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.a.add(new Node('c', dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void f(float x) {
        this.a.add(new Node('H', x));
    }

    public void g(float dx) {
        this.a.add(new Node('h', dx));
    }

    public void h(float x, float y) {
        this.a.add(new Node('L', x, y));
    }

    public void i(float dx, float dy) {
        this.a.add(new Node('l', dx, dy));
    }

    public void j(float x, float y) {
        this.a.add(new Node('M', x, y));
    }

    public void k(float dx1, float dy1, float dx2, float dy2) {
        this.a.add(new Node('s', dx1, dy1, dx2, dy2));
    }

    public void m(float y) {
        this.a.add(new Node('V', y));
    }

    public void n(float dy) {
        this.a.add(new Node('v', dy));
    }
}
