/*
 * Stand-in for Compose's Transition: i holds its animations (l.i0_2) and j its child transitions,
 * each a SnapshotStateList.
 */
package l;

public final class m0_2 {
    public final d0.p_2<Object> i = new d0.p_2<>();
    public final d0.p_2<Object> j = new d0.p_2<>();
}
