/*
 * Stand-in for Compose's ImageVector under its mangled name: a named vector image with its path
 * nodes, a plain value (the stand-in draws nothing; an Icon shows its label).
 */
package s0;

import java.util.List;

public final class f_2 {
    public final String name;
    public final List nodes;

    public f_2(String name, List nodes) {
        this.name = name;
        this.nodes = nodes;
    }
}
