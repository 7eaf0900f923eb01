/*
 * Stand-in for Compose's AnnotatedString.Builder.MutableRange: an annotation being built, a the
 * item (a span style), b the start, c the end (Integer.MIN_VALUE until set) and d the tag.
 */
package Q0;

public final class c_2 {
    public final Object a;
    public final int b;
    public int c;
    public final String d;

    public c_2(Object item, int start, int end, String tag) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }
}
