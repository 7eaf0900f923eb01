/*
 * Checks the phone once it shows the computer's prompter. shown pairs and then has the computer
 * send script, look, state and show messages, waiting for the banner text. laidOut polls the
 * controller's session until its layout exists. The tests move the shown position with pos
 * messages, send key presses and taps back as do actions, follow a voice fed to ShadowAudioRecord,
 * save the script, and hide the screen.
 */
package com.siggysoft.zalvalix.android;

import static com.siggysoft.zalvalix.android.RemoteConnectTest.await;
import static com.siggysoft.zalvalix.android.RemoteConnectTest.awaitReceived;
import static com.siggysoft.zalvalix.android.RemoteConnectTest.paired;
import static com.siggysoft.zalvalix.android.Screens.click;
import static com.siggysoft.zalvalix.android.Screens.tree;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.KeyEvent;

import app.prompter.RemoteDestination;
import app.remote.SessionState;

import computer.StandInComputer;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;

/** Following and controlling the stand-in computer's prompter once connected. */
@RunWith(RobolectricTestRunner.class)
public class RemoteFollowTest {
    /**
     * The heading and three short question paragraphs.
     */
    private static final String TEXT = "# Interview\n\nFirst question for the guest.\n\nSecond question, about the book.\n\n"
            + "Third question, about what comes next.";

    /** Pairs and has the computer send its script and look and show it on the phone. */
    static MainActivity shown(StandInComputer computer) throws InterruptedException {
        MainActivity activity = paired(computer);
        // Newlines are written as \n to keep the JSON string valid; TEXT holds no quotes or
        // backslashes that would also need escaping.
        computer.send("{\"t\":\"script\",\"version\":\"v1\",\"name\":\"Interview\",\"text\":\"" + TEXT.replace("\n", "\\n") + "\"}");
        computer.send("{\"t\":\"look\",\"look\":{},\"fontPct\":5}");
        computer.send("{\"t\":\"state\",\"banner\":\"On air\"}");
        computer.send("{\"t\":\"show\",\"on\":true}");
        // "On air" comes from the state message's banner, so seeing it means the messages before
        // it were handled.
        await(activity, "On air");
        return activity;
    }

