/*
 * Stand-in for Compose's ModifierLocalMap under the name the code uses: EMPTY is the map that
 * provides no values.
 */
package ui.nodes;

public final class LocalValues {
    public static final LocalValues EMPTY = new LocalValues();

    private LocalValues() {
    }
}
