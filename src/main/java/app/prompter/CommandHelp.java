/*
 * Holds a fixed, ordered table that maps voice command action names to a short title and a help
 * line, and a helper that puts a spoken phrase in quotes. The table is built once, when the class
 * loads. It is a raw LinkedHashMap whose values are kotlin Pair objects: first the title, then the
 * help text. Readers must therefore cast both the map value and its two parts.
 */
package app.prompter;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.voice.MessageFormat;
import kotlin.text.StringsKt;

/**
 * The title and help text of each voice command action, keyed by the action's name.
 */
public abstract class CommandHelp {
    /**
     * The map is public and mutable, so any caller that puts or removes an entry changes it for
     * every reader. Iteration follows insertion order, from LinesUp through TakeReport.
     */
    public static final LinkedHashMap COMMANDS;

    static {
        // The initial capacity is worked out from the entry count of 23, so keep that number in
        // step when adding or removing an entry below.
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(23));
        // putAll inserts the pairs in array order, and that order is what iteration later yields.
        // A repeated key would keep its first position but take the later value.
        MapsKt.putAll(map, new Pair[]{new Pair("LinesUp", new Pair("Back some lines", "Back a number of lines; one line without a number.")), new Pair("LinesDown", new Pair("Forward some lines", "Forward a number of lines; one line without a number.")), new Pair("VoiceHold", new Pair("Hold voice follow", "The text stops following your voice; commands still work.")), new Pair("VoiceResume", new Pair("Voice follow goes on", "Voice follow picks up again from the reading line.")), new Pair("Scratch", new Pair("Scratch that", "Back to the start of the sentence being read.")), new Pair("ToTop", new Pair("To the start", "Goes to the start of the script.")), new Pair("ToEnd", new Pair("To the end", "Goes to the end of the script.")), new Pair("NextSection", new Pair("Next section", "Goes to the next # heading (the next slide in Slides mode).")), new Pair("PreviousSection", new Pair("Previous section", "Goes to the # heading before (the slide before in Slides mode).")), new Pair("NextParagraph", new Pair("Next paragraph", "Brings the next paragraph to the reading line.")), new Pair("PreviousParagraph", new Pair("Previous paragraph", "Brings the paragraph before to the reading line.")), new Pair("PageDown", new Pair("Forward one screen", "Moves the text forward by most of a screen.")), new Pair("PageUp", new Pair("Back one screen", "Moves the text back by most of a screen.")), new Pair("PlayPause", new Pair("Play or pause", "Starts the scroll, or holds it where it is.")), new Pair("Stop", new Pair("Stop", "Stops and goes back to the start of the script.")), new Pair("Faster", new Pair("Faster", "Raises the speed by one step.")), new Pair("Slower", new Pair("Slower", "Lowers the speed by one step.")), new Pair("FontLarger", new Pair("Larger text", "Makes the text larger.")), new Pair("FontSmaller", new Pair("Smaller text", "Makes the text smaller.")), new Pair("ToggleMirror", new Pair("Mirror on or off", "Swaps left and right.")), new Pair("Blackout", new Pair("Blank the prompter", "Blanks the screen, or shows the text again.")), new Pair("ClearMarks", new Pair("Clear the take marks", "Removes the marks and starts a new take report.")), new Pair("TakeReport", new Pair("Show the take report", "Opens the list of skipped, changed and unclear words."))});
        COMMANDS = map;
    }

    /**
     * Joins the two strings with one space, runs the result through StringsKt.trim and wraps it in
     * double quotes. For example, "prompter" and "faster" start out as "prompter faster".
     */
    public static final String quote(String str, String str2) {
        // trim only cuts whitespace at the two ends, so runs of spaces inside stay. For example,
        // "prompter " and "faster" give "prompter  faster", with two spaces, before the quotes go
        // on.
        return MessageFormat.concat("\"", StringsKt.trim(str + " " + str2).toString(), "\"");
    }
}
