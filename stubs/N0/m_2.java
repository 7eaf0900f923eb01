/*
 * Stand-in for Compose's semantics modifier (SemanticsModifierKt) under its mangled name: a is
 * Modifier.semantics(mergeDescendants, properties). Plain: the properties set nothing the screen
 * tree shows, so the chain goes on as it is.
 */
package N0;

import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {
    }

    public static f0.r_2 a(f0.r_2 modifier, boolean mergeDescendants, Function1 properties) {
        return modifier;
    }
}
