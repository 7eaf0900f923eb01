/*
 * A heading line found by the transcript parser: level is the number of '#' and textStart the
 * index in the line where the heading text starts.
 */
package spans;

public final class HeadingMatch {

    public final int level;

    public final int textStart;

    // The third argument is the default-argument mask of the constructor; callers pass 1.
    public HeadingMatch(int level, int textStart, int defaults) {
        this.level = level;
        this.textStart = textStart;
    }
}
