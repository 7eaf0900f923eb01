/*
 * Stand-in for Compose's SemanticsProperties: the property keys. Plain: a key is its name; l is
 * IsTraversalGroup.
 */
package N0;

public final class s_2 {
    public static final String l = "IsTraversalGroup";
    /** The key of StateDescription. */
    public static final String stateDescription = "StateDescription";

    private s_2() {
    }
}
