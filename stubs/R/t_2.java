/*
 * Stand-in for the Compose runtime's error helper: b throws an IllegalStateException with the
 * message.
 */
package R;

public final class t_2 {
    private t_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
