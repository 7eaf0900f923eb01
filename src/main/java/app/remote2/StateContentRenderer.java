/*
 * Draws ConnectScreens.ConnectionStatus for the stored WordState and ConnectionState, and both
 * kinds do the same thing. The stored flags have their low bit set before R.s_2.B is applied. For
 * example, flags 6 become 7, and flags 7 stay 7.
 */
package app.remote2;

public final class StateContentRenderer implements U3.e_2 {
    public final int kind;
    public final WordState owner;
    public final ConnectionState state;
    public final int flags;

    /**
     * The constructor order is owner, state, flags, kind, where flags comes third and kind fourth.
     */
    public StateContentRenderer(WordState wordState, ConnectionState connectionState, int i, int i4) {
        this.kind = i4;
        this.owner = wordState;
        this.state = connectionState;
        this.flags = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        R.r_2 composer = (R.r_2) obj;
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                int updateChangedFlags = R.s_2.B(this.flags | 1);
                ConnectScreens.ConnectionStatus(this.owner, this.state, composer, updateChangedFlags);
                return F3.A_2.a;
            default:
                ((Number) obj2).intValue();
                int updateChangedFlags2 = R.s_2.B(this.flags | 1);
                ConnectScreens.ConnectionStatus(this.owner, this.state, composer, updateChangedFlags2);
                return F3.A_2.a;
        }
    }
}
