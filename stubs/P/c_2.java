/*
 * Stand-in for a Compose object that a semantics block reads: its single instance a. Plain: it
 * holds nothing.
 */
package P;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
