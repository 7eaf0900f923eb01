/*
 * Collects the pieces of one paragraph or heading and replays them into a MarkdownWriter.
 * appendText and addLineBreak build the item list, and trailingSpace records whether the last
 * visible text ended in a space so that spaces are not doubled across pieces. writeTo takes the
 * heading path when headingLevel is positive and the paragraph or bullet path otherwise, writing
 * page rules only when pageRules is true.
 */
package app.markdown;

import java.util.ArrayList;

import app.base.IllegalEventException;
import app.processtext.ProcessTextFunctions;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class Block {

    public final ArrayList<TextPiece> items = new ArrayList<>();
    public final ArrayList<String> trailers = new ArrayList<>();
    /**
     * Starts true so leading spaces of the first text are dropped; each line break sets it again.
     */
    public boolean trailingSpace = true;

    /**
     * Positive values select heading output in writeTo; otherwise a non-null bullet starts a list
     * item at bulletDepth instead of a plain block.
     */
    public int headingLevel;
    public String bullet;
    public int bulletDepth;
    public boolean breakBefore;
    public boolean breakAfter;

    public final boolean hasVisibleText() {
        for (TextPiece item : items) {
            if (item.kind == ItemKind.Text && DocumentUtils.trimBothEnds(item.text).length() > 0)
                return true;
        }
        return false;
    }

    public final void appendText(String text, InlineStyle style, boolean hidden) {
        Intrinsics.checkNotNullParameter(style, "style");
        if (text == null || text.length() == 0) return;

        // Hidden text is kept verbatim with the default style and leaves trailingSpace unchanged.
        if (hidden) {
            items.add(new TextPiece(ItemKind.Hidden, text, InlineStyle.DEFAULT));
            return;
        }

        // After a space, leading spaces are stripped: with trailingSpace true, " foo" is stored as
        // "foo", and "   " is dropped entirely.
        if (trailingSpace && text.charAt(0) == ' ') text = StringsKt.trimStart(text, ' ');
        if (text.length() == 0) return;

        items.add(new TextPiece(ItemKind.Text, text, style));
        trailingSpace = text.charAt(text.length() - 1) == ' ';
    }

    public final void addLineBreak() {
        items.add(new TextPiece(ItemKind.LineBreak, "", InlineStyle.DEFAULT));
        trailingSpace = true;
    }

    public final void writeTo(MarkdownWriter out, boolean pageRules) {
        Intrinsics.checkNotNullParameter(out, "");

        if (breakBefore && pageRules) out.addRule();

        // first and last skip leading and trailing line breaks for the paragraph path; items
        // [break, text, break] give first 1 and last 1.
        int first = 0;
        int last = items.size() - 1;
        while (first <= last && items.get(first).kind == ItemKind.LineBreak) first++;
        while (last >= first && items.get(last).kind == ItemKind.LineBreak) last--;

        if (headingLevel > 0) {
            int firstText = -1;
            int firstRule = -1;
            int position = 0;
            for (TextPiece item : items) {
                if (firstText < 0 && item.kind == ItemKind.Text) firstText = position;
                if (firstRule < 0 && item.kind == ItemKind.PageBreak) firstRule = position;
                position++;
            }
            // A page-break item before all text puts the rule above the heading; one after the
            // first text puts it below the trailers.
            if (pageRules && firstRule >= 0 && (firstText < 0 || firstRule < firstText)) out.addRule();

            int heading = headingLevel;
            StringBuilder headingText = new StringBuilder();
            for (TextPiece item : items) {
                if (item.kind == ItemKind.Text) headingText.append(item.text);
                else if (item.kind == ItemKind.LineBreak) headingText.append(' ');
            }
            out.addHeading(heading, DocumentUtils.collapseWhitespace(headingText.toString()));

            ArrayList<TextPiece> symbols = new ArrayList<>();
            for (TextPiece item : items) {
                if (item.kind == ItemKind.Hidden) symbols.add(item);
            }
            // Hidden items are joined without separators through a mapping function and written as
            // one code comment after the heading when not blank.
            String symbolText = CollectionsKt.joinToString(symbols, "", "", "", -1, "...", (Function1) new ProcessTextFunctions(21));
            if (DocumentUtils.trimBothEnds(symbolText).length() > 0) out.addCode(symbolText);

            for (var trailer : trailers) out.addInlineSymbol(trailer);
            if (pageRules && firstRule >= 0 && firstText >= 0 && firstRule > firstText) out.addRule();
        } else {
            if (bullet != null) out.startBullet(bulletDepth, bullet);
            else out.startBlock();

            StringBuilder symbols = new StringBuilder();
            for (int index = first; index <= last; index++) {
                TextPiece item = items.get(index);
                ItemKind kind = item.kind;
                String currentText = item.text;
                // Consecutive hidden pieces accumulate and are written as a single code comment
                // just before the next non-hidden item or at the end.
                if (kind == ItemKind.Hidden) {
                    symbols.append(currentText);
                    continue;
                }

                if (symbols.length() > 0) {
                    out.addCode(symbols.toString());
                    StringsKt.clear(symbols);
                }
                // Ordinal 0 writes styled text, 1 a hard break, 3 a rule only with pageRules, and
                // 2 nothing; any other kind throws.
                int ordinal = kind.ordinal();
                if (ordinal == 0) {
                    out.add(currentText, item.style);
                } else if (ordinal == 1) {
                    out.hardBreak();
                } else if (ordinal == 3) {
                    if (pageRules) out.addRule();
                } else if (ordinal != 2) {
                    throw new IllegalEventException();
                }
            }
            if (symbols.length() > 0) out.addCode(symbols.toString());

            // Trailers come before flushPending, so while the paragraph is still open they join it
            // as inline symbols.
            for (var trailer : trailers) out.addInlineSymbol(trailer);
            out.flushPending();
        }

        if (breakAfter && pageRules) out.addRule();
    }
}
