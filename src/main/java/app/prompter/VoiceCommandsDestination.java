/*
 * The voice commands help: what to say, every voice command and the take check's marks.
 */
package app.prompter;

public final class VoiceCommandsDestination extends ScreenRoute {
    public static final VoiceCommandsDestination INSTANCE = new VoiceCommandsDestination();

    private VoiceCommandsDestination() {
    }

    @Override
    public final String toString() {
        return "VoiceCommandsDestination";
    }
}
