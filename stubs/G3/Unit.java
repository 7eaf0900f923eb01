/*
 * Stand-in for Kotlin's Unit under the mangled package and its own name, as some callers write
 * it: the single value INSTANCE. kotlin.Unit is a final class, so this is a value of its own that
 * prints the same way.
 */
package G3;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
