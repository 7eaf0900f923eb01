/*
 * Stand-in for androidx.collection's runtime helpers: d throws an IndexOutOfBoundsException with
 * the message.
 */
package j;

public final class a_2 {
    private a_2() {
    }

    public static void d(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
