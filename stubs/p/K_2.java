/*
 * Stand-in for a Compose class whose one shared instance (a) a default-value provider reads
 * so that the class is initialised first.
 */
package p;

public final class K_2 {
    public static final K_2 a = new K_2();

    private K_2() {
    }
}
