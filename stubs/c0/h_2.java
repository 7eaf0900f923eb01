/*
 * Stand-in for a Compose class whose one shared instance (a) a default-value provider reads
 * so that the class is initialised first.
 */
package c0;

public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }
}
