/*
 * Stand-in for Kotlin's Unit under its mangled name: the single value a. kotlin.Unit is a final
 * class, so this is a value of its own that prints the same way.
 */
package G3;

public final class A_2 {
    public static final A_2 a = new A_2();

    private A_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
