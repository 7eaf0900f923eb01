/*
 * Stand-in for Compose's Modifier.Companion under the name one build passes it by: defaultKey is
 * the empty modifier a chain starts from.
 */
package alignment;

public final class Alignment {
    public static final f0.r_2 defaultKey = f0.o_2.a;

    private Alignment() {
    }
}
