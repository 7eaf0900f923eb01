/*
 * Stand-in for Compose's float state (mutableFloatStateOf) under the name the code uses: setFloat
 * writes the float, getFloat reads it; a write of a different value is reported to the recomposer.
 */
package runtime;

import androidx.compose.runtime.StandInRecomposer;

public class FloatValue {
    private volatile float value;

    public FloatValue(float value) {
        this.value = value;
    }

    public float getFloat() {
        return this.value;
    }

    public void setFloat(float value) {
        if (this.value == value) {
            return;
        }
        this.value = value;
        StandInRecomposer.stateWritten();
    }
}
