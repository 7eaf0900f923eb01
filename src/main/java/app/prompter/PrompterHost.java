/*
 * What a PrompterController needs from the prompter it drives: the key commands, seeking and
 * positions in the text's height, the word at or the height of a place, the pace override voice
 * follow sets, messages and status, the mode and the voice settings.
 */
package app.prompter;

public interface PrompterHost {
    /**
     * Runs the key command with the id and returns its label, or null for an unknown id.
     */
    String handleKey(String id);

    void seekTo(float position);

    void showMessage(String message);

    VoiceSettings getPageStyle();

    void onScroll(int lines);

    void refresh();

    void setPaceOverride(Float pace);

    Integer indexAt(float y);

    void setStatus(String message);

    Float heightOf(int index);

    float currentSpeed();

    ScrollMode getMode();

    void resetPosition();

    Float getLineHeight();
}
