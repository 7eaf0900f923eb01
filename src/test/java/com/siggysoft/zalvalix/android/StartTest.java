/*
 * Checks that the first start writes the Welcome script and records sampleWritten in the stored
 * settings. A later start sees that flag and does not write the script again, even after its file
 * was deleted.
 */
package com.siggysoft.zalvalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prompter.ScriptFile;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartWritesTheWelcomeScriptOnceAndMarksItInTheSettings() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        File welcome = new File(first.getFilesDir(), "scripts/Welcome.md");
        assertTrue(welcome.isFile());
        assertEquals("Welcome.md", ((ScriptFile) first.viewModel.scripts.get(0)).name);
        // Right after the first start, the stored settings hold only that flag.
        assertEquals("{\"sampleWritten\":true}", first.getSharedPreferences("zalvalix", 0).getString("settings", ""));

        welcome.delete();
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(welcome.exists());
        assertTrue(second.viewModel.scripts.isEmpty());
    }
}
