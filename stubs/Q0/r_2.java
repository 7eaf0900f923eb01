/*
 * Stand-in for Compose's AnnotatedString.Range: a range of text from b (inclusive) to c
 * (exclusive).
 */
package Q0;

public final class r_2 {
    public final int b;
    public final int c;

    public r_2(int start, int end) {
        this.b = start;
        this.c = end;
    }
}
