/*
 * Stand-in for a Compose function object chosen by kind, fixed at construction (a lambda group).
 * Kind 17 is the block of the screen column's window-insets modifier; the stand-in places
 * nothing, so it is only handed to the modifier that keeps it.
 */
package l;

public final class s0_2 {
    public final int kind;

    public s0_2(int kind) {
        this.kind = kind;
    }
}
