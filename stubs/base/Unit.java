/*
 * Stand-in for Kotlin's Unit under the name base.Unit: the one value a function that returns
 * nothing gives.
 */
package base;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
