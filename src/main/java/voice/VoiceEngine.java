/*
 * A speech engine the platform offers for voice follow: whether it can run here, and the sentence
 * the about text gives it (what it is and its licence).
 */
package voice;

public interface VoiceEngine {
    boolean isEnabled();

    String getDescription();
}
