package com.siggysoft.zalvalix.android;

import static com.siggysoft.zalvalix.android.RemoteConnectTest.await;
import static com.siggysoft.zalvalix.android.RemoteConnectTest.awaitReceived;
import static com.siggysoft.zalvalix.android.RemoteConnectTest.paired;
import static com.siggysoft.zalvalix.android.Screens.click;
import static com.siggysoft.zalvalix.android.Screens.tree;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.KeyEvent;

import app.prompter.RemoteDestination;
import app.remote.SessionState;

import computer.StandInComputer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Following and controlling the stand-in computer's prompter once connected. */
@RunWith(RobolectricTestRunner.class)
public class RemoteFollowTest {
    private static final String TEXT = "# Interview\n\nFirst question for the guest.\n\nSecond question, about the book.\n\n"
            + "Third question, about what comes next.";

    /** Pairs and has the computer send its script and look and show it on the phone. */
    private static MainActivity shown(StandInComputer computer) throws InterruptedException {
        MainActivity activity = paired(computer);
        computer.send("{\"t\":\"script\",\"version\":\"v1\",\"name\":\"Interview\",\"text\":\"" + TEXT.replace("\n", "\\n") + "\"}");
        computer.send("{\"t\":\"look\",\"look\":{},\"fontPct\":5}");
        computer.send("{\"t\":\"state\",\"banner\":\"On air\"}");
        computer.send("{\"t\":\"show\",\"on\":true}");
        await(activity, "On air");
        return activity;
    }

    /** Waits for the remote screen's layout of the script. */
    private static SessionState laidOut(MainActivity activity) throws InterruptedException {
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
            assertEquals(RemoteDestination.INSTANCE, activity.viewModel.backStack.get(activity.viewModel.backStack.size() - 1));
            assertEquals(4, laidOut(activity).getLayout().lines.size());
            awaitReceived(computer, "{\"t\":\"shown\",\"prompter\":true,\"scriptVersion\":\"v1\"}");
        }
    }

    @Test
    public void aPosMessageMovesTheShownPosition() throws Exception {
        try (StandInComputer computer = new StandInComputer("Studio", 0)) {
            SessionState session = laidOut(shown(computer));
            assertEquals(0f, session.position.getOffset(), 0f);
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
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE));
            awaitReceived(computer, "{\"t\":\"do\",\"action\":\"PlayPause\"}");
        }
    }

    @Test
    public void aTapOnTheScreenReachesTheComputerAsItsAction() throws Exception {
        try (StandInComputer computer = new StandInComputer("Studio", 0)) {
            click(shown(computer), "On air");
            awaitReceived(computer, "{\"t\":\"do\",\"action\":\"PlayPause\"}");
        }
    }

    @Test
    public void saveStoresTheComputersScriptAmongThePhonesScripts() throws Exception {
        try (StandInComputer computer = new StandInComputer("Studio", 0)) {
            MainActivity activity = paired(computer);
            computer.send("{\"t\":\"script\",\"version\":\"v1\",\"name\":\"Interview\",\"text\":\"" + TEXT.replace("\n", "\\n") + "\"}");
            await(activity, "Save a copy to my scripts");
            click(activity, "Save a copy to my scripts");
            assertTrue(tree(activity), tree(activity).contains("Interview is saved in your scripts."));
            assertEquals(TEXT, activity.repository.readScript("Interview.md"));
        }
    }

    @Test
    public void hidingTheScreenSendsShownFalse() throws Exception {
        try (StandInComputer computer = new StandInComputer("Studio", 0)) {
            MainActivity activity = shown(computer);
            activity.viewModel.onBack();
            ShadowLooper.idleMainLooper();
            click(activity, "Leave");
            awaitReceived(computer, "{\"t\":\"shown\",\"prompter\":false,\"by\":\"user\"}");
        }
    }
}
