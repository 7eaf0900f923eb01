/*
 * Stand-in for Kotlin's KotlinNothingValueException under its mangled name, thrown after a call
 * that never returns. The real class is final, so this is a RuntimeException of its own.
 */
package G3;

public final class f_2 extends RuntimeException {
    public f_2() {
    }
}
