/*
 * Stand-in for the Compose runtime's top-level helpers as one mangled class: v is mutableStateOf.
 */
package R;

public final class s_2 {
    private s_2() {
    }

    /** mutableStateOf(value). */
    public static <T> h0_2<T> v(T value) {
        return new h0_2<>(value);
    }
}
