/*
 * The prompter's voice follow panels: the palette of mark keys, 1 to 9, whose place in the list
 * (from 1) is the number of the mark the key handler jumps to, and the take report, which lists
 * the words the take check found missed, changed or unclear.
 */
package app.prompter;

import java.util.ArrayList;
import java.util.List;

public final class VoiceFollowPanels {
    public static final List palette;

    static {
        ArrayList keys = new ArrayList<>();
        for (int keyCode = android.view.KeyEvent.KEYCODE_1; keyCode <= android.view.KeyEvent.KEYCODE_9; keyCode++) {
            keys.add(new x0.a_2(x0.c_2.a(keyCode)));
        }
        palette = keys;
    }

    private VoiceFollowPanels() {
    }

    /**
     * The take report of the reader's voice follow: a line for each script word the take check did
     * not find spoken as written ("Missed: word", "Changed: word, said: heard", "Unclear: word"),
     * and Close (ReaderActions 8). The offsets place it over the prompter; nothing is drawn here.
     */
    public static void TakeReport(PrompterViewModel owner, ReaderController reader, float offsetX, float offsetY,
            androidx.compose.runtime.Composer composer, int changed) {
        R.r_2 column = (R.r_2) composer;
        VoiceFollowUi.text("Take report", column);
        app.voice.StateBuffer take = reader.voiceController.follower.stateBuffer;
        for (int i = 0; i < take.wordStates.length; i++) {
            app.voice.WordState state = take.stateAt(i);
            if (state == app.voice.WordState.None || state == app.voice.WordState.Spoken) {
                continue;
            }
            String line = state + ": " + ((app.markup.WordRef) take.words.get(i)).text;
            if (state == app.voice.WordState.Changed && take.wordHeard[i] != null) {
                line += ", said: " + take.wordHeard[i];
            }
            VoiceFollowUi.text(line, column);
        }
        VoiceFollowUi.label("Close", new ReaderActions(reader, 8), column);
    }
}
