/*
 * Tests the settings screen end to end. Each test changes one control through the screen tree,
 * then reads the JSON the app stores under "settings" in the "zalvalix" shared preferences, along
 * with the value the control now shows. The stored-text checks expect only the changed fields
 * under their section, such as look, output or scroll.
 */
package com.siggysoft.zalvalix.android;

import static com.siggysoft.zalvalix.android.Screens.*;

import static org.junit.Assert.assertTrue;


import app.remote.VoskEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** Starts the app, with a speech engine when voice is true, and opens the settings. */
    private static MainActivity settings(boolean voice) {
        MainActivity activity = start();
        if (voice) {
            // Only the voice command test passes true, and it needs this engine set on the
            // repository before it opens Change the commands.
            activity.repository.voiceEngine = new VoskEngine(activity, null);
        }
        click(activity, "Settings");
        return activity;
    }

    private static String stored(MainActivity activity) {
        // Mode 0 is Context.MODE_PRIVATE. A missing key gives null, so a test that stored nothing
        // fails with a null pointer at contains rather than at the assert.
        return activity.getSharedPreferences("zalvalix", 0).getString("settings", null);
    }

    @Test
    public void aTextSizePastTheMaximumIsClamped() {
        MainActivity activity = settings(false);
        // 250 lies past the top of 200, so both the stored fontSize and the slider show 200.0.
        change(activity, "Text size", 250f);
        assertTrue(stored(activity), stored(activity).contains("\"look\":{\"fontSize\":200.0}"));
        assertTrue(tree(activity), tree(activity).contains("slider \"Text size\" = 200.0"));
    }

    @Test
    public void mirrorOnStoresOnlyThatField() {
        MainActivity activity = settings(false);
        change(activity, "Mirror left and right", true);
        // Only mirrorH appears in output, showing that the unchanged output fields are left out of
        // the stored text.
        assertTrue(stored(activity), stored(activity).contains("\"output\":{\"mirrorH\":true}"));
        assertTrue(tree(activity), tree(activity).contains("switch \"Mirror left and right\" = true"));
    }

    @Test
    public void aChoiceSetsTheScrollMode() {
        MainActivity activity = settings(false);
        click(activity, "Slides");
        assertTrue(stored(activity), stored(activity).contains("\"scroll\":{\"mode\":\"Slides\"}"));
        assertTrue(tree(activity), tree(activity).contains("text \"Mode\" = \"Slides\""));
    }

    @Test
    public void aColourPresetSetsTheTextAndBackgroundColours() {
        MainActivity activity = settings(false);
        click(activity, "Black on white");
        // One preset writes two fields at once, text colour #000000 and background #FFFFFF, and
        // the Colours row shows the preset's name.
        assertTrue(stored(activity), stored(activity).contains("\"look\":{\"textColor\":\"#000000\",\"background\":\"#FFFFFF\"}"));
        assertTrue(tree(activity), tree(activity).contains("text \"Colours\" = \"Black on white\""));
    }

    @Test
    public void voiceCommandRowsEditTheWakeWordAndARulesPhrase() {
        MainActivity activity = settings(true);
        click(activity, "Change the commands");
        change(activity, "Wake word", "teleprompter");
        change(activity, "Faster", "quicker");
        String stored = stored(activity);
        // The wake word and the rules list sit together in the voice section. The edited rule
        // pairs the new phrase "quicker" with its action Faster.
        assertTrue(stored, stored.contains("\"voice\":{\"wakeWord\":\"teleprompter\",\"commandRules\":["));
        assertTrue(stored, stored.contains("{\"phrase\":\"quicker\",\"action\":\"Faster\"}"));
        assertTrue(tree(activity), tree(activity).contains("field \"Faster\" = \"quicker\""));
    }

    @Test
    public void aSecondStartShowsTheChangedSettings() {
        MainActivity activity = settings(false);
        change(activity, "Text size", 60f);
        change(activity, "Mirror left and right", true);
        click(activity, "Slides");
        click(activity, "Black on white");
        click(activity, "Serif");
        click(activity, "Band");
        // A second activity started in the same test reads the saved settings back, so each
        // control must show the value changed on the first one.
        String tree = tree(settings(false));
        assertTrue(tree, tree.contains("slider \"Text size\" = 60.0"));
        assertTrue(tree, tree.contains("switch \"Mirror left and right\" = true"));
        assertTrue(tree, tree.contains("text \"Mode\" = \"Slides\""));
        assertTrue(tree, tree.contains("text \"Colours\" = \"Black on white\""));
        assertTrue(tree, tree.contains("text \"Font\" = \"Serif\"") && tree.contains("text \"Reading line style\" = \"Band\""));
    }
}
