/*
 * Stand-in for Compose's float state (mutableFloatStateOf): floatValue reads and writes the float,
 * g reads and h writes it; a write of a different value is reported to the recomposer.
 */
package R;

import androidx.compose.runtime.StandInRecomposer;

public class d0_2 {
    private volatile float value;

    public d0_2(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return this.value;
    }

    public void setFloatValue(float value) {
        if (Float.compare(this.value, value) == 0) {
            return;
        }
        this.value = value;
        StandInRecomposer.stateWritten();
    }

    public float g() {
        return this.value;
    }

    public void h(float value) {
        setFloatValue(value);
    }
}
