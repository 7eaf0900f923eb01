/*
 * The orders the markup code sorts with, chosen by kind. Kind 0 puts delimiters with longer opens
 * first and kind 1 cues with longer text first, so "{{" is tried before "{". Kind 2 orders the
 * script list, the most recently modified first. Equal entries keep their order.
 */
package app.markup;

import java.util.Comparator;

import app.prompter.ScriptFile;

public final class LengthComparator implements Comparator {

    public final int kind;

    public LengthComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return Integer.compare(((Delimiter) b).open.length(), ((Delimiter) a).open.length());
            case 1:
                return Integer.compare(((Cue) b).text.length(), ((Cue) a).text.length());
            default:
                return Long.compare(((ScriptFile) b).modifiedMs, ((ScriptFile) a).modifiedMs);
        }
    }
}
