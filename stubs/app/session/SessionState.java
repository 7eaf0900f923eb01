/*
 * Stand-in for a Compose component's state under the name the code uses: enabled holds whether it
 * is enabled.
 */
package app.session;

import androidx.compose.runtime.MutableState;

public final class SessionState {
    public final MutableState<Boolean> enabled;

    public SessionState(MutableState<Boolean> enabled) {
        this.enabled = enabled;
    }
}
