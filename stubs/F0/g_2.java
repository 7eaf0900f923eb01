/*
 * Stand-in for Compose's ComposeUiNode.Companion members: b is the node factory; d, e, f and g
 * set the modifier, the composition locals, the measure policy and the key hash; h is the
 * update applied to a reused node. Plain: the stand-in keeps no layout nodes.
 */
package F0;

public final class g_2 {
    public static final f_2 b = new f_2("Constructor");
    public static final e_2 d = new e_2("SetModifier");
    public static final e_2 e = new e_2("SetResolvedCompositionLocals");
    public static final e_2 f = new e_2("SetMeasurePolicy");
    public static final e_2 g = new e_2("SetCompositeKeyHash");
    public static final d_2 h = new d_2("ApplyOnDeactivatedNodeAssertion");

    private g_2() {
    }
}
