/*
 * Stand-in for Compose's Modifier.Companion under a readable name: instance is the empty modifier
 * a chain starts from.
 */
package ui;

public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion instance = new ModifierCompanion();

    private ModifierCompanion() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
