/*
 * The search step of splitting a text at delimiters (kind 21, rangesDelimitedBy): given the text
 * and the index to search from, the index and length of the first delimiter found there, as a
 * pair, or null when none is left. The search is the real kotlin findAnyOf.
 */
package app.ui.effects;

import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class DelimiterSearch implements V3.e_2 {
    public final int kind;
    public final List delimiters;

    public DelimiterSearch(int kind, List delimiters) {
        this.kind = kind;
        this.delimiters = delimiters;
    }

    @Override
    public final Object g(Object text, Object startIndex) {
        Pair found = StringsKt.findAnyOf((CharSequence) text, this.delimiters, (Integer) startIndex, false);
        if (found == null) {
            return null;
        }
        return new Pair(found.getFirst(), ((String) found.getSecond()).length());
    }
}
