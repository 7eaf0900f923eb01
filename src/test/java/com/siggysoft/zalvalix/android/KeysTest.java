/*
 * Drives the prompter with hardware key events under Robolectric and checks where each key leaves
 * the reading position, and that other keys mirror, reverse, resize and change the speed. Each
 * test opens SCRIPT through the shared Screens helpers. press sends a key down and up and then
 * advances the main looper. word reads the position back by leaving the prompter, so that it
 * stores the word index, and then reopening it. Because word reopens the same script without
 * rewriting it, each press after a check continues from the stored word.
 */
package com.siggysoft.zalvalix.android;

import static com.siggysoft.zalvalix.android.Screens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;


import app.prompter.PrompterSettings;
import app.prompter.ScrollMode;
import app.prompter.ScrollSettings;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class KeysTest {
    // Words 0-3, 4-7 (section One); 8-12, 13-17 (section Two); 18-21 (section Three).
    private static final String SCRIPT = "# One\n\nAlpha bravo charlie delta.\n\nEcho foxtrot golf hotel.\n\n# Two\n\n"
            + "India juliet [mark Kilo] kilo lima mike.\n\nNovember oscar papa quebec romeo.\n\n# Three\n\nSierra tango uniform victor.";

    /**
     * The meta state goes on both the down and the up event, so a held Shift or Ctrl is present on
     * whichever of the two the activity acts on.
     */
    private static void press(MainActivity activity, int keyCode, int meta) {
        activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, meta));
        activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, keyCode, 0, meta));
        // A seek is taken on the next frames.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * start gives a fresh activity, and prompt saves text under the name Keys before opening it.
     */
    private static MainActivity open(String text) {
        MainActivity activity = start();
        prompt(activity, "Keys", text);
        return activity;
    }

    /** Leaves the prompter and gives the word it stored as the reading position, then opens it again. */
    private static int word(MainActivity activity) {
        // leave reads the stored word before prompt reopens the script with null text, which
        // leaves the saved script as it was and keeps the stored position for the next press.
        int word = leave(activity, "Keys");
        prompt(activity, "Keys", null);
        return word;
    }

    @Test
    public void keysStepByParagraphsSectionsLinesAndPages() {
        MainActivity activity = open(SCRIPT);
        // From the heading, Shift+Down brings the first paragraph, then the second.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.META_SHIFT_ON);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.META_SHIFT_ON);
        // Word 4 is Echo, the first word of the second paragraph of section One.
        assertEquals(4, word(activity));
        // Page Down steps by sections: from word 4 it lands on 8 (India, start of Two), then on 18
        // (Sierra, start of Three).
        press(activity, KeyEvent.KEYCODE_PAGE_DOWN, 0);
        assertEquals(8, word(activity));
        press(activity, KeyEvent.KEYCODE_PAGE_DOWN, 0);
        assertEquals(18, word(activity));
        press(activity, KeyEvent.KEYCODE_MOVE_HOME, 0);
        assertEquals(0, word(activity));
        // End lands on word 21, victor, the last word, not one past it.
        press(activity, KeyEvent.KEYCODE_MOVE_END, 0);
        assertEquals(21, word(activity));
        press(activity, KeyEvent.KEYCODE_MOVE_HOME, 0);
        // Right steps three lines (linesPerStep), Left steps them back.
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT, 0);
        assertEquals(4, word(activity));
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT, 0);
        assertEquals(0, word(activity));
        // Shift with Page Down from word 0 lands on 13, November, the first word of the second
        // paragraph in section Two.
        press(activity, KeyEvent.KEYCODE_PAGE_DOWN, KeyEvent.META_SHIFT_ON);
        assertEquals(13, word(activity));
    }

    @Test
    public void ctrlAndADigitJumpsToThatMark() {
        MainActivity activity = open(SCRIPT);
        // Ctrl+1 goes to the first mark. The mark stands before kilo (word 10), but the stored
        // word is 8, the first word of that paragraph.
        press(activity, KeyEvent.KEYCODE_1, KeyEvent.META_CTRL_ON);
        assertTrue(tree(activity), tree(activity).contains("Mark Kilo"));
        assertEquals(8, word(activity));
        // Only one mark exists, so Ctrl+3 shows the count of marks instead of moving.
        press(activity, KeyEvent.KEYCODE_3, KeyEvent.META_CTRL_ON);
        assertTrue(tree(activity), tree(activity).contains("The script has 1 marks"));
        // The prompter is left before open starts another activity on a script without marks,
        // where Ctrl+1 reports that there are none.
        activity.viewModel.onBack();
        ShadowLooper.idleMainLooper();
        activity = open("No marks here.");
        press(activity, KeyEvent.KEYCODE_1, KeyEvent.META_CTRL_ON);
        assertTrue(tree(activity), tree(activity).contains("The script has no marks"));
    }

    @Test
    public void keysMirrorResizeReverseAndChangeTheSpeed() {
        MainActivity activity = open(SCRIPT);
        // M mirrors left to right, and the setting is written at once to the zalvalix shared
        // preferences, with mirrorH as the only field under output.
        press(activity, KeyEvent.KEYCODE_M, 0);
        assertTrue(tree(activity), tree(activity).contains("Mirrored"));
        String stored = activity.getSharedPreferences("zalvalix", 0).getAll().toString();
        assertTrue(stored, stored.contains("\"output\":{\"mirrorH\":true}"));
        // The sizes are cast to int, so the comparisons and the "Text N" label use whole points.
        int size = (int) activity.viewModel.getSettings().look.fontSize;
        press(activity, KeyEvent.KEYCODE_PLUS, 0);
        int larger = (int) activity.viewModel.getSettings().look.fontSize;
        assertTrue(tree(activity), larger > size && tree(activity).contains("Text " + larger));
        // The step is 8 percent of the size, so one step down does not give the size back.
        press(activity, KeyEvent.KEYCODE_NUMPAD_SUBTRACT, 0);
        int smaller = (int) activity.viewModel.getSettings().look.fontSize;
        assertTrue(tree(activity), smaller < larger && tree(activity).contains("Text " + smaller));
        press(activity, KeyEvent.KEYCODE_R, 0);
        assertTrue(tree(activity), tree(activity).contains("Backwards"));
        // Down without Shift raises the speed by one step, from the default 55 to 57, the same
        // step as the + button in PrompterTest.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN, 0);
        assertTrue(tree(activity), tree(activity).contains("Speed 57"));
    }

    @Test
    public void inSlidesModePageDownStepsOneSlide() {
        MainActivity activity = open(SCRIPT);
        // The tree is kept from scrolling mode so that until can wait for the slide layout to
        // replace it.
        String scrolling = tree(activity);
        // Sets ScrollMode.Slides in the scroll settings through the view model.
        activity.viewModel.updateSettings(s -> PrompterSettings.copy((PrompterSettings) s, null,
                ScrollSettings.copy$default(((PrompterSettings) s).scroll, 0, 0, null, 0, 0, 0, 0, 0, 0, null, ScrollMode.Slides, 3071),
                null, null, null, null, false, null, null, 2045));
        // The slides are laid out off the main thread.
        until(activity, tree -> !tree.equals(scrolling));
        press(activity, KeyEvent.KEYCODE_PAGE_DOWN, 0);
        int second = word(activity);
        press(activity, KeyEvent.KEYCODE_PAGE_DOWN, 0);
        int third = word(activity);
        // The second slide starts at word 10, where the Kilo mark stands, and the third at 18, the
        // start of section Three.
        assertTrue(second + " " + third, second == 10 && third == 18);
    }
}
