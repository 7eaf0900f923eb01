/*
 * Stand-in for Kotlin's Unit under the name the code uses: the single value INSTANCE. kotlin.Unit
 * is a final class, so this is a value of its own that prints the same way.
 */
package app.core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
