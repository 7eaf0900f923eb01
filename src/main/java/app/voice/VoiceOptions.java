/*
 * How a VoiceRecognizer run listens: track follows the reading position (voice mode),
 * restrictToScript limits the recognizer to the script's and the commands' words, checkTake marks
 * missed and changed words, and commands is the voice command parser, or null with commands off.
 */
package app.voice;

public final class VoiceOptions {
    public final boolean track;
    public final boolean restrictToScript;
    public final boolean checkTake;
    public final VoiceCommandParser commands;

    public VoiceOptions(boolean track, boolean restrictToScript, boolean checkTake, VoiceCommandParser commands) {
        this.track = track;
        this.restrictToScript = restrictToScript;
        this.checkTake = checkTake;
        this.commands = commands;
    }
}
