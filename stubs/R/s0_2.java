/*
 * Stand-in for Compose's RecomposeScopeImpl under its mangled name: e is the token of the
 * composition pass that last ran it, f the values it read with the pass token of each read, g a
 * listener told of the derived states it stops reading (null for none).
 */
package R;

public final class s0_2 {
    public int e;
    public i.F_2 f;
    public i.K_2 g;
}
