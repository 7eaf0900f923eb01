/*
 * Stand-in for Compose's TextRange: a selection or range of text, packed as G_2.b packs it
 * (start in the upper 32 bits, end in the lower).
 */
package Q0;

public final class P_2 {
    private final long packed;

    public P_2(long packed) {
        this.packed = packed;
    }
}
