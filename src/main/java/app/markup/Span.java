/*
 * Immutable pair of start and end integers.
 */
package app.markup;

public final class Span {

    public final int start;

    public final int end;

    public Span(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
