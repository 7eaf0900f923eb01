/*
 * Gives callers the VoiceSettings serializer through VoiceSettings.Companion, returning the shared
 * instance.
 */
package app.prompter;

import kotlinx.serialization.KSerializer;

public final class VoiceSettingsCompanion {

    public final KSerializer serializer() {
        return VoiceSettingsSerializer.INSTANCE;
    }
}
