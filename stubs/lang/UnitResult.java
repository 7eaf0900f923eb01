/*
 * Stand-in for Kotlin's Unit under the name UnitResult: the one value a function that returns
 * nothing gives.
 */
package lang;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
