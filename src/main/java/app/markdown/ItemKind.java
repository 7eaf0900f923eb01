/*
 * What one piece of a Block is: text, a line break, text that is hidden or a page break (the
 * order Block.writeTo dispatches on).
 */
package app.markdown;

public enum ItemKind {
    Text,
    LineBreak,
    Hidden,
    PageBreak
}
