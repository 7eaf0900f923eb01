/*
 * Stand-in for Compose's scrolling layout node under its mangled name: v is its ScrollState and w
 * says whether it scrolls vertically.
 */
package n;

public final class D0_2 {
    public final F0_2 v;
    public final boolean w;

    public D0_2(F0_2 v, boolean w) {
        this.v = v;
        this.w = w;
    }
}
