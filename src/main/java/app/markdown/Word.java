/*
 * One word read from a PDF page, with where it sits: left and right edges, y its baseline measured
 * up from the page's foot, size its font size and style its InlineStyle bits (1 bold, 2 italic).
 * noSpaceBefore is set when the word follows the one before it on its line without a gap.
 */
package app.markdown;

public final class Word {
    public final String text;
    public final double left;
    public final double right;
    public final double y;
    public final double size;
    public final int style;
    public boolean noSpaceBefore;

    public Word(String text, double left, double right, double y, double size, int style, boolean noSpaceBefore) {
        this.text = text;
        this.left = left;
        this.right = right;
        this.y = y;
        this.size = size;
        this.style = style;
        this.noSpaceBefore = noSpaceBefore;
    }
}
