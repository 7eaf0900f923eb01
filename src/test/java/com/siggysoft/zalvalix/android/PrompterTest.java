package com.siggysoft.zalvalix.android;

import static org.junit.Assert.assertTrue;

import androidx.compose.ui.platform.ComposeView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PrompterTest {
    private static void click(MainActivity activity, String text) {
        ComposeView.of(activity).click(text);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void playScrollsToTheEndOfTheScript() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        click(activity, "Close");
        click(activity, "Prompt Welcome");
        String tree = ComposeView.of(activity).printTree();
        assertTrue(tree, tree.contains("Play") && tree.contains("Speed 55") && tree.contains("Hello, and welcome"));
        click(activity, "Play");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        tree = ComposeView.of(activity).printTree();
        assertTrue(tree, tree.contains("Pause") && !tree.contains("End of the script"));
        int seconds = 5;
        for (; seconds < 600 && !ComposeView.of(activity).printTree().contains("End of the script"); seconds += 10) {
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        }
        tree = ComposeView.of(activity).printTree();
        assertTrue(tree, tree.contains("End of the script") && tree.contains("Play"));
    }
}
