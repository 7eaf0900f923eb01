/*
 * Holds a token's text and kind strings with its integer offset, all fixed at construction.
 */
package app.markdown;

public final class Token {
    public final int offset;

    public final String text;

    public final String kind;

    public Token(int offset, String text, String kind) {
        this.offset = offset;
        this.text = text;
        this.kind = kind;
    }
}
