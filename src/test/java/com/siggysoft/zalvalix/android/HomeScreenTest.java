/*
 * Starts the app and checks that the home list shows the welcome script, with its prompt and more
 * actions and a line giving its word count and reading time.
 */
package com.siggysoft.zalvalix.android;

import static org.junit.Assert.assertTrue;

import androidx.compose.ui.platform.ComposeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void theStartShowsTheWelcomeScriptInTheList() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The word count is worked out off the main thread.
        for (int i = 0; i < 100 && !ComposeView.of(activity).printTree().contains("164 words"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The loop allows up to 100 rounds of 20 ms. If the count never appears, the assertions
        // below still run and fail with the printed tree as their message.
        String tree = ComposeView.of(activity).printTree();
        assertTrue(tree, tree.contains("text \"Welcome\""));
        assertTrue(tree, tree.contains("icon \"Prompt Welcome\""));
        assertTrue(tree, tree.contains("icon \"More for Welcome\""));
        assertTrue(tree, tree.contains("text \"164 words, about 1:06\""));
    }
}
