/*
 * Stand-in for a Compose foundation default object: one shared instance (a) that a
 * default-value provider returns.
 */
package n;

public final class M {
    public static final M a = new M();

    private M() {
    }
}
