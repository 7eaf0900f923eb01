/*
 * Tests voice follow with a simulated microphone. say queues each phrase as samples, and the
 * AudioRecord source installed by open hands them to the app, which then moves the reading line,
 * runs wake-word commands or raises status dialogs. Recognition runs on other threads, so the
 * waits sleep in real time while idling the main looper. leave reads the word index stored as the
 * reading position, and each opened activity is kept so its composition can be disposed after the
 * test.
 */
package com.siggysoft.zalvalix.android;

import static com.siggysoft.zalvalix.android.Screens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.compose.ui.platform.ComposeView;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {
    // Words 0-2, 3-5, ... 33-35: twelve paragraphs of three words.
    private static final String SCRIPT = "Alpha bravo charlie.\n\nDelta echo foxtrot.\n\nGolf hotel india.\n\nJuliet kilo lima.\n\n"
            + "Mike november oscar.\n\nPapa quebec romeo.\n\nSierra tango uniform.\n\nVictor whiskey xray.\n\n"
            + "Yankee zulu one.\n\nTwo three four.\n\nFive six seven.\n\nEight nine ten.";

    /** What the microphone hears: each queued phrase as samples (one char a sample), then silence. */
    private final ConcurrentLinkedQueue<Short> heard = new ConcurrentLinkedQueue<>();

    /**
     * These are the activities open has started; one test opens three, and all of them are
     * disposed after it.
     */
    private final java.util.ArrayList<MainActivity> opened = new java.util.ArrayList<>();

    /** Leaving the screens stops voice follow, so no microphone thread outlives its test. */
    @After
    public void stopListening() {
        for (MainActivity activity : opened) {
            ComposeView.of(activity).disposeComposition();
        }
    }

    /** Set when the microphone fails its reads (AudioRecord's ERROR_INVALID_OPERATION). */
    private volatile boolean broken;

    private void say(String words) {
        java.util.ArrayList<Short> samples = new java.util.ArrayList<>();
        // The trailing space ends the last word, and each char becomes one sample holding its
        // code.
        for (char c : (words + " ").toCharArray()) {
            samples.add((short) c);
        }
        // The 800 zero samples after each phrase separate it from the next phrase queued.
        for (int i = 0; i < 800; i++) {
            samples.add((short) 0);
        }
        // The queue is concurrent, so the microphone's reading thread can poll samples while the
        // test thread adds more.
        heard.addAll(samples);
    }

    private MainActivity open(String script, boolean granted) {
        // The source is installed before start, so any AudioRecord the activity creates reads from
        // heard.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                if (broken) {
                    return -3;
                }
                int read = 0;
                // Copies as many queued samples as fit, stopping when the buffer is full or the
                // queue is empty.
                for (Short sample; read < sizeInShorts && (sample = heard.poll()) != null; read++) {
                    audioData[offsetInShorts + read] = sample;
                }
                // An empty read sleeps 20 ms so the reading thread does not spin during silence,
                // then returns 0.
                if (read == 0) {
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                return read;
            }
        });
        MainActivity activity = start();
        opened.add(activity);
        // The permission is set after start but before prompt, so it is in place when Play or
        // Voice starts voice follow.
        if (granted) {
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        }
        prompt(activity, "Voice", script);
        // Voice mode is kept in the settings: once on, Play starts voice follow.
        click(activity, tree(activity).contains("\"Voice\"") ? "Voice" : "Play");
        return activity;
    }

    /** Waits (in real time, the recognizer runs on its own threads) until the screen shows the text. */
    private static String waitFor(MainActivity activity, String text) throws InterruptedException {
        // Waits up to 300 rounds of 50 ms real sleep plus 50 ms of looper time, about 15 s in all.
        // If the text never shows, the last tree is returned so the caller's assert prints it.
        for (int i = 0; i < 300 && !tree(activity).contains(text); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return tree(activity);
    }

    /** Starts voice follow on the script and waits until it listens. */
    private MainActivity listen() throws InterruptedException {
        MainActivity activity = open(SCRIPT, true);
        String tree = waitFor(activity, "Listening");
        assertTrue(tree, tree.contains("Listening"));
        return activity;
    }

    @Test
    public void spokenWordsMoveThePositionAndTheMeter() throws InterruptedException {
        MainActivity activity = listen();
        // These eighteen words, alpha through romeo, are words 0 to 17 and cover the first six
        // paragraphs.
        say("alpha bravo charlie delta echo foxtrot golf hotel india juliet kilo lima mike november oscar papa quebec romeo");
        waitFor(activity, "papa quebec romeo");
        // Three seconds of looper time let the level meter update. The pattern wants a percent of
        // 1 or more and a count of seconds.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        String tree = tree(activity);
        assertTrue(tree, tree.matches("(?s).*Level [1-9]\\d*%, \\d+ s.*"));
        // The reading line goes to the word after the last one heard.
        assertEquals(18, leave(activity, "Voice"));
    }

    @Test
    public void holdStopsFollowingUntilGoOn() throws InterruptedException {
        MainActivity activity = listen();
        say("alpha bravo charlie delta echo");
        waitFor(activity, "delta echo");
        say("prompter hold voice follow");
        assertTrue(tree(activity), waitFor(activity, "Holding").contains("Holding"));
        click(activity, "OK");
        say("foxtrot golf hotel india juliet kilo");
        waitFor(activity, "juliet kilo");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Echo is word 4, so 5 is the word after it; foxtrot through kilo, said during the hold,
        // did not move the line.
        assertEquals(5, leave(activity, "Voice"));
        prompt(activity, "Voice", null);
        click(activity, "Play");
        waitFor(activity, "Listening");
        say("prompter voice follow goes on");
        assertTrue(tree(activity), waitFor(activity, "Following").contains("Following"));
        click(activity, "OK");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Lima, mike and november are words 11 to 13, so following again puts the line on 14.
        say("lima mike november");
        waitFor(activity, "mike november");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Words heard on hold left the reading line after echo; after go on it follows again.
        assertEquals(14, leave(activity, "Voice"));
    }

    @Test
    public void scratchThatGoesBackToTheSentenceStart() throws InterruptedException {
        MainActivity activity = listen();
        // Words 0 to 8, alpha through india, end inside the third sentence, which starts at Golf,
        // word 6.
        say("alpha bravo charlie delta echo foxtrot golf hotel india");
        waitFor(activity, "charlie delta echo foxtrot golf hotel india");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        say("scratch that");
        assertTrue(tree(activity), waitFor(activity, "Scratch that").contains("Scratch that"));
        click(activity, "OK");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Back to "Golf", the start of the sentence being read.
        assertEquals(6, leave(activity, "Voice"));
    }

    @Test
    public void spokenCommandsRunAndTheTakeReportListsTheMissedWords() throws InterruptedException {
        MainActivity activity = listen();
        say("prompter faster");
        // One faster command makes the speed on screen read 57.
        assertTrue(tree(activity), waitFor(activity, "Speed 57").contains("Speed 57"));
        // Hotel is followed straight by juliet, so india, word 8, is the one word skipped and the
        // only one the report lists as missed.
        say("alpha bravo charlie delta echo foxtrot golf hotel juliet kilo lima");
        waitFor(activity, "juliet kilo lima");
        say("prompter show the take report");
        String tree = waitFor(activity, "Take report");
        assertTrue(tree, tree.contains("Missed: india."));
    }

    @Test
    public void aCommandRunsOnlyAfterTheWakeWord() throws InterruptedException {
        MainActivity activity = listen();
        // A bare "faster" is no command; after the wake word it is.
        say("faster");
        say("prompter faster");
        waitFor(activity, "Speed 57");
        // Half a second of real time plus looper time gives a late second step the chance to
        // appear before the check.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(tree(activity), tree(activity).contains("Speed 57"));
        leave(activity, "Voice");
        click(activity, "Settings");
        click(activity, "Change the commands");
        change(activity, "Wake word", "camera");
        // The two back presses leave the commands screen and then the settings, returning to the
        // list where prompt finds the script.
        activity.onBackPressed();
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        prompt(activity, "Voice", null);
        click(activity, "Play");
        waitFor(activity, "Listening");
        // Once the wake word is "camera", only "camera" wakes the commands.
        say("prompter faster");
        // The words on screen show that "prompter faster" was heard, yet the speed stays at 57
        // because prompter is no longer the wake word.
        waitFor(activity, "prompter faster");
        Thread.sleep(500);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(tree(activity), tree(activity).contains("Speed 57"));
        say("camera faster");
        // The new wake word takes the speed one step up, from 57 to 59.
        assertTrue(tree(activity), waitFor(activity, "Speed 59").contains("Speed 59"));
    }

    @Test
    public void theBlankCommandBlanksTheTextUntilSaidAgain() throws InterruptedException {
        MainActivity activity = listen();
        // Voice follow drives the scroll, so the button pauses it.
        assertTrue(tree(activity), tree(activity).contains("text \"Pause\"") && tree(activity).contains("Alpha bravo charlie."));
        say("prompter blank the prompter");
        // Blanking hides the script text and the label reads Blank. Saying the command again
        // brings the text back and the label reads Text back.
        String tree = waitFor(activity, "text \"Blank\"");
        assertTrue(tree, tree.contains("text \"Blank\"") && !tree.contains("Alpha bravo charlie."));
        say("prompter blank the prompter");
        tree = waitFor(activity, "text \"Text back\"");
        assertTrue(tree, tree.contains("text \"Text back\"") && tree.contains("Alpha bravo charlie."));
    }

    @Test
    public void voiceFollowReportsWhatStopsIt() throws InterruptedException {
        MainActivity activity = open(SCRIPT, false);
        // A grant result of -1 is PackageManager.PERMISSION_DENIED, so the callback reports that
        // voice follow needs the microphone.
        activity.onRequestPermissionsResult(1701, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{-1});
        ShadowLooper.idleMainLooper();
        assertTrue(tree(activity), tree(activity).contains("Voice follow needs the microphone"));
        // A script that is only a pause cue has no words to follow, so voice follow stops with
        // that message.
        activity = open("[pause 2]", true);
        assertTrue(tree(activity), tree(activity).contains("The script has no spoken words to follow"));
        // broken is set before the third open, so that microphone fails its reads, and the -3 code
        // shows in the message.
        broken = true;
        activity = open(SCRIPT, true);
        assertTrue(tree(activity), waitFor(activity, "the microphone went away").contains("the microphone went away (error -3)"));
    }
}
