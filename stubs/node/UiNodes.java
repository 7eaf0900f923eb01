/*
 * Stand-in for Compose's ComposeUiNode.Companion members under readable names: the node factory
 * and setters of F0.g_2 (factory b, setModifier d, setLocalMap e, setMeasurePolicy f, setKeyHash
 * g, onAttach h).
 */
package node;

public final class UiNodes {
    private UiNodes() {
    }

    public static F0.f_2 factory() {
        return F0.g_2.b;
    }

    public static F0.e_2 setModifier() {
        return F0.g_2.d;
    }

    public static F0.e_2 setLocalMap() {
        return F0.g_2.e;
    }

    public static F0.e_2 setMeasurePolicy() {
        return F0.g_2.f;
    }

    public static F0.e_2 setKeyHash() {
        return F0.g_2.g;
    }

    public static F0.d_2 onAttach() {
        return F0.g_2.h;
    }
}
