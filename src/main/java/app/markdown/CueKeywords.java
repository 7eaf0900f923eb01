/*
 * Defines a table of header words and phrases, each tagged with one of four CueKind values, plus a
 * helper that gathers one kind of cue text. joinCueLines takes lines with a parallel list of
 * kinds, keeps the lines tagged with the requested kind, trims them, drops empties and joins the
 * rest with spaces.
 */
package app.markdown;

import app.markdown.collections.Maps;
import app.markdown.tuples.CueWord;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CueKeywords {
    /**
     * Built by Maps.keyByWord from CueWord pairs. Several words share a kind, and singular and
     * plural forms are both listed. Entries such as "voice over" and "stage directions" contain a
     * space, so they are whole phrases.
     */
    public static final Object CUE_KEYWORDS = Maps.keyByWord(
            new CueWord("speaker", CueKind.Speaker),
            new CueWord("character", CueKind.Speaker),
            new CueWord("name", CueKind.Speaker),
            new CueWord("who", CueKind.Speaker),
            new CueWord("role", CueKind.Speaker),
            new CueWord("actor", CueKind.Speaker),
            new CueWord("talent", CueKind.Speaker),
            new CueWord("person", CueKind.Speaker),
            new CueWord("host", CueKind.Speaker),
            new CueWord("presenter", CueKind.Speaker),
            new CueWord("text", CueKind.Text),
            new CueWord("line", CueKind.Text),
            new CueWord("lines", CueKind.Text),
            new CueWord("dialogue", CueKind.Text),
            new CueWord("dialog", CueKind.Text),
            new CueWord("script", CueKind.Text),
            new CueWord("words", CueKind.Text),
            new CueWord("says", CueKind.Text),
            new CueWord("speech", CueKind.Text),
            new CueWord("copy", CueKind.Text),
            new CueWord("narration", CueKind.Text),
            new CueWord("audio", CueKind.Text),
            new CueWord("voiceover", CueKind.Text),
            new CueWord("voice over", CueKind.Text),
            new CueWord("spoken", CueKind.Text),
            new CueWord("read", CueKind.Text),
            new CueWord("note", CueKind.Note),
            new CueWord("notes", CueKind.Note),
            new CueWord("comment", CueKind.Note),
            new CueWord("comments", CueKind.Note),
            new CueWord("remark", CueKind.Note),
            new CueWord("remarks", CueKind.Note),
            new CueWord("direction", CueKind.Direction),
            new CueWord("directions", CueKind.Direction),
            new CueWord("action", CueKind.Direction),
            new CueWord("actions", CueKind.Direction),
            new CueWord("cue", CueKind.Direction),
            new CueWord("cues", CueKind.Direction),
            new CueWord("stage direction", CueKind.Direction),
            new CueWord("stage directions", CueKind.Direction),
            new CueWord("video", CueKind.Direction),
            new CueWord("visual", CueKind.Direction),
            new CueWord("visuals", CueKind.Direction),
            new CueWord("shot", CueKind.Direction),
            new CueWord("camera", CueKind.Direction));

    /**
     * Element i of kinds tags element i of lines, and kinds are compared by identity (==). A line
     * at or past kinds.size() is never chosen, so with three lines and two kinds the third line is
     * dropped whatever it holds.
     */
    public static final String joinCueLines(List lines, List kinds, CueKind kind) {
        ArrayList values = new ArrayList();
        int index = 0;
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int current = index;
            index++;
            // If the int counter wraps negative, throwIndexOverflow throws rather than reading
            // kinds with a bad index.
            if (current < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String value = (String) item;
            if (current < kinds.size() && kinds.get(current) == kind) values.add(item);
        }
        ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator kindIterator = values.iterator();
        while (kindIterator.hasNext()) {
            Object value = kindIterator.next();
            String text = (String) value;
            // Trimming comes before the empty check, so a line that trims to nothing is dropped
            // instead of adding a doubled space.
            trimmed.add(DocumentUtils.trimBothEnds(text));
        }
        ArrayList nonEmpty = new ArrayList();
        Iterator trimmedIterator = trimmed.iterator();
        while (trimmedIterator.hasNext()) {
            Object item = trimmedIterator.next();
            String value = (String) item;
            if (value.length() > 0) nonEmpty.add(item);
        }
        // Joins with single spaces and no prefix or suffix. A limit of -1 means nothing is
        // truncated, so "..." is never added. If no line survives, the result is the empty string.
        return CollectionsKt.joinToString(
                nonEmpty,
                " ",
                "",
                "",
                -1,
                "...",
                null);
    }
}
