/*
 * Stand-in for Compose's MutableState under its mangled name; it is the real-named MutableState,
 * so a state passes between callers of either name.
 */
package R;

import androidx.compose.runtime.MutableState;

public interface Y_2<T> extends MutableState<T> {
}
