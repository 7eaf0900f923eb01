/*
 * Checks that Back pops the app's own back stack of destinations and finishes the activity only
 * when home is the sole entry. Back is sent both as the key events a window delivers and through
 * onBackPressed. The second half opens the remote screen with a paired computer through
 * RemoteFollowTest's shown. It checks that Back there first raises a confirmation to leave and
 * keeps the remote destination on top.
 */
package com.siggysoft.zalvalix.android;

import static com.siggysoft.zalvalix.android.RemoteFollowTest.shown;
import static com.siggysoft.zalvalix.android.Screens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import app.prompter.HomeDestination;
import app.prompter.RemoteDestination;

import computer.StandInComputer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BackTest {
    /** The phone's Back key, as the window sends it. */
    private static void back(MainActivity activity) {
        // A full press is a down event followed by an up event; the idle afterwards lets the
        // resulting navigation run before the caller inspects the stack.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    private static Object top(MainActivity activity) {
        // The last entry of the view model's back stack is the destination currently on screen.
        return activity.viewModel.backStack.get(activity.viewModel.backStack.size() - 1);
    }

    @Test
    public void backReturnsToTheScreenBeforeAndFinishesOnlyFromHome() throws Exception {
        MainActivity activity = start();
        click(activity, "More for Welcome");
        click(activity, "Edit");
        back(activity);
        click(activity, "Prompt Welcome");
        back(activity);
        click(activity, "Settings");
        // onBackPressed is the activity's other entry point for Back; with Settings opened over
        // home, it must leave HomeDestination as the only entry.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(HomeDestination.INSTANCE, top(activity));
        assertEquals(1, activity.viewModel.backStack.size());
        assertFalse(activity.isFinishing());
        back(activity);
        // With home alone on the stack, the same key press finishes the activity instead of
        // popping.
        assertTrue(activity.isFinishing());

        // try-with-resources closes the computer when the block ends, also when one of the
        // assertions inside fails.
        try (StandInComputer computer = new StandInComputer("Studio", 0)) {
            activity = shown(computer);
            back(activity);
            // The first press asks before leaving the remote screen.
            assertEquals(Boolean.TRUE, activity.viewModel.controller.getSession().confirmLeave.getValue());
            assertEquals(RemoteDestination.INSTANCE, top(activity));
            assertFalse(activity.isFinishing());
        }
    }
}
