/*
 * Stand-in for Compose's state factory under the name the code uses: stateOf is mutableStateOf,
 * giving an ObservableValue (the Compose stand-in's MutableState).
 */
package runtime;

public final class States {
    private States() {
    }

    public static ObservableValue stateOf(Object value) {
        return new ObservableValue<>(value);
    }

    /** updateChangedFlags: turns a caller's "same" and "different" bits into "uncertain" ones. */
    public static int changedFlags(int flags) {
        return R.s_2.B(flags);
    }
}
