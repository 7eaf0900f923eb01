/*
 * Stand-in for a Compose foundation object that a default-value provider makes fresh each time.
 */
package n;

public final class t0_2 {
    public t0_2() {
    }
}
