/*
 * Stand-in for Compose's semantics property setters (SemanticsPropertiesKt): a names the
 * properties set by delegation, in order (entry 5 is the one keyed by s_2.l); b sets a receiver's
 * role, an int.
 */
package N0;

public final class u_2 {
    public static final String[] a = {"stateDescription", "progressBarRangeInfo", "paneTitle", "liveRegion",
            "focused", "isTraversalGroup"};

    private u_2() {
    }

    public static void b(w_2 receiver, int role) {
        receiver.a("Role", role);
    }

    /** b under another build's mangled name: sets a receiver's role. */
    public static void c(w_2 receiver, int role) {
        b(receiver, role);
    }
}
