/*
 * A no-argument action with two behaviours chosen by kind. Kind 0 takes an optional host/port pair
 * and asks the WordState's RemoteConnector to select a computer built from that pair and an
 * optional typed name. It then runs the callback, even when no pair was given. Any other kind
 * stores a new pair of Float bounds in an l.F_2 object, but only when either bound differs from
 * what it holds.
 */
package app.remote2;

import pairing.PairingInfo;

import java.io.Serializable;
import java.util.List;

public final class ConnectOrUpdateAction implements U3.a_2 {
    public final int kind;
    public final Serializable argument;
    public final Object callback;
    public final Object owner;
    public final Object source;

    public ConnectOrUpdateAction(Serializable serializable, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.argument = serializable;
        this.callback = obj;
        this.owner = obj2;
        this.source = obj3;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                F3.j_2 hostAndPort = (F3.j_2) this.argument;
                if (hostAndPort != null) {
                    WordState wordState = (WordState) this.owner;
                    RemoteConnector connector = wordState.controller;
                    String host = (String) hostAndPort.h;
                    int port = ((Number) hostAndPort.i).intValue();
                    String str = (String) ((R.Y_2) this.source).getValue();
                    connector.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "host");
                    List hosts = G3.n_2.i(host);
                    // A blank name is sent as no name
                    String str2 = null;
                    // A name of "  Desk  " becomes "Desk". A name of "   " trims to an empty
                    // string and is turned back into null, and a null name stays null.
                    if (str != null && (str2 = kotlin.text.StringsKt.trim(str).toString()) != null && str2.length() <= 0) {
                        str2 = null;
                    }
                    // Only port, host, the trimmed name and the one-host list are filled. The two
                    // middle PairingInfo values are null, and false is the second argument.
                    connector.selectComputer(new PairingInfo(port, host, null, null, str2, hosts), false);
                }
                ((U3.a_2) this.callback).a();
                return F3.A_2.a;
            default:
                l.F_2 rangeState = (l.F_2) this.callback;
                Float f = rangeState.h;
                Float f2 = (Float) this.argument;
                // equals treats a null stored bound as different. For example, stored (0.0, 1.0)
                // with new (0.0, 2.0) triggers the update, while identical bounds skip it.
                if (!f2.equals(f) || !((Float) this.owner).equals(rangeState.i)) {
                    Float f3 = (Float) this.argument;
                    rangeState.h = f3;
                    Float f4 = (Float) this.owner;
                    rangeState.i = f4;
                    rangeState.k = new l.c0_2((l.E_2) this.source, l.d_2.j, f3, f4, null);
                    rangeState.o.b.setValue(Boolean.TRUE);
                    rangeState.l_3 = false;
                    rangeState.m = true;
                }
                return F3.A_2.a;
        }
    }
}
