/*
 * Runs the app under Robolectric and checks its information screens: the what's-new dialog, which
 * shows until its version is recorded as seen, the terms of use reached from the settings with
 * their accept and decline paths, and the help screens and link rows. Each test starts from
 * launch(), which builds the activity through setup() and drains the main looper so the first
 * screen is composed before any tap. The assertions read the printed UI tree and the stored
 * preferences. Most of them pass the tree as the failure message, so a miss shows what was on
 * screen.
 */
package com.siggysoft.zalvalix.android;

import static com.siggysoft.zalvalix.android.Screens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {
    /** Starts the app, leaving the what's-new dialog open. */
    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the work posted during setup, so the dialog is already showing when launch
        // returns.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void whatsNewShowsUntilSeenAndLeadsToTheVersionHistory() {
        MainActivity activity = launch();
        assertTrue(tree(activity), tree(activity).contains("text \"What's new in 0.5.0\""));
        // Following the history link both closes the dialog and opens the version history, so the
        // next checks expect the dialog gone and the history page shown.
        click(activity, "Full version history");
        assertFalse(tree(activity).contains("What's new"));
        assertTrue(tree(activity), tree(activity).contains("text \"Version 0.5.0\""));
        assertTrue(tree(activity).contains("text \"\u2022 A welcome script is written on the first start.\""));
        // The version the dialog showed is stored under lastSeenVersion in the app's preferences,
        // and a second launch reads it from there.
        assertEquals("0.5.0", activity.getSharedPreferences("zalvalix", 0).getString("lastSeenVersion", null));
        // A fresh activity in the same test sees that stored version and must not show the dialog
        // again.
        assertFalse(tree(launch()).contains("What's new"));
    }

    @Test
    public void acceptingStoresTheTermsVersionAndLeavingAfterDecliningFinishes() {
        MainActivity activity = launch();
        // Close dismisses the what's-new dialog, which launch leaves covering the home screen.
        click(activity, "Close");
        click(activity, "Settings");
        click(activity, "Terms of use");
        assertTrue(tree(activity), tree(activity).contains("text \"\u2022 Scripts and settings stay on this phone.\""));
        click(activity, "Accept");
        // getInt falls back to 0, so a missing key fails this check as surely as a wrong version
        // would.
        assertEquals(1, activity.getSharedPreferences("siggysoft_terms", 0).getInt("acceptedTermsVersion", 0));
        // Only the start of the accepted line is matched, because its date part depends on the day
        // the test runs.
        assertTrue(tree(activity), tree(activity).contains("text \"Version 1, accepted on "));
        click(activity, "Terms of use");
        // Declining from the reopened terms leads to a "Terms declined" screen, whose Leave action
        // finishes the activity.
        click(activity, "Decline");
        assertTrue(tree(activity), tree(activity).contains("text \"Terms declined\""));
        click(activity, "Leave");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpScreensOpenFromTheirEntriesAndLinkRowsOpenTheirPages() {
        MainActivity activity = launch();
        click(activity, "Close");
        click(activity, "Markup help");
        assertTrue(tree(activity), tree(activity).contains("text \"A note: hidden on the prompter, shown in the editor.\""));
        click(activity, "Back");
        // The settings show their voice rows ("What to say") only with a speech engine.
        activity.repository.voiceEngine = new app.remote.VoskEngine(activity, null);
        click(activity, "Settings");
        click(activity, "What to say");
        assertTrue(tree(activity), tree(activity).contains("text \"\"prompter faster\"\""));
        click(activity, "Back");
        click(activity, "Privacy policy");
        // A link row starts a view intent instead of a screen. Robolectric records the intents in
        // order, and each getNextStartedActivity call takes the next one, so the second call
        // returns the Website row's page.
        Intent page = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.vendor.example/apps/zalvalix/privacy-policy.html", page.getDataString());
        click(activity, "Website");
        assertEquals("https://www.vendor.example/apps/zalvalix/", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