    /** Waits for the remote screen's layout of the script. */
    private static SessionState laidOut(MainActivity activity) throws InterruptedException {
        // Up to 1000 tries of 10 ms while the layout is built off the main thread.
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper();
            SessionState session = activity.viewModel.controller.getSession();
            if (session != null && session.getLayout() != null) {
                return session;
            }
            Thread.sleep(10);
        }
        fail("The script was not laid out:\n" + tree(activity));
        return null;
    }

    @Test
    public void theComputersScriptAppearsWithItsLook() throws Exception {
        try (StandInComputer computer = new StandInComputer("Studio", 0)) {
            MainActivity activity = shown(computer);
            // The last entry on the back stack is RemoteDestination, so the remote screen is in
            // front.
            assertEquals(RemoteDestination.INSTANCE, activity.viewModel.backStack.get(activity.viewModel.backStack.size() - 1));
            assertEquals(4, laidOut(activity).getLayout().lines.size());
            // The phone reports that the prompter is shown, with the script version v1 it
            // received.
            awaitReceived(computer, "{\"t\":\"shown\",\"prompter\":true,\"scriptVersion\":\"v1\"}");
        }
    }

    @Test
    public void aPosMessageMovesTheShownPosition() throws Exception {
        try (StandInComputer computer = new StandInComputer("Studio", 0)) {
            SessionState session = laidOut(shown(computer));
            assertEquals(0f, session.position.getOffset(), 0f);
            // The loop waits up to 1000 tries for the offset to leave 0.
            computer.send("{\"t\":\"pos\",\"b\":3,\"f\":0}");
            for (int i = 0; i < 1000 && session.position.getOffset() == 0f; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertTrue(session.position.getOffset() > 0f);
        }
    }

    @Test
    public void aKeyPressReachesTheComputerAsItsAction() throws Exception {
        try (StandInComputer computer = new StandInComputer("Studio", 0)) {
            MainActivity activity = shown(computer);
            // Only a key-down event is sent; Space is reported to the computer as PlayPause.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE));
            awaitReceived(computer, "{\"t\":\"do\",\"action\":\"PlayPause\"}");
        }
    }

    @Test
    public void aTapOnTheScreenReachesTheComputerAsItsAction() throws Exception {
        try (StandInComputer computer = new StandInComputer("Studio", 0)) {
            // Tapping the banner text on the screen also sends PlayPause.
            click(shown(computer), "On air");
            awaitReceived(computer, "{\"t\":\"do\",\"action\":\"PlayPause\"}");
        }
    }

    /** Runs the main looper and its clock until the condition holds: voice follow runs on its own threads. */
    private static void until(MainActivity activity, BooleanSupplier condition) throws InterruptedException {
        // Each try sleeps 20 ms of real time for the voice threads and moves the looper's clock 50
        // ms, for up to 300 tries.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(tree(activity), condition.getAsBoolean());
    }

    @Test
    public void voiceModeFollowsTheSpokenScriptAndReportsItToTheComputer() throws Exception {
        // The microphone hears the words as samples (one char a sample), then silence.
        ConcurrentLinkedQueue<Short> heard = new ConcurrentLinkedQueue<>();
        // The audio source hands out queued samples. When none are queued it parks for 20 ms and
        // returns 0, so the reading thread does not spin.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                int read = 0;
                for (Short sample; read < size && (sample = heard.poll()) != null; read++) {
                    data[offset + read] = sample;
                }
                if (read == 0) {
                    LockSupport.parkNanos(20_000_000L);
                }
                return read;
            }
        });
        try (StandInComputer computer = new StandInComputer("Studio", 0)) {
            MainActivity activity = shown(computer);
            SessionState session = laidOut(activity);
            computer.send("{\"t\":\"state\",\"mode\":\"Voice\",\"banner\":\"On air\"}");
            // Voice mode asks for RECORD_AUDIO. The test grants it and passes 0, the granted
            // result, for the request code 1701.
            until(activity, () -> shadowOf(activity).getLastRequestedPermission() != null);
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            activity.onRequestPermissionsResult(1701, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{0});
            until(activity, () -> tree(activity).contains("Listening"));
            // Each character becomes one sample, and the 800 zero samples after them are the
            // silence.
            for (char c : "first question for the guest second question ".toCharArray()) {
                heard.add((short) c);
            }
            for (int i = 0; i < 800; i++) {
                heard.add((short) 0);
            }
            // The word heard last ("question", word 6 after the heading's) and the words heard go to the computer.
            until(activity, () -> computer.received.stream().anyMatch(m -> m.contains(
                    "\"state\":\"listening\",\"word\":6,\"heard\":\"first question for the guest second question\"")));
            // The shown position moves once the voice follower has matched words.
            until(activity, () -> session.position.getOffset() > 0f);
            // Switching the mode back to Scroll stops voice follow, which clears the session's
            // voice and removes "Listening".
            computer.send("{\"t\":\"state\",\"mode\":\"Scroll\",\"banner\":\"On air\"}");
            until(activity, () -> session.getVoice() == null && !tree(activity).contains("Listening"));
        }
    }

    @Test
    public void saveStoresTheComputersScriptAmongThePhonesScripts() throws Exception {
        try (StandInComputer computer = new StandInComputer("Studio", 0)) {
            // Only paired, with the script sent but no show message, so the offer to save a copy
            // appears.
            MainActivity activity = paired(computer);
            computer.send("{\"t\":\"script\",\"version\":\"v1\",\"name\":\"Interview\",\"text\":\"" + TEXT.replace("\n", "\\n") + "\"}");
            await(activity, "Save a copy to my scripts");
            click(activity, "Save a copy to my scripts");
            assertTrue(tree(activity), tree(activity).contains("Interview is saved in your scripts."));
            // The copy is stored as Interview.md with TEXT exactly, newlines included.
            assertEquals(TEXT, activity.repository.readScript("Interview.md"));
        }
    }

    @Test
    public void hidingTheScreenSendsShownFalse() throws Exception {
        try (StandInComputer computer = new StandInComputer("Studio", 0)) {
            MainActivity activity = shown(computer);
            // onBack asks before leaving, and Leave then reports the screen hidden by the user.
            activity.viewModel.onBack();
            ShadowLooper.idleMainLooper();
            click(activity, "Leave");
            awaitReceived(computer, "{\"t\":\"shown\",\"prompter\":false,\"by\":\"user\"}");
        }
    }
}
