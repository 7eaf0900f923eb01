/*
 * Stand-in for Compose's text context-menu item keys: a cut, b copy, c paste, d select all.
 */
package C;

public final class e_2 {
    public static final Object a = "Cut";
    public static final Object b = "Copy";
    public static final Object c = "Paste";
    public static final Object d = "SelectAll";

    private e_2() {
    }
}
