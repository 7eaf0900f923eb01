/*
 * Sends feedback reports from the support screen to a FeedbackServer run for each test. It checks
 * three things: the tickets and client registrations the server holds, the credentials the app
 * keeps in feedback_client.json, and what the screen shows. start opens the support screen through
 * Close, Settings and Send feedback, and stop shuts the server so the next test gets a fresh one.
 * send waits by polling because the report goes out off the main thread, and the result reaches
 * the screen only once the looper runs what was posted.
 */
package com.siggysoft.zalvalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.platform.ComposeView;

import feedback.FeedbackServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// Sends reports from the support screen to the feedback service's stand-in, started for each test.
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private FeedbackServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // The server is built from the file that the javax.net.ssl.trustStore system property
        // names. new File throws NullPointerException when the property is unset, so every test
        // fails at setup then.
        server = new FeedbackServer(new File(System.getProperty("javax.net.ssl.trustStore")));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        click("Close");
        click("Settings");
        click("Send feedback");
    }

    @After
    public void stop() {
        server.stop();
    }

    private void click(String text) {
        ComposeView.of(activity).click(text);
        ShadowLooper.idleMainLooper();
    }

    private String tree() {
        return ComposeView.of(activity).printTree();
    }

    private void write(String title, String message) {
        ComposeView.of(activity).type("Title", title);
        ComposeView.of(activity).type("Message", message);
        ShadowLooper.idleMainLooper();
    }

    // Reviews and sends the report written, then waits for the screen to show the text.
    private void send(String shown) throws Exception {
        click("Review before sending");
        click("Send");
        // The loop allows up to 100 rounds of 50 ms, about five seconds. Each round sleeps to let
        // the sending thread progress and idles the looper to run what it posted. The assertion
        // after the loop fails with the tree when the text never appeared.
        for (int i = 0; i < 100 && !tree().contains(shown); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(tree(), tree().contains(shown));
    }

    private File credentials() {
        return new File(activity.getFilesDir(), "feedback_client.json");
    }

    @Test
    public void anAcceptedReportIsListedAsAnOpenTicket() throws Exception {
        write("Stops at the end", "The scroll stops a line early.");
        // The spaces around the address check that the e-mail is trimmed before sending, since the
        // server's record must hold it without them.
        ComposeView.of(activity).type("Your e-mail, for a reply (optional)", " me@mail.example ");
        send("Received as ZAL-");
        // The server holds exactly one ticket at this point, so its first key is the id the screen
        // reported.
        String ticket = server.tickets.keySet().iterator().next();
        assertEquals("me@mail.example", server.tickets.get(ticket).getString("email"));
        click("Send another");
        assertTrue(tree(), tree().contains("Open Tickets (1)"));
        click("Open Tickets (1)");
        assertTrue(tree(), tree().contains(ticket) && tree().contains("The scroll stops a line early.")
                && tree().contains("Status: Received"));
    }

    @Test
    public void aSecondReportReusesTheStoredCredentials() throws Exception {
        write("One", "First report.");
        send("Received as");
        String stored = new String(Files.readAllBytes(credentials().toPath()), StandardCharsets.UTF_8);
        click("Send another");
        write("Two", "Second report.");
        send("Received as");
        // One registration for two tickets shows that the second send reused the credentials saved
        // after the first, and the file comparison shows they were not rewritten.
        assertEquals(1, server.clients.size());
        assertEquals(2, server.tickets.size());
        assertEquals(stored, new String(Files.readAllBytes(credentials().toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aRefusedReportShowsWhyAndAddsNoTicket() throws Exception {
        // The server knows client c-1 with one secret while the stored file gives it another.
        // Requests signed with the stored secret are refused, so the screen shows the server's
        // reason and no ticket is kept.
        server.clients.put("c-1", "the secret");
        Files.write(credentials().toPath(), "{\"clientId\":\"c-1\",\"clientSecret\":\"another\"}".getBytes());
        write("Signed wrongly", "Refused.");
        send("www.acme.example refused the report (bad_signature).");
        click("Go back");
        assertTrue(tree(), tree().contains("Open Tickets (0)"));
    }

    @Test
    public void aForgottenClientRegistersAgainAndAClockAheadIsLearned() throws Exception {
        // The stored credentials name a client the server never registered, so the app must
        // register anew; the final check finds the new client's id in the file.
        Files.write(credentials().toPath(), "{\"clientId\":\"c-gone\",\"clientSecret\":\"x\"}".getBytes());
        // The server's clock is put ahead by clockOffset, yet the report must still be received.
        server.clockOffset = 3600;
        write("Late clock", "Sent anyway.");
        send("Received as");
        assertTrue(new String(Files.readAllBytes(credentials().toPath()), StandardCharsets.UTF_8)
                .contains(server.clients.keySet().iterator().next()));
    }

    @Test
    public void aReportWithoutAMessageCannotBeReviewed() {
        write("Only a title", " ");
        // The enabled flag sits on the parent node of the button's text, and a message of a single
        // space counts as empty, so review stays disabled.
        assertFalse(ComposeView.of(activity).getTree().find("Review before sending").parent.enabled);
    }
}
