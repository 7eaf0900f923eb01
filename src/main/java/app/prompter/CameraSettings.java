/*
 * Holds two camera flags with value equality. By default, recording is off and the front camera is
 * on. The decoding constructor applies these same defaults to any field that was absent from the
 * input.
 */
package app.prompter;

public final class CameraSettings {
    public static final CameraSettingsCompanion Companion = new CameraSettingsCompanion();
    public final boolean record;
    public final boolean frontCamera;

    public CameraSettings() {
        this.record = false;
        this.frontCamera = true;
    }

    // seen is a bit mask of the fields present in the decoded input
    public CameraSettings(int seen, boolean record, boolean frontCamera) {
        // Bit 1 marks record as present and bit 2 marks frontCamera; for example, seen=2 with
        // record=true yields record=false and takes frontCamera from the argument.
        this.record = (seen & 1) == 0 ? false : record;
        if ((seen & 2) == 0) {
            this.frontCamera = true;
        } else {
            this.frontCamera = frontCamera;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraSettings)) {
            return false;
        }
        CameraSettings other = (CameraSettings) obj;
        return this.record == other.record && this.frontCamera == other.frontCamera;
    }

    public final int hashCode() {
        // The hash folds in record first and then frontCamera, with factor 31; the 0*31 term adds
        // nothing.
        return Boolean.hashCode(this.frontCamera) + ((Boolean.hashCode(this.record) + (0 * 31)) * 31);
    }

    public final String toString() {
        return "CameraSettings(record=" + this.record + ", frontCamera=" + this.frontCamera + ")";
    }
}
