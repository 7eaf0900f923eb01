/*
 * Mutable per-tag parse record; only tagName is set at construction, and the other fields start at
 * null, 0 and false.
 */
package app.markdown;

public final class ParserState {

    public String name;
    public final String tagName;
    public int line, column, level;
    public boolean closed, selfClosing;

    public ParserState(String tagName) {
        this.tagName = tagName;
    }
}
