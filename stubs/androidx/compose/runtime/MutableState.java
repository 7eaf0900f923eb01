/*
 * Stand-in for Compose's MutableState: a value holder whose writes the composition observes.
 */
package androidx.compose.runtime;

public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
