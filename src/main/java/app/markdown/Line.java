/*
 * One line of words on a PDF page, as ParagraphLayout groups them: a Node whose size is the
 * line's height on the page, with its words as children.
 */
package app.markdown;

public final class Line extends Node {
    public Line(double size) {
        super(size);
    }
}
