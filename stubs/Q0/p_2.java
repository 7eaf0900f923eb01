/*
 * Stand-in for Compose's MultiParagraph: the lines a text was broken into. d is getLineForOffset,
 * f getLineTop and b getLineBottom (the callers measure line tops and heights with them). The stand-in's lines come from TextMeasurer's plain model
 * (Q0.P_2.b): every character advances the same width, words wrap greedily at the maximum width,
 * a line break starts a new line, and each line is placed by the text align.
 */
package Q0;

import java.util.ArrayList;
import java.util.List;

public final class p_2 {
    private final int[] starts;
    private final float[] lefts;
    private final float[] rights;
    public final int lineCount;
    public final float width;
    public final float height;
    private final float lineHeight;

    private p_2(int[] starts, float[] lefts, float[] rights, float width, float height, float lineHeight) {
        this.starts = starts;
        this.lefts = lefts;
        this.rights = rights;
        this.lineCount = starts.length;
        this.width = width;
        this.height = height;
        this.lineHeight = lineHeight;
    }

    /**
     * Breaks the text into lines: advance is the width of one character, maxWidth the widest a
     * line may be, textAlign the align (2 Right, 3 Center, 6 End; others start at the left).
     */
    public static p_2 layout(String text, float advance, float lineHeight, float maxWidth, int textAlign) {
        List<Integer> starts = new ArrayList<>();
        List<Float> widths = new ArrayList<>();
        int lineStart = 0;
        int lastBreak = -1;
        int index = 0;
        while (index <= text.length()) {
            boolean end = index == text.length();
            char ch = end ? '\n' : text.charAt(index);
            if (ch == '\n') {
                starts.add(lineStart);
                widths.add((index - lineStart) * advance);
                lineStart = index + 1;
                lastBreak = -1;
                index++;
                continue;
            }
            if (ch == ' ') {
                lastBreak = index;
            } else if ((index - lineStart + 1) * advance > maxWidth && index > lineStart) {
                // A word that does not fit goes to the next line; a word longer than a line breaks.
                int breakAt = lastBreak >= lineStart ? lastBreak + 1 : index;
                starts.add(lineStart);
                widths.add((breakAt - lineStart) * advance);
                lineStart = breakAt;
                lastBreak = -1;
                continue;
            }
            index++;
        }
        int count = starts.size();
        int[] lineStarts = new int[count];
        float[] lefts = new float[count];
        float[] rights = new float[count];
        float widest = 0.0F;
        for (int line = 0; line < count; line++) {
            widest = Math.max(widest, widths.get(line));
        }
        float boxWidth = Float.isInfinite(maxWidth) || maxWidth >= Integer.MAX_VALUE ? widest : maxWidth;
        for (int line = 0; line < count; line++) {
            float lineWidth = widths.get(line);
            float left = textAlign == 2 || textAlign == 6 ? boxWidth - lineWidth
                    : textAlign == 3 ? (boxWidth - lineWidth) / 2.0F : 0.0F;
            lineStarts[line] = starts.get(line);
            lefts[line] = left;
            rights[line] = left + lineWidth;
        }
        return new p_2(lineStarts, lefts, rights, boxWidth, count * lineHeight, lineHeight);
    }

    /** getLineForOffset: the line the character at the offset is on. */
    public int d(int offset) {
        int line = 0;
        while (line + 1 < this.lineCount && this.starts[line + 1] <= offset) {
            line++;
        }
        return line;
    }

    /** getLineTop: lines are stacked one line height apart from 0. */
    public float f(int line) {
        return line * this.lineHeight;
    }

    /** getLineBottom. */
    public float b(int line) {
        return (line + 1) * this.lineHeight;
    }
}
