/*
 * The laid-out script a prompter scrolls through, as PlaybackState takes it; TextLayout is the
 * one the prompter builds.
 */
package app.prompter;

public interface PrompterLayout {
}
