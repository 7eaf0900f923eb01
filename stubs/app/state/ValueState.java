/*
 * Stand-in for Compose's State under the name the code uses: value reads the current value.
 */
package app.state;

public interface ValueState<T> {
    T getValue();
}
