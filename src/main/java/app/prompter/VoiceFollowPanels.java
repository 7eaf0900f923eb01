/*
 * What the prompter's panels share with its key handler: the palette of mark keys, 1 to 9, whose
 * place in the list (from 1) is the number of the mark they jump to.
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
}
