/*
 * Stand-in for Compose's MutableState under the name the code uses: getValue and setValue. It is
 * the Compose stand-in's MutableState (R.h0_2), so a write schedules a recomposition and the value
 * passes to code that takes either name.
 */
package runtime;

public class ObservableValue<T> extends R.h0_2<T> {
    public ObservableValue(T value) {
        super(value);
    }
}
