/*
 * One element of the stand-in's screen tree: an element that carries text or takes input (a
 * text, button, icon with a label, text field, switch, slider, menu, dialog). It has a kind, a
 * text, a value, whether it is enabled, its click or change handler, and the nodes its content
 * added.
 */
package androidx.compose.ui.platform;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ScreenNode {
    public final String kind;
    public final String text;
    public final Object value;
    public final boolean enabled;
    public final Runnable onClick;
    public final Consumer<Object> onChange;
    public final List<ScreenNode> children = new ArrayList<>();
    public ScreenNode parent;
    /**
     * How the node is drawn, as far as a run needs to see it: a text's size, colour, weight, font
     * and alignment, a surface's mirror scales and rotation (null: nothing recorded).
     */
    public String style;
    /** The key handler of a "keys" node (a layout with onKeyEvent): it takes the Android KeyEvent. */
    public kotlin.jvm.functions.Function1<Object, ?> onKey;

    public ScreenNode(String kind, String text, Object value, boolean enabled, Runnable onClick,
            Consumer<Object> onChange) {
        this.kind = kind;
        this.text = text;
        this.value = value;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
    }

    public void add(ScreenNode child) {
        child.parent = this;
        this.children.add(child);
    }

    /** The first node, this one or below it in order, whose text is the given text. */
    public ScreenNode find(String text) {
        if (text.equals(this.text)) {
            return this;
        }
        for (ScreenNode child : this.children) {
            ScreenNode found = child.find(text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The deepest "keys" node, this one or below it, last in order: the one keys go to first. */
    public ScreenNode keyTarget() {
        for (int index = this.children.size() - 1; index >= 0; index--) {
            ScreenNode found = this.children.get(index).keyTarget();
            if (found != null) {
                return found;
            }
        }
        return this.onKey != null ? this : null;
    }

    /** One line per node, indented two spaces per level: kind "text" = value, (disabled) and {style}. */
    public String print() {
        StringBuilder out = new StringBuilder();
        print(out, 0);
        return out.toString();
    }

    private void print(StringBuilder out, int depth) {
        for (int index = 0; index < depth; index++) {
            out.append("  ");
        }
        out.append(this.kind);
        if (this.text != null) {
            out.append(" \"").append(this.text).append('"');
        }
        if (this.value != null) {
            out.append(" = ");
            if (this.value instanceof CharSequence) {
                out.append('"').append(this.value).append('"');
            } else {
                out.append(this.value);
            }
        }
        if (!this.enabled) {
            out.append(" (disabled)");
        }
        if (this.style != null) {
            out.append(" {").append(this.style).append('}');
        }
        out.append('\n');
        for (ScreenNode child : this.children) {
            child.print(out, depth + 1);
        }
    }
}
