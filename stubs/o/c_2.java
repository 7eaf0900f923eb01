/*
 * Stand-in for the colours a Material divider line is drawn with, under its mangled name: c is the
 * line's colour (a Color's long).
 */
package o;

public final class c_2 {
    public final long c;

    public c_2(long c) {
        this.c = c;
    }
}
