package com.siggysoft.zalvalix.android;

import androidx.compose.ui.platform.ComposeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts MainActivity under Robolectric the way Android does (create, start, resume) and prints
 * what it shows: the screen tree. Run it with the command in the README; the test suite leaves it
 * out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.print(ComposeView.of(activity).printTree());
    }
}
