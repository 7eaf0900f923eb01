/*
 * Stand-in for Compose's text field state under the name the code uses: currentLayout is the
 * holder of its text layout, whose result is the last layout made, or null before one.
 */
package app.text;

public final class TextController {
    private final Layout layout = new Layout();

    public Layout currentLayout() {
        return this.layout;
    }

    /** The holder of a text field's layout result. */
    public static final class Layout {
        public Object result;
    }
}
