/*
 * The steps the stand-in's widgets share: adding a screen node for an element that carries text
 * or takes input, and running a widget's content lambda (a composable Function2, or a Function3
 * with a scope) inside a group under the widget's key, with the nodes it adds under the widget's
 * node.
 */
package androidx.compose.ui.platform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenWidgets {
    private ScreenWidgets() {
    }

    /** A node whose click runs the handler (none for a null handler). */
    public static ScreenNode node(Composer composer, String kind, String text, Object value, boolean enabled,
            Function0<?> onClick, Function1<?, ?> onChange) {
        return ((ComposerImpl) composer).node(kind, text, value, enabled, click(onClick), change(onChange));
    }

    /** Runs the content with the nodes it adds under the parent node. */
    public static void content(Composer composer, ScreenNode parent, int key, Object content, Object scope) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startNodeChildren(parent);
        try {
            content(composer, key, content, scope);
        } finally {
            impl.endNodeChildren();
        }
    }

    /**
     * Runs a content lambda inside a group under the key: a Function3 gets the scope, the composer
     * and 0; a Function2 the composer and 0. A null content is skipped.
     */
    public static void content(Composer composer, int key, Object content, Object scope) {
        if (content == null) {
            return;
        }
        composer.startReplaceGroup(key);
        if (content instanceof Function3) {
            ((Function3) content).invoke(scope, composer, 0);
        } else {
            ((Function2) content).invoke(composer, 0);
        }
        composer.endReplaceGroup();
    }

    public static Runnable click(Function0<?> onClick) {
        return onClick == null ? null : onClick::invoke;
    }

    @SuppressWarnings("unchecked")
    public static Consumer<Object> change(Function1<?, ?> onChange) {
        return onChange == null ? null : ((Function1<Object, ?>) onChange)::invoke;
    }

    /** Whether a parameter was left to its default: its bit is set in the defaults mask. */
    public static boolean isDefault(int defaults, int index) {
        return (defaults & (1 << index)) != 0;
    }

    /**
     * The screen node a layout (a Row, Column or Box) gets from its modifier: a "switch" node for
     * a toggleable one, a "button" node for a clickable one (labelled by a contentDescription), a
     * "keys" node for one with onKeyEvent, a "surface" node for one with a graphics layer (its
     * scales and rotation as the node's style), or none.
     */
    @SuppressWarnings("unchecked")
    public static ScreenNode layoutNode(Composer composer, f0.r_2 modifier) {
        if (modifier == null) {
            return null;
        }
        Function0<?> onClick = modifier.clickAction();
        Function1<?, ?> onChange = modifier.changeAction();
        if (onChange != null) {
            return node(composer, "switch", modifier.label(), modifier.stateValue(), true, onClick, onChange);
        }
        if (onClick != null) {
            return node(composer, "button", modifier.label(), null, true, onClick, null);
        }
        Function1<?, ?> onKey = modifier.keyAction();
        if (onKey != null) {
            ScreenNode keys = node(composer, "keys", modifier.label(), null, true, null, null);
            keys.onKey = (Function1<Object, ?>) onKey;
            return keys;
        }
        float[] layer = modifier.layer();
        if (layer != null) {
            ScreenNode surface = node(composer, "surface", modifier.label(), null, true, null, null);
            surface.style = "scaleX " + layer[0] + ", scaleY " + layer[1] + ", rotation " + layer[2];
            return surface;
        }
        return null;
    }

    /**
     * Runs a layout's content (a Box, Row or Column called as a function), under the node its
     * modifier gives, if any, so a click on a text inside reaches the handler.
     */
    public static void layout(Composer composer, f0.r_2 modifier, int key, Object content, Object scope) {
        ScreenNode node = layoutNode(composer, modifier);
        if (node == null) {
            content(composer, key, content, scope);
        } else {
            content(composer, node, key, content, scope);
        }
    }

    /** The text a widget's node shows: its own, or else its modifier's label. */
    public static String label(f0.r_2 modifier) {
        return modifier == null ? null : modifier.label();
    }
}
