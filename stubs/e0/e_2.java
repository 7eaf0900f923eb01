/*
 * Stand-in for a Compose class whose one shared instance (a) a default-value provider reads
 * so that the class is initialised first.
 */
package e0;

public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }
}
