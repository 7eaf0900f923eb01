/*
 * Stand-in for Compose's ImageVector.Builder under its mangled name: made with the image's name
 * and sizes (the stand-in keeps the name); a is addPath$default (the path's nodes, with the
 * fill), b is build.
 */
package s0;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    private final String name;
    private final ArrayList nodes = new ArrayList();

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    public static void a(e_2 builder, List pathNodes, m0.O_2 fill) {
        builder.nodes.addAll(pathNodes);
    }

    public f_2 b() {
        return new f_2(this.name, new ArrayList(this.nodes));
    }
}
