/*
 * Stand-in for Compose's TextIndent: the indents of a paragraph's first line and of the rest, as
 * packed text units (c1.o_2 values); c is its companion.
 */
package b1;

public final class q_2 {
    public static final Companion c = new Companion();

    private final long firstLine;
    private final long restLine;

    public q_2(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
