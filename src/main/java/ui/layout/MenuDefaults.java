/*
 * Holds the shared menu spacing and two ready-made modifiers, one per axis. Each modifier is built
 * from a ContentLambda layout step, a semantics step with DispatchFunction(8), and padding.
 */
package ui.layout;

import foundation.Paddings;

import layout.LayoutModifiers;

import app.session.DispatchFunction;

import semantics.SemanticsModifiers;

import ui.BaseModifier;
import ui.Decoration;

public abstract class MenuDefaults {
    public static final float menuPadding;
    public static final float menuOffset;
    public static final Decoration horizontalMenuModifier;
    public static final Decoration verticalMenuModifier;

    static {
        // Both spacings share this value; ContentLambda reads menuPadding in kind 0 and menuOffset
        // in kind 1.
        float spacing = 10;
        menuPadding = spacing;
        menuOffset = spacing;
        BaseModifier base = BaseModifier.INSTANCE;
        Decoration horizontalLayoutModifier = SemanticsModifiers.withSemantics(LayoutModifiers.withLayout(base, new ContentLambda(0)), true, new DispatchFunction(8));
        // The padding applies menuOffset on the axis whose size ContentLambda kind 0 shrinks by
        // twice menuPadding.
        horizontalMenuModifier = Paddings.pad(horizontalLayoutModifier, menuOffset, 0.0f, 2);
        Decoration translateMenuModifier = SemanticsModifiers.withSemantics(LayoutModifiers.withLayout(base, new ContentLambda(1)), true, new DispatchFunction(8));
        // The vertical modifier moves menuOffset to the second padding slot, the axis that kind 1
        // shrinks.
        verticalMenuModifier = Paddings.pad(translateMenuModifier, 0.0f, menuOffset, 1);
    }
}
