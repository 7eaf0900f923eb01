/*
 * What the script markup parser recognises: whether line breaks inside a paragraph are kept,
 * whether "NAME:" at the start of a paragraph is a speaker label, the inline delimiters and the
 * line cues. It starts with the defaults the markup settings describe: directions in [ ], notes in
 * {{ }}, parentheticals in ( ) (off until the parentheses setting turns them on) and note lines
 * starting with ">".
 */
package config;

import java.util.ArrayList;
import java.util.List;

import app.markup.Cue;
import app.markup.Delimiter;
import app.markup.SegmentKind;

public class MarkupConfig {

    public boolean newlineSeparated = true;

    public boolean speakerLabels = true;

    public final List delimiters = new ArrayList<>();

    public final List cues = new ArrayList<>();

    // The argument is the default-argument mask of the constructor; callers pass 1, and every
    // field starts at its default.
    public MarkupConfig(int defaults) {
        delimiters.add(new Delimiter("[", "]", SegmentKind.Direction, true));
        delimiters.add(new Delimiter("{{", "}}", SegmentKind.Note, true));
        delimiters.add(new Delimiter("(", ")", SegmentKind.Parenthetical, false));
        cues.add(new Cue(">", SegmentKind.Note, true));
    }
}
