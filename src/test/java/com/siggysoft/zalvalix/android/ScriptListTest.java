/*
 * Drives the script list through the real MainActivity under Robolectric. The Screens helpers
 * click rows and menu entries, and each test then checks the files in the app's scripts folder,
 * the view model's script list and back stack, and the printed screen tree. Every test starts its
 * own activity, so the Welcome script written on that start is the one the row menu, rename and
 * share tests act on.
 */
package com.siggysoft.zalvalix.android;

import static com.siggysoft.zalvalix.android.Screens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;


import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.prompter.EditorDestination;

@RunWith(RobolectricTestRunner.class)
public class ScriptListTest {

    /**
     * Maps a script name to its file in the scripts folder under the app's files directory, where
     * these tests expect the list to keep its Markdown files.
     */
    private static File script(MainActivity activity, String name) {
        return new File(activity.getFilesDir(), "scripts/" + name);
    }

    @Test
    public void newScriptSavesNumberedFilesAndOpensTheEditor() throws Exception {
        MainActivity activity = start();
        click(activity, "New script");
        // The new file holds a level-one heading with the default title and then a blank line, so
        // the title both names the file and starts its text.
        assertEquals("# New script\n\n", new String(java.nio.file.Files.readAllBytes(script(activity, "New script.md").toPath()), "UTF-8"));
        // The last entry of the back stack is the screen on top, so this checks that creating a
        // script pushed the editor.
        assertTrue(activity.viewModel.backStack.get(activity.viewModel.backStack.size() - 1) instanceof EditorDestination);
        // Going back and idling the looper returns to the list before the second click. The name
        // then clashes with the existing file, so the next file gets the suffix 2.
        activity.viewModel.onBack();
        ShadowLooper.idleMainLooper();
        click(activity, "New script");
        assertTrue(script(activity, "New script 2.md").isFile());
    }

    @Test
    public void pasteTitlesTheScriptAndABlankClipboardCreatesNothing() {
        MainActivity activity = start();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A clipboard of only spaces and newlines counts as blank. It must raise the message and
        // leave the list at the single Welcome script.
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "   \n "));
        click(activity, "Paste");
        assertTrue(tree(activity), tree(activity).contains("There is no text on the clipboard to paste."));
        assertEquals(1, activity.viewModel.scripts.size());
        // The heading line is passed over. The first remaining line, trimmed and without its
        // trailing note, titles the file, so " Intro # note" becomes Intro.
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "# cue\n Intro # note\nBody"));
        // OK closes the message left open by the blank paste, so the next click reaches the Paste
        // button.
        click(activity, "OK");
        click(activity, "Paste");
        assertTrue(script(activity, "Intro.md").isFile());
    }

    @Test
    public void rowMenuDuplicatesAndDeletesAfterConfirming() {
        MainActivity activity = start();
        click(activity, "More for Welcome");
        click(activity, "Duplicate");
        assertTrue(script(activity, "Welcome copy.md").isFile());
        click(activity, "More for Welcome copy");
        click(activity, "Delete");
        assertTrue(tree(activity), tree(activity).contains("Delete Welcome copy?"));
        // This second "Delete" is the confirm dialog's button, since the dialog is showing now.
        click(activity, "Delete");
        assertFalse(script(activity, "Welcome copy.md").exists());
        assertFalse(tree(activity).contains("Welcome copy"));
    }

    @Test
    public void aRenamedScriptStartsAtTheWordItWasLeftAt() {
        MainActivity activity = start();
        prompt(activity, "Welcome", null);
        click(activity, "Play");
        // Play runs for ten seconds of main-looper time, so the reading position moves past the
        // first word before the prompter is left.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        int word = leave(activity, "Welcome");
        click(activity, "More for Welcome");
        click(activity, "Rename");
        change(activity, "Name", "Hello");
        click(activity, "Rename");
        prompt(activity, "Hello", null);
        // A position above zero keeps the next check from passing on a default of zero. The
        // prompter on Hello must then store the same word Welcome was left at.
        assertTrue(word > 0);
        assertEquals(word, leave(activity, "Hello"));
    }

    @Test
    public void shareSendsTheScriptAsMarkdownThroughTheFileProvider() throws Exception {
        MainActivity activity = start();
        click(activity, "More for Welcome");
        click(activity, "Share");
        // Share starts a chooser, and the chooser's EXTRA_INTENT holds the actual send intent that
        // is checked next.
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SEND, send.getAction());
        assertEquals("text/markdown", send.getType());
        android.net.Uri uri = send.getParcelableExtra(android.content.Intent.EXTRA_STREAM);
        assertEquals("content://com.siggysoft.zalvalix.android.share/share/Welcome.md", uri.toString());
        // Querying the content URI shows that the provider resolves it, and the first column of
        // its row gives the file name.
        try (android.database.Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Welcome.md", cursor.getString(0));
        }
        // The shared file is a copy in the cache folder's share directory, and its text starts
        // with the Welcome heading.
        assertTrue(new String(java.nio.file.Files.readAllBytes(new File(activity.getCacheDir(), "share/Welcome.md").toPath()), "UTF-8").startsWith("# Welcome"));
    }

    @Test
    public void theStatusDialogClearsOnOkAndBackPopsTheStack() {
        MainActivity activity = start();
        activity.viewModel.setMessage("Saved");
        ShadowLooper.idleMainLooper();
        click(activity, "OK");
        assertEquals(null, activity.viewModel.message.getValue());
        click(activity, "New script");
        // New script pushes the editor over the list, giving two entries. onBack pops one and
        // returns true; with a single entry left it returns false.
        assertEquals(2, activity.viewModel.backStack.size());
        assertTrue(activity.viewModel.onBack());
        assertEquals(1, activity.viewModel.backStack.size());
        assertFalse(activity.viewModel.onBack());
    }
}
