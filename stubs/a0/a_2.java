/*
 * Stand-in for a Compose default object: one shared instance (h) that a default-value
 * provider returns.
 */
package a0;

public final class a_2 {
    public static final a_2 h = new a_2();

    private a_2() {
    }
}
