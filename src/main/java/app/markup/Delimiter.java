/*
 * An inline span of the markup: text between open and close (for example "[" and "]") is parsed
 * with segmentClass. Only enabled delimiters are matched; the parentheses setting switches the one
 * that opens with "(".
 */
package app.markup;

public final class Delimiter {

    public final String open;

    public final String close;

    public final SegmentKind segmentClass;

    public boolean enabled;

    public Delimiter(String open, String close, SegmentKind segmentClass, boolean enabled) {
        this.open = open;
        this.close = close;
        this.segmentClass = segmentClass;
        this.enabled = enabled;
    }
}
