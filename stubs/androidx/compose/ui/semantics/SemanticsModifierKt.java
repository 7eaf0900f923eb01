/*
 * Stand-in for Compose's semantics modifier (SemanticsModifierKt): semantics(mergeDescendants,
 * properties) runs the properties block on the element it adds, which keeps what the block sets.
 */
package androidx.compose.ui.semantics;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifierKt {
    private SemanticsModifierKt() {
    }

    @SuppressWarnings("unchecked")
    public static f0.r_2 semantics(f0.r_2 modifier, boolean mergeDescendants, Function1<?, ?> properties) {
        SemanticsElement element = new SemanticsElement(modifier, mergeDescendants);
        ((Function1<Object, ?>) properties).invoke(element);
        return element;
    }
}
