/*
 * Hands callers the shared CameraSettingsSerializer instance for CameraSettings.
 */
package app.prompter;

public final class CameraSettingsCompanion {
    public final x4.a_2 serializer() {
        return CameraSettingsSerializer.INSTANCE;
    }
}
