package com.siggysoft.zalvalix.android;

import androidx.compose.ui.platform.ComposeView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** What the tests do on the screen tree: start the app, read the tree, click, change, open a script. */
final class Screens {
    private Screens() {
    }

    /** Starts MainActivity as Android does and closes the what's-new dialog a first start shows. */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        if (tree(activity).contains("\"Close\"")) {
            click(activity, "Close");
        }
        return activity;
    }

    static String tree(MainActivity activity) {
        return ComposeView.of(activity).printTree();
    }

    static void click(MainActivity activity, String text) {
        ComposeView.of(activity).click(text);
        ShadowLooper.idleMainLooper();
    }

    static void change(MainActivity activity, String label, Object value) {
        ComposeView.of(activity).change(label, value);
        ShadowLooper.idleMainLooper();
    }

    /** Opens the prompter on the script name, first saved with text unless that is null, once it is laid out. */
    static void prompt(MainActivity activity, String name, String text) {
        if (text != null) {
            activity.repository.saveScript(name + ".md", text);
            activity.viewModel.refreshScripts();
            ShadowLooper.idleMainLooper();
        }
        click(activity, "Prompt " + name);
        // The script is read and laid out off the main thread; the surface shows once it is.
        until(activity, tree -> tree.contains("surface"));
    }

    /** Waits (at most five seconds, for work off the main thread) until the tree is as wanted; gives the tree. */
    static String until(MainActivity activity, java.util.function.Predicate<String> wanted) {
        for (int i = 0; i < 500 && !wanted.test(tree(activity)); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
        }
        return tree(activity);
    }

    /** Leaves the prompter on the script name and gives the word it stored as the reading position. */
    static int leave(MainActivity activity, String name) {
        activity.viewModel.onBack();
        ShadowLooper.idleMainLooper();
        return ((Number) activity.viewModel.getSettings().positions.get(name + ".md")).intValue();
    }
}
