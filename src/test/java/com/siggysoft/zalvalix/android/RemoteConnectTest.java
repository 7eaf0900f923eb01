/*
 * Exercises pairing the phone with a StandInComputer and the connection states the phone shows.
 * Pairing starts from a scanned link, a typed address or a service fed through the shadow
 * NsdManager's discovery and resolve listeners. The connection's events arrive on other threads,
 * so await and awaitReceived poll the Compose tree or the computer's received messages. Each try
 * idles the main looper and sleeps 10 ms, for up to 1000 tries. The static helpers are also used
 * by RemoteFollowTest.
 */
package com.siggysoft.zalvalix.android;

import static com.siggysoft.zalvalix.android.Screens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import androidx.compose.ui.platform.ComposeView;

import app.remote.Peer;

import com.google.mlkit.vision.codescanner.GmsBarcodeScanning;

import computer.StandInComputer;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Pairing with the stand-in computer (stubs/computer), connecting, reconnecting and disconnecting. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConnectTest {
    /** Starts the app and opens the connect page. */
    static MainActivity connectPage() {
        MainActivity activity = start();
        click(activity, "Connect to a computer");
        return activity;
    }

    /**
     * Puts the link in GmsBarcodeScanning.scannedText and then taps Scan a code.
     */
    static void scan(MainActivity activity, String link) {
        GmsBarcodeScanning.scannedText = link;
        click(activity, "Scan a code");
    }

    /** Runs the main looper until the screen shows the text: the connection's events come from other threads. */
    static void await(MainActivity activity, String text) throws InterruptedException {
        // Up to 1000 tries with 10 ms sleeps allow about ten seconds of real time, plus the
        // looper's work.
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper();
            if (tree(activity).contains(text)) {
                return;
            }
            Thread.sleep(10);
        }
        // The failure message carries the whole tree, so the text that did show can be seen.
        fail("No \"" + text + "\" on the screen:\n" + tree(activity));
    }

    /** Waits until the computer has received a message holding the text. */
    static void awaitReceived(StandInComputer computer, String text) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper();
            if (computer.received.stream().anyMatch(message -> message.contains(text))) {
                return;
            }
            Thread.sleep(10);
        }
        fail("The computer received no " + text + " in " + computer.received);
    }

    /** Pairs with the computer from its link with the pin, which needs no Allow. */
    static MainActivity paired(StandInComputer computer) throws InterruptedException {
        MainActivity activity = connectPage();
        scan(activity, computer.link(true));
        await(activity, "Connected to Studio");
        return activity;
    }

    @Test
    public void pairLinkLeadsThroughThePendingCodeToConnectedThenTicksAndDisconnects() throws Exception {
        try (StandInComputer computer = new StandInComputer("Studio", 0)) {
            MainActivity activity = connectPage();
            // Without the pin, the phone shows a code to check and waits until computer.allow()
            // lets it through.
            scan(activity, computer.link(false));
            await(activity, "Check that the computer shows the same code");
            assertTrue(tree(activity), tree(activity).contains(computer.pendingCode()));
            computer.allow();
            await(activity, "Connected to Studio");
            // After pairing, the first saved host holds the computer's id and fingerprint.
            Peer saved = activity.viewModel.controller.getClient().getSavedHosts().get(0);
            assertEquals(computer.id, saved.getId());
            assertEquals(computer.fingerprint, saved.getFingerprint());
            // A tick is answered with a tock carrying the same ms value.
            computer.send("{\"t\":\"tick\",\"ms\":42}");
            awaitReceived(computer, "{\"t\":\"tock\",\"ms\":42}");
            click(activity, "Disconnect");
            // Disconnect sends bye to the computer, and the screen then no longer shows "Connected
            // to".
            awaitReceived(computer, "{\"t\":\"bye\"}");
            assertFalse(tree(activity), tree(activity).contains("Connected to"));
        }
    }

    @Test
    public void typedAddressWithTheCodePairs() throws Exception {
        try (StandInComputer computer = new StandInComputer("Studio", 0)) {
            MainActivity activity = connectPage();
            click(activity, "Type an address");
            // Connect stays disabled while the fields are empty and while the port holds a
            // non-digit such as "80a".
            assertFalse(ComposeView.of(activity).getTree().find("Connect").parent.enabled);
            ComposeView.of(activity).type("Address", "127.0.0.1");
            ComposeView.of(activity).type("Port", "80a");
            ShadowLooper.idleMainLooper();
            assertFalse(ComposeView.of(activity).getTree().find("Connect").parent.enabled);
            ComposeView.of(activity).type("Port", String.valueOf(computer.port()));
            ComposeView.of(activity).type("Code", computer.pin);
            ShadowLooper.idleMainLooper();
            click(activity, "Connect");
            await(activity, "Connected to Studio");
        }
    }

    @Test
    public void aSecondStartReconnectsToTheComputerPairedLast() throws Exception {
        try (StandInComputer computer = new StandInComputer("Studio", 0)) {
            paired(computer);
            computer.received.clear();
            // The computer's received list was cleared, so the token must come from this second
            // activity, which reconnects to the stored host on its own.
            MainActivity second = connectPage();
            await(second, "Connected to Studio");
            awaitReceived(computer, "\"token\"");
        }
    }

    @Test
    public void aComputerWithAnotherCertificateGivesTheIdentityChangedDialog() throws Exception {
        // This computer is closed partway through, so it is not in a try block. Its port is kept
        // so that the replacement listens at the same address.
        StandInComputer computer = new StandInComputer("Studio", 0);
        int port = computer.port();
        MainActivity activity = paired(computer);
        computer.close();
        await(activity, "Reconnecting to Studio");
        try (StandInComputer replacement = new StandInComputer("Studio", port)) {
            // The first retry comes after a second.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            await(activity, "This computer's identity has changed. Connect to it again?");
            // Connect again starts pairing over, so the replacement must allow the new code.
            click(activity, "Connect again");
            await(activity, "Check that the computer shows the same code");
            replacement.allow();
            await(activity, "Connected to Studio");
        }
    }

    @Test
    public void aRefusedHelloShowsItsMessage() throws Exception {
        try (StandInComputer computer = new StandInComputer("Studio", 0)) {
            // Setting refuse before the link is scanned makes the computer answer the phone's
            // hello with "not-allowed".
            computer.refuse = "not-allowed";
            MainActivity activity = connectPage();
            scan(activity, computer.link(false));
            await(activity, "Studio refused this device. It stays refused until the program is started again.");
        }
    }

    @Test
    public void aMalformedLinkIsRefused() {
        MainActivity activity = connectPage();
        // A link carrying only p is rejected with a message instead of a connection attempt.
        scan(activity, "contosocue://pair?p=8766");
        assertTrue(tree(activity), tree(activity).contains("That code is not from Contoso Cue on a computer."));
    }

    @Test
    public void aComputerFoundOnTheNetworkConnects() throws Exception {
        try (StandInComputer computer = new StandInComputer("Studio", 0)) {
            MainActivity activity = connectPage();
            NsdManager nsd = (NsdManager) activity.getSystemService(Context.NSD_SERVICE);
            NsdServiceInfo found = new NsdServiceInfo();
            found.setServiceName("studio");
            found.setServiceType("_contosocue._tcp");
            // The app's discovery listener for _contosocue._tcp gets the found service. Its
            // resolve listener then gets the host, port and the id, n and fp attributes.
            Shadows.shadowOf(nsd).getDiscoveryListeners("_contosocue._tcp").get(0).onServiceFound(found);
            ShadowLooper.idleMainLooper();
            NsdServiceInfo resolved = new NsdServiceInfo();
            resolved.setServiceName("studio");
            resolved.setHost(InetAddress.getLoopbackAddress());
            resolved.setPort(computer.port());
            resolved.setAttribute("id", computer.id);
            resolved.setAttribute("n", "Studio");
            resolved.setAttribute("fp", computer.fingerprint);
            Shadows.shadowOf(nsd).getResolveListeners(found).get(0).onServiceResolved(resolved);
            ShadowLooper.idleMainLooper();
            // The entry is named after the n attribute. Without a pin, choosing it leads to the
            // code check.
            click(activity, "Studio");
            await(activity, "Check that the computer shows the same code");
        }
    }
}
