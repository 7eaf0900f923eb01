/*
 * Plays and adjusts the prompter under Robolectric, checking the Compose tree printed for the
 * activity. Time moves only through ShadowLooper.idleMainLooper, so playback, the countdown and
 * cue pauses follow the looper's clock. Polling loops advance it in fixed steps up to a cap. Tests
 * open scripts through start and prompt, change settings through the Settings screen or
 * viewModel.updateSettings, and read stored positions through leave or the settings' positions
 * map, which is keyed by file name.
 */
package com.siggysoft.zalvalix.android;

import static com.siggysoft.zalvalix.android.Screens.*;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import app.prompter.EndAction;
import app.prompter.PrompterSettings;
import app.prompter.ScrollSettings;

import androidx.compose.ui.platform.ComposeView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PrompterTest {

    @Test
    public void playScrollsToTheEndOfTheScript() {
        // This test builds the activity itself rather than calling start, so it closes the first
        // screen with Close before prompting the Welcome script.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        click(activity, "Close");
        prompt(activity, "Welcome", null);
        String tree = ComposeView.of(activity).printTree();
        // A freshly opened script is paused, showing Play, at the default speed of 55.
        assertTrue(tree, tree.contains("Play") && tree.contains("Speed 55") && tree.contains("Hello, and welcome"));
        click(activity, "Play");
        // After 5 seconds it is still playing, since the button reads Pause, and has not reached
        // the end.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        tree = ComposeView.of(activity).printTree();
        assertTrue(tree, tree.contains("Pause") && !tree.contains("End of the script"));
        int seconds = 5;
        // Polls in 10-second steps up to 600 seconds; seconds only counts the time spent.
        for (; seconds < 600 && !ComposeView.of(activity).printTree().contains("End of the script"); seconds += 10) {
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        }
        tree = ComposeView.of(activity).printTree();
        // Play showing again at the end means playback stopped there on its own.
        assertTrue(tree, tree.contains("End of the script") && tree.contains("Play"));
    }

    /** Opens the prompter on the script name, first saved with text unless that is null. */
    private static MainActivity open(String name, String text) {
        MainActivity activity = start();
        prompt(activity, name, text);
        return activity;
    }

    /** Plays a script with a heading, two paragraphs, a pause, a speed cue and a mark; the tenths of a second until the mark shows. */
    private static int tenthsToTheMark(String name, String pause, String speed) {
        // The pause cue ends the first paragraph and the speed cue sits inside the second, before
        // the Price mark, so both apply before the mark is reached.
        MainActivity activity = open(name, "# Price list\n\nThe first paragraph says a few words before the pause. " + pause
                + "\n\nThe second paragraph goes on " + speed + " and says a good many more words before it names the price. "
                + "[mark Price] And more words follow.");
        click(activity, "Play");
        int tenths = 0;
        // Steps of 100 ms, capped at 3000 (300 seconds), give the time to the mark in tenths of a
        // second.
        for (; tenths < 3000 && !tree(activity).contains("Mark Price"); tenths++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        String tree = tree(activity);
        // Pause still showing means that reaching a mark does not stop playback.
        assertTrue(tree, tree.contains("Mark Price") && tree.contains("Pause"));
        return tenths;
    }

    @Test
    public void cuesPauseChangeTheSpeedAndShowTheMark() {
        int base = tenthsToTheMark("Cues", "[pause 1]", "[speed 50%]");
        int longerPause = tenthsToTheMark("Cues2", "[pause 3]", "[speed 50%]");
        int fullSpeed = tenthsToTheMark("Cues3", "[pause 1]", "[speed 100%]");
        // A 3-second pause instead of a 1-second one adds 2 seconds, which is 20 tenths, within 2
        // tenths: a base of 150 needs longerPause between 168 and 172.
        assertTrue(base + " " + longerPause, Math.abs(longerPause - base - 20) <= 2);
        // Running the second paragraph at 100 percent instead of 50 must reach the mark more than
        // half a second sooner.
        assertTrue(base + " " + fullSpeed, fullSpeed < base - 5);
    }

    @Test
    public void fasterRaisesTheSpeed() {
        MainActivity activity = open("Welcome", null);
        // One press of + raises 55 to 57, and - brings it back to 55.
        click(activity, "+");
        String tree = tree(activity);
        assertTrue(tree, tree.contains("Speed 57"));
        click(activity, "-");
        assertTrue(tree(activity), tree(activity).contains("Speed 55"));
    }

    @Test
    public void loopStartsAgainAtTheEnd() {
        MainActivity activity = open("Short", "One short line.");
        // Sets EndAction.Loop in the scroll settings before playing; the idle that follows lets
        // the change take effect.
        activity.viewModel.updateSettings(s -> PrompterSettings.copy((PrompterSettings) s, null,
                ScrollSettings.copy$default(((PrompterSettings) s).scroll, 0, 0, null, 0, 0, 0, 0, 0, 0, EndAction.Loop, null, 1535),
                null, null, null, null, false, null, null, 2045));
        ShadowLooper.idleMainLooper();
        click(activity, "Play");
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        String tree = tree(activity);
        // A one-line script played for 60 seconds is still playing and never shows the end.
        assertTrue(tree, tree.contains("Pause") && !tree.contains("End of the script"));
    }

    @Test
    public void leavingStoresThePositionAndReopeningRestoresIt() {
        MainActivity activity = open("Welcome", null);
        click(activity, "Play");
        // Twenty seconds of play move the reader, so leaving stores a word greater than 0 under
        // the key Welcome.md.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        activity.viewModel.onBack();
        ShadowLooper.idleMainLooper();
        Object stored = activity.viewModel.getSettings().positions.get("Welcome.md");
        assertTrue(String.valueOf(stored), stored != null && ((Number) stored).intValue() > 0);
        // Reopened and left at once, the reader stands where it was, so the same word is stored again.
        prompt(activity, "Welcome", null);
        activity.viewModel.onBack();
        ShadowLooper.idleMainLooper();
        // equals on the stored Number compares the value, so the same word must be stored again
        // after the reopening.
        assertTrue(tree(activity), stored.equals(activity.viewModel.getSettings().positions.get("Welcome.md")));
    }

    @Test
    public void theLookRowsShowOnThePrompter() {
        // Holds a [wave] direction at the start of a line, a [look up] direction inside a line,
        // and a line spoken by ANNA.
        MainActivity activity = open("Ferry", "[wave] The ferry leaves at one.\n\nThe tide [look up] turns now.\n\nANNA: Good evening.");
        // The default look: an arrow at each edge of the reading line; each run in its own colour, directions dimmed.
        String tree = tree(activity);
        // The speaker name ANNA is shown as "Anna: ", in the same colour as the words that follow
        // it.
        assertTrue(tree, tree.contains("text \"\u25B6\" {color #FFE5484D}\n") && tree.contains("text \"\u25C0\" {color #FFE5484D}\n")
                && tree.contains("runs \"wave\" #667FB2FF, \" The ferry leaves at one.\" #FFFFFFFF}")
                && tree.contains("runs \"Anna: \" #FFF0A23B, \"Good evening.\" #FFF0A23B}"));
        click(activity, "Back to the scripts");
        click(activity, "Settings");
        // Each of these settings shows up on the reopened prompter: mirror and upside down give
        // scaleX and scaleY of -1, along with size 60, black text, weight 700 and centred text.
        change(activity, "Text size", 60f);
        click(activity, "Black on white");
        change(activity, "Bold text", true);
        click(activity, "Center");
        change(activity, "Mirror left and right", true);
        change(activity, "Upside down", true);
        change(activity, "Time left", false);
        change(activity, "Progress bar", false);
        // The first Show is the Directions row's.
        click(activity, "Show");
        click(activity, "Back");
        prompt(activity, "Ferry", null);
        tree = tree(activity);
        // With Directions on Show, the wave run keeps its colour but at full alpha. The elapsed
        // "0:00" still shows, while the negative time left and the progress bar are gone.
        assertTrue(tree, tree.contains("surface {scaleX -1.0, scaleY -1.0, rotation 0.0}")
                && tree.contains("text \"wave The ferry leaves at one.\" {size 60.0, color #FF000000, weight 700, font SansSerif, align Center, alpha 1.0, runs \"wave\" #FF7FB2FF, \" The ferry leaves at one.\" #FF000000}")
                && tree.contains("text \"0:00\" {color #FF000000}") && !tree.matches("(?s).*text \"-\\d+:\\d\\d\".*") && !tree.contains("progress"));
    }

    @Test
    public void theCountdownShowsItsSeconds() {
        MainActivity activity = open("Welcome", null);
        click(activity, "Play");
        // The countdown starts at 3 when Play is pressed. It shows 2 at 1.5 s and 1 at 2.5 s, and
        // by 4 s it is gone and the elapsed time reads 0:01.
        assertTrue(tree(activity), tree(activity).contains("text \"3\" {"));
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(tree(activity), tree(activity).contains("text \"2\" {"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(tree(activity), tree(activity).contains("text \"1\" {"));
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(tree(activity), !tree(activity).contains("text \"1\" {") && tree(activity).contains("text \"0:01\""));
    }

    /**
     * Unlike the press helper in KeysTest, this one sends no meta state and gives the looper a
     * full second afterwards.
     */
    private static void key(MainActivity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void aLargerTextKeepsTheWordOnTheReadingLine() {
        // Twelve copies of a 15-word sentence make one paragraph of 180 words, long enough to wrap
        // over many lines.
        MainActivity activity = open("Long", "# Long\n\n" + "One long paragraph goes on and on with many words for the lines to wrap. ".repeat(12));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Page Down has to move the reader past word 20 for the check at the end to pass.
        key(activity, KeyEvent.KEYCODE_PAGE_DOWN);
        int word = leave(activity, "Long");
        prompt(activity, "Long", null);
        String before = tree(activity);
        key(activity, KeyEvent.KEYCODE_PLUS);
        // 43.2 is one 8-percent step up from 40, so this waits for the first size step to be laid
        // out.
        until(activity, tree -> !tree.equals(before) && tree.contains("size 43.2"));
        // The stored word must be the same before and after the text grows.
        assertTrue(word > 20 && word == leave(activity, "Long"));
    }
}
