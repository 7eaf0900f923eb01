/*
 * Stand-in for Compose UI text's precondition helpers: b throws an IllegalStateException with the
 * message.
 */
package W0;

public final class a_2 {
    private a_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
