/*
 * Stand-in for Compose foundation's precondition helpers (InlineClassHelper): a throws an
 * IllegalArgumentException with the message.
 */
package t;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
