package com.siggysoft.zalvalix.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prompter.ScriptFile;

/**
 * Starts MainActivity under Robolectric the way Android does (create, start, resume) and prints
 * what it shows. Run it with the command in the README; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Scripts:");
        for (Object script : activity.viewModel.scripts) {
            System.out.println("  " + ((ScriptFile) script).name);
        }
    }
}
