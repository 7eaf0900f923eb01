/*
 * Stand-in for Compose's ComposeView: the view an activity shows its composed content in. There
 * are no pixels: what the content shows is the screen tree of its last pass, which can be printed
 * as indented text, clicked by a node's text, or typed into. Leaving the window disposes the
 * composition.
 */
package androidx.compose.ui.platform;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.CompositionImpl;

import kotlin.jvm.functions.Function2;

public class ComposeView extends View {
    private final CompositionImpl composition = new CompositionImpl();

    public ComposeView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** The ComposeView an activity's setContent put on its screen. */
    public static ComposeView of(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int index = 0; index < content.getChildCount(); index++) {
            View child = content.getChildAt(index);
            if (child instanceof ComposeView) {
                return (ComposeView) child;
            }
        }
        throw new IllegalStateException("The activity has no composed content");
    }

    /** Composes the content (a composable lambda taking the composer and the changed flags). */
    public void setContent(Function2 content) {
        this.composition.setContent(content);
    }

    public void disposeComposition() {
        this.composition.dispose();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestFocus();
    }

    /**
     * A key the window sends goes to the deepest "keys" node of the screen, then to the nodes
     * around it until one handles it.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        for (ScreenNode node = getTree().keyTarget(); node != null; node = node.parent) {
            if (node.onKey != null && Boolean.TRUE.equals(node.onKey.invoke(event))) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.composition.dispose();
    }

    public ScreenNode getTree() {
        return this.composition.getTree();
    }

    /** The screen tree as indented text, one node a line. */
    public String printTree() {
        return getTree().print();
    }

    /**
     * Clicks the node with this text, or the nearest node around it that takes clicks (the button
     * whose label it is).
     */
    public void click(String text) {
        ScreenNode node = handlerNode(text, true);
        node.onClick.run();
    }

    /** Types the text into the field with this label (its text, or the text of a node inside it). */
    public void type(String label, String text) {
        change(label, text);
    }

    /** Hands a new value to the change handler of the input with this label (a field, switch, slider). */
    public void change(String label, Object value) {
        ScreenNode node = handlerNode(label, false);
        node.onChange.accept(value);
    }

    private ScreenNode handlerNode(String text, boolean click) {
        ScreenNode found = getTree().find(text);
        ScreenNode node = found;
        while (node != null && (click ? node.onClick : node.onChange) == null) {
            node = node.parent;
        }
        if (node == null) {
            throw new IllegalStateException("No node " + (found == null ? "has" : "that takes "
                    + (click ? "clicks" : "input") + " holds") + " the text \"" + text + "\" on this screen:\n" + printTree());
        }
        if (!node.enabled) {
            throw new IllegalStateException("The node with the text \"" + text + "\" is disabled:\n" + printTree());
        }
        return node;
    }
}
