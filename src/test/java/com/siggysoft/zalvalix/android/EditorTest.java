/*
 * Edits the welcome script in the editor screen and checks that the typed text is written to
 * scripts/Welcome.md under the app's files folder once a second has passed. It then checks that
 * reopening the editor from the home list shows the saved words.
 */
package com.siggysoft.zalvalix.android;

import static com.siggysoft.zalvalix.android.Screens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.platform.ComposeView;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    @Test
    public void typedTextIsSavedAfterASecondAndShownWhenReopened() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        click(activity, "Close");
        click(activity, "More for Welcome");
        click(activity, "Edit");
        String tree = ComposeView.of(activity).printTree();
        assertTrue(tree, tree.contains("Hello, and welcome"));
        ComposeView.of(activity).type("Script", "# Welcome\n\nNew words.");
        ShadowLooper.idleMainLooper();
        // The first idle runs the work the typing posted. The second moves the main looper's clock
        // forward one second, so work delayed by up to that long becomes due and runs before the
        // file is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        File file = new File(activity.getFilesDir(), "scripts/Welcome.md");
        // The file must hold exactly the typed text, with no trailing newline added on save.
        assertEquals("# Welcome\n\nNew words.", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        // onBack on the view model leaves the editor without a key event, returning to the list
        // where the script's menu can be opened again.
        activity.viewModel.onBack();
        ShadowLooper.idleMainLooper();
        click(activity, "More for Welcome");
        click(activity, "Edit");
        tree = ComposeView.of(activity).printTree();
        assertTrue(tree, tree.contains("New words."));
    }
}
