/*
 * Stand-in for Compose's MutableState under the name MutableValue: getValue and setValue. It is
 * the Compose stand-in's MutableState (R.h0_2), so a write schedules a recomposition and the value
 * passes to code that takes either name.
 */
package runtime;

public class MutableValue<T> extends R.h0_2<T> {
    public MutableValue(T value) {
        super(value);
    }
}
