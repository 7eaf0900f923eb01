/*
 * Stand-in for Compose's AnnotatedString.Range under this build's mangled name (Q0.r_2 in
 * another): an annotation of the text from b (inclusive) to c (exclusive), a the item and d the
 * tag.
 */
package Q0;

public final class e_2 {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    public e_2(Object item, int start, int end, String tag) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }
}
