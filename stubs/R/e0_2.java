/*
 * Stand-in for Compose's int state (mutableIntStateOf): g reads and h writes the int; a write of
 * a different value is reported to the recomposer.
 */
package R;

import androidx.compose.runtime.StandInRecomposer;

public class e0_2 {
    private volatile int value;

    public e0_2(int value) {
        this.value = value;
    }

    public int g() {
        return this.value;
    }

    public void h(int value) {
        if (this.value == value) {
            return;
        }
        this.value = value;
        StandInRecomposer.stateWritten();
    }
}
