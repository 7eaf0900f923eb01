/*
 * Stand-in for a Compose class whose one shared instance (a) a default-value provider reads
 * so that the class is initialised first.
 */
package a0;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
