/*
 * Stand-in for a Compose class whose one shared instance (a) a default-value provider reads
 * so that the class is initialised first.
 */
package n;

public final class e0_2 {
    public static final e0_2 a = new e0_2();

    private e0_2() {
    }
}
