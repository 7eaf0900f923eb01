/*
 * Builds the remote page's screens from a shared hub object: a connection page that lists found
 * computers, shows a status card and offers scan and type-an-address tiles; a manual address
 * dialog; the prompting view; and a small held or listening indicator. Every screen method has the
 * same shape. It folds its parameters' change checks into a dirty mask, either builds its content
 * or calls composer.V in the else branch, and then stores a restart object holding its own
 * arguments. connectionPage calls connectionStatus and manualEntry and passes hub's change bits on
 * to them, shifted into their first slot. The read methods at the end each take one primitive from
 * a B4.y_2 by key, returning null when it is absent, of another kind or not parseable.
 */
package app.remote2;

import O.C0_2;
import O.w1_2;
import O.x1_2;

import app.prompter.ContentCallback;
import app.prompter.HubActions;
import app.prompter.HubEffects;
import app.prompter.PrompterColors;
import app.prompter.PrompterLook;
import app.prompter.PrompterWidgets;
import app.prompter.RemoteInput;
import app.prompter.ScriptKeyHandler;
import app.prompter.ScriptStore;

import R.n0_2;
import R.r0_2;

import java.util.ListIterator;

import app.core.A3_2;
import app.core.H4_2;
import app.core.L4_2;
import app.core.o3_2;
import app.core.v3_2;

import s.f0_2;
import s.g0_2;
import s.j0_2;

/**
 * The remote page: finding a computer on the network, connecting to it, typing an
 * address by hand, and the prompting view once a script arrives. Also reads single
 * values out of the JSON the hub receives.
 */
public abstract class ConnectScreens {
    public static final Z.f_2 content14;
    public static final Z.f_2 content15;
    /**
     * Content text for the dialog that connectionPage shows while the connection is
     * IdentityChanged.
     */
    public static final Z.f_2 identityDialogText;
    /**
     * Label content for the first button on the status card, which connectionStatus shows unless
     * the connection has Failed or is IdentityChanged.
     */
    public static final Z.f_2 statusButtonLabel;
    /**
     * Label content for the second status-card button, which is shown when hub.readyScript() is
     * non-null and the connection is not Pairing.
     */
    public static final Z.f_2 readyScriptButtonLabel;
    public static final Z.f_2 content18;
    /**
     * Title content passed to the dialog that manualEntry builds.
     */
    public static final Z.f_2 manualEntryDialogTitle;
    public static final Z.f_2 content19;
    public static final Z.f_2 content20;
    /** The 64 SHA-256 round constants. */
    public static final int[] sha256RoundConstants;

    static {
        // Each content field wraps a P.a_2 or Q0.F_2 instance built with a small int, together
        // with a fixed int key and false, in a Z.f_2. The fields are final and are set once, when
        // the class loads.
        P.a_2 lambda14 = new P.a_2(14);
        content14 = new Z.f_2(-1275154937, false, lambda14);
        P.a_2 lambda15 = new P.a_2(15);
        content15 = new Z.f_2(123798665, false, lambda15);
        Q0.F_2 dialogText = new Q0.F_2(2);
        identityDialogText = new Z.f_2(947131535, false, dialogText);
        P.a_2 lambda16 = new P.a_2(16);
        statusButtonLabel = new Z.f_2(1604153957, false, lambda16);
        P.a_2 lambda17 = new P.a_2(17);
        readyScriptButtonLabel = new Z.f_2(1003753614, false, lambda17);
        P.a_2 lambda18 = new P.a_2(18);
        content18 = new Z.f_2(-782488095, false, lambda18);
        Q0.F_2 dialogTitle = new Q0.F_2(3);
        manualEntryDialogTitle = new Z.f_2(-766907204, false, dialogTitle);
        P.a_2 lambda19 = new P.a_2(19);
        content19 = new Z.f_2(-508038408, false, lambda19);
        P.a_2 lambda20 = new P.a_2(20);
        content20 = new Z.f_2(-1931126687, false, lambda20);
        sha256RoundConstants = new int[]{1116352408, 1899447441, -1245643825, -373957723, 961987163, 1508970993, -1841331548, -1424204075,
                -670586216, 310598401, 607225278, 1426881987, 1925078388, -2132889090, -1680079193, -1046744716,
                -459576895, -272742522, 264347078, 604807628, 770255983, 1249150122, 1555081692, 1996064986,
                -1740746414, -1473132947, -1341970488, -1084653625, -958395405, -710438585, 113926993, 338241895,
                666307205, 773529912, 1294757372, 1396182291, 1695183700, 1986661051, -2117940946, -1838011259,
                -1564481375, -1474664885, -1035236496, -949202525, -778901479, -694614492, -200395387, 275423344,
                430227734, 506948616, 659060556, 883997877, 958139571, 1322822218, 1537002063, 1747873779, 1955562222,
                2024104815, -2067236844, -1933114872, -1866530822, -1538233109, -1090935817, -965641998};
    }

    /**
     * Builds the connect page as one column with a header, then a scrolling column holding the
     * status card, the list of found computers, a hint and two action tiles. After that column it
     * adds the manual-address dialog when its flag is true, and the identity dialog when the
     * connection is IdentityChanged. The changed argument carries the caller's bits. Bits 2 and 4
     * belong to state, and bits 16 and 32 belong to hub.
     */
    public static final void connectionPage(ScriptStore state, WordState hub, R.r_2 composer, int changed) {
        composer.b0(-1069265132);
        // Example: with changed 0, if neither check reports a change, dirty is 2 | 16 = 18. If
        // only hub reports one, dirty is 2 | 32 = 34.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(hub) ? 32 : 16);
        // With dirty 18, dirty & 0x13 is 18, so the second argument is false. With 34 it is 2, so
        // the argument is true. Bit 1 of changed is passed separately as the first argument.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            Object cached = composer.P();
            R.f_2 empty = R.m_2.a;
            // The manual-entry flag starts at Boolean.FALSE. It is created only when the stored
            // value is the empty marker, so the flag keeps its value across later passes.
            if (cached == empty) {
                cached = R.s_2.t(Boolean.FALSE);
                composer.k0(cached);
            }
            R.Y_2 showManualEntry = (R.Y_2) cached;
            F3.A_2 unit = F3.A_2.a;
            boolean hubChanged = composer.h(hub);
            Object effect = composer.P();
            // The HubEffects object is rebuilt when the hub check reports true, so the effect
            // registered on the next line always holds the current hub.
            if (hubChanged || effect == empty) {
                effect = new HubEffects(hub, 1);
                composer.k0(effect);
            }
            R.s_2.c(unit, (U3.c_2) effect, composer);
            // The connection is read once per pass. The same value feeds the status card and the
            // identity-dialog test further down, so both agree within one pass.
            ConnectionState connection = (ConnectionState) hub.connection.getValue();
            f0.o_2 modifier = f0.o_2.a;
            s.z_2 fillMaxSize = j0_2.c;
            s.c_2 top = s.h_2.c;
            s.u_2 columnPolicy = s.s_2.a(top, composer, 0);
            // Long.hashCode folds the 64-bit composer.T into an int by XOR-ing its high and low
            // halves. That int is then handed on with setKeyHash.
            int keyHash = Long.hashCode(composer.T);
            n0_2 locals = composer.l();
            f0.r_2 materialized = f0.a_2.c(composer, fillMaxSize);
            F0.f_2 constructor = F0.g_2.b;
            composer.d0();
            if (composer.S_3) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            F0.e_2 setMeasurePolicy = F0.g_2.f;
            R.s_2.z(composer, setMeasurePolicy, columnPolicy);
            F0.e_2 setLocals = F0.g_2.e;
            R.s_2.z(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            F0.e_2 setKeyHash = F0.g_2.g;
            R.s_2.r(composer, boxedKeyHash, setKeyHash);
            F0.d_2 applyKeyHash = F0.g_2.h;
            R.s_2.v(composer, applyKeyHash);
            F0.e_2 setModifier = F0.g_2.d;
            R.s_2.z(composer, setModifier, materialized);
            boolean stateChanged = composer.h(state);
            Object onClose = composer.P();
            // The header's close callback depends only on state, so it is rebuilt only when state
            // changes or nothing has been stored yet.
            if (stateChanged || onClose == empty) {
                onClose = new ContentCallback(state, 26);
                composer.k0(onClose);
            }
            PrompterWidgets.pageHeader("Connect to a computer", (U3.a_2) onClose, null, composer, 6, 4);
            // The inner column reuses fillMaxSize but adds n.w_2.k, built from n.w_2.j(composer)
            // and true. That inner column, not the outer one, holds everything below the header.
            f0.r_2 scrolling = n.w_2.k(fillMaxSize, n.w_2.j(composer), true);
            s.u_2 innerPolicy = s.s_2.a(top, composer, 0);
            int innerKeyHash = Long.hashCode(composer.T);
            n0_2 innerLocals = composer.l();
            f0.r_2 innerMaterialized = f0.a_2.c(composer, scrolling);
            composer.d0();
            if (composer.S_3) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            R.s_2.z(composer, setMeasurePolicy, innerPolicy);
            R.s_2.z(composer, setLocals, innerLocals);
            j3.j_2.l(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            R.s_2.z(composer, setModifier, innerMaterialized);
            // Moves hub's two bits from positions 16 and 32 down to 2 and 4, the slot that
            // connectionStatus checks with changed & 6. Example: dirty 34 gives 34 >> 3 = 4, then
            // 4 & 0xe = 4. Dirty 18 gives 2.
            int hubBits = dirty >> 3 & 0xe;
            connectionStatus(hub, connection, composer, hubBits);
            PrompterWidgets.sectionLabel("On this network", composer, 6);
            d0.p_2 computers = hub.computers;
            // When no computers have been found, one hint paragraph is shown in their place. When
            // the list is not empty, the else branch opens and closes a group with nothing in it.
            if (computers.isEmpty()) {
                composer.a0(1609992727);
                // The hint text depends on hub.localNetworkBlocked. A true value points the user
                // to the phone's settings or to scanning a code, and false tells them what to turn
                // on at the computer.
                String hint = ((Boolean) hub.localNetworkBlocked.getValue()).booleanValue()
                        ? "This phone is not letting the app look on the local network. Turn on Local Network for Zalvalix in the phone's Settings, or use Scan a code."
                        : "Looking for computers. On the computer, open Brightline Zalvalix, go to the Remotes tab and tick Let phones and tablets connect.";
                long hintColor = PrompterColors.textSecondary;
                long hintSize = H4_2.b(14);
                long hintLineHeight = H4_2.b(19);
                x1_2.b(hint, s.b_2.r(modifier, 16, 4), hintColor, hintSize, null, null, 0L, null, hintLineHeight, 0, false, 0, 0, null, composer, 25008, 48,
                        260072);
                composer.p(false);
            } else {
                composer.a0(1610501530);
                composer.p(false);
            }
            composer.a0(1991615273);
            // The list's iterator is cast to F0.q_2 on each pass, and the loop ends as soon as it
            // has no next element. Each element is expected to be a FoundComputer.
            ListIterator iterator = computers.listIterator();
            while (true) {
                F0.q_2 items = (F0.q_2) iterator;
                if (!items.hasNext()) {
                    break;
                }
                FoundComputer computer = (FoundComputer) items.next();
                f0.r_2 rowWidth = j0_2.c(modifier, 1.0F);
                // The non-short-circuit | runs both checks on every pass, even when the hub check
                // is already true. The pick callback is rebuilt when either the hub or this
                // computer changes.
                boolean rowChanged = composer.h(hub) | composer.h(computer);
                Object onPick = composer.P();
                if (rowChanged || onPick == empty) {
                    // A4.v_2 receives the hub and the computer with the int 12. The row passes it
                    // to n.w_2.f as the click target.
                    onPick = new A4.v_2(hub, 12, computer);
                    composer.k0(onPick);
                }
                // The row fills the width, is made clickable through n.w_2.f with the pick
                // callback, and is padded 16 horizontally and 12 vertically. The icon and name are
                // then laid out side by side, centred vertically.
                f0.r_2 rowModifier = s.b_2.r(n.w_2.f(rowWidth, false, null, (U3.a_2) onPick, 15), 16, 12);
                f0.i_2 centerVertically = f0.c_2.r;
                f0_2 rowPolicy = s.e0_2.a(s.h_2.a, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                n0_2 rowLocals = composer.l();
                f0.r_2 rowMaterialized = f0.a_2.c(composer, rowModifier);
                F0.f_2 rowConstructor = F0.g_2.b;
                composer.d0();
                if (composer.S_3) {
                    composer.k(rowConstructor);
                } else {
                    composer.n0();
                }
                R.s_2.z(composer, F0.g_2.f, rowPolicy);
                R.s_2.z(composer, F0.g_2.e, rowLocals);
                R.s_2.r(composer, rowKeyHash, F0.g_2.g);
                R.s_2.v(composer, F0.g_2.h);
                R.s_2.z(composer, F0.g_2.d, rowMaterialized);
                s0.f_2 computerIcon = o3_2.a();
                long iconColor = PrompterColors.accent;
                O.T_2.a(computerIcon, null, s.b_2.u(j0_2.h(modifier, 24), 0.0F, 0.0F, 2, 0.0F, 11), iconColor, composer, 3504, 0);
                String name = computer.name;
                long nameColor = PrompterColors.textPrimary;
                long nameSize = H4_2.b(17);
                // Only a start inset of 10 is given here. The s.V_2 weight added on the next line
                // gives the name the width left beside the icon.
                f0.r_2 namePadding = s.b_2.u(modifier, 10, 0.0F, 0.0F, 0.0F, 14);
                if (!(1.0F > 0.0)) {
                    t.a_2.a("invalid weight; must be greater than zero");
                }
                x1_2.b(name, namePadding.d(new s.V_2(1.0F, true)), nameColor, nameSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        24960, 0, 262120);
                composer.p(true);
            }
            // Closes the group opened by a0(1991615273) before the loop. Each row inside it was
            // closed by its own p(true).
            composer.p(false);
            PrompterWidgets.sectionLabel("Not listed?", composer, 6);
            long hintColor = PrompterColors.textSecondary;
            long hintSize = H4_2.b(14);
            long hintLineHeight = H4_2.b(19);
            // This hint is always shown, whether or not computers were found. It points to the two
            // tiles laid out next.
            x1_2.b("Guest and hotel Wi-Fi often hide computers from each other. On the computer's Remotes tab, Connect a device shows a code to scan, and the address to type.",
                    s.b_2.r(modifier, 16, 4), hintColor, hintSize, null, null, 0L, null, hintLineHeight, 0, false, 0, 0, null, composer, 25014, 48, 260072);
            // The two tiles share one full-width row with 12 padding and 8 spacing. Each tile gets
            // its modifier from g0_2.a().
            f0.r_2 tilesModifier = s.b_2.q(j0_2.c(modifier, 1.0F), 12);
            f0_2 tilesPolicy = s.e0_2.a(s.h_2.g(8), f0.c_2.q, composer, 6);
            int tilesKeyHash = Long.hashCode(composer.T);
            n0_2 tilesLocals = composer.l();
            f0.r_2 tilesMaterialized = f0.a_2.c(composer, tilesModifier);
            F0.f_2 tilesConstructor = F0.g_2.b;
            composer.d0();
            if (composer.S_3) {
                composer.k(tilesConstructor);
            } else {
                composer.n0();
            }
            R.s_2.z(composer, F0.g_2.f, tilesPolicy);
            R.s_2.z(composer, F0.g_2.e, tilesLocals);
            R.s_2.r(composer, tilesKeyHash, F0.g_2.g);
            R.s_2.v(composer, F0.g_2.h);
            R.s_2.z(composer, F0.g_2.d, tilesMaterialized);
            // The icon is built once and cached in its holder.
            s0.f_2 scanIcon = A3_2.a;
            if (scanIcon == null) {
                s0.e_2 vector = new s0.e_2("Filled.QrCodeScanner", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                m0.O_2 fill = new m0.O_2(m0.s_2.b);
                E4.k_2 path = new E4.k_2(1);
                path.k(9.5F, 6.5F);
                path.o(3.0F);
                path.h(-3.0F);
                path.o(-3.0F);
                path.g(9.5F);
                path.k(11.0F, 5.0F);
                path.g(5.0F);
                path.o(6.0F);
                path.h(6.0F);
                path.n(5.0F);
                path.i(11.0F, 5.0F);
                path.d();
                path.k(9.5F, 14.5F);
                path.o(3.0F);
                path.h(-3.0F);
                path.o(-3.0F);
                path.g(9.5F);
                path.k(11.0F, 13.0F);
                path.g(5.0F);
                path.o(6.0F);
                path.h(6.0F);
                path.n(13.0F);
                path.i(11.0F, 13.0F);
                path.d();
                path.k(17.5F, 6.5F);
                path.o(3.0F);
                path.h(-3.0F);
                path.o(-3.0F);
                path.g(17.5F);
                path.k(19.0F, 5.0F);
                path.h(-6.0F);
                path.o(6.0F);
                path.h(6.0F);
                path.n(5.0F);
                path.i(19.0F, 5.0F);
                path.d();
                path.k(13.0F, 13.0F);
                path.h(1.5F);
                path.o(1.5F);
                path.g(13.0F);
                path.n(13.0F);
                path.d();
                path.k(14.5F, 14.5F);
                path.g(16.0F);
                path.n(16.0F);
                path.h(-1.5F);
                path.n(14.5F);
                path.d();
                path.k(16.0F, 13.0F);
                path.h(1.5F);
                path.o(1.5F);
                path.g(16.0F);
                path.n(13.0F);
                path.d();
                path.k(13.0F, 16.0F);
                path.h(1.5F);
                path.o(1.5F);
                path.g(13.0F);
                path.n(16.0F);
                path.d();
                path.k(14.5F, 17.5F);
                path.g(16.0F);
                path.n(19.0F);
                path.h(-1.5F);
                path.n(17.5F);
                path.d();
                path.k(16.0F, 16.0F);
                path.h(1.5F);
                path.o(1.5F);
                path.g(16.0F);
                path.n(16.0F);
                path.d();
                path.k(17.5F, 14.5F);
                path.g(19.0F);
                path.n(16.0F);
                path.h(-1.5F);
                path.n(14.5F);
                path.d();
                path.k(17.5F, 17.5F);
                path.g(19.0F);
                path.n(19.0F);
                path.h(-1.5F);
                path.n(17.5F);
                path.d();
                path.k(22.0F, 7.0F);
                path.h(-2.0F);
                path.n(4.0F);
                path.h(-3.0F);
                path.n(2.0F);
                path.h(5.0F);
                path.n(7.0F);
                path.d();
                path.k(22.0F, 22.0F);
                path.o(-5.0F);
                path.h(-2.0F);
                path.o(3.0F);
                path.h(-3.0F);
                path.o(2.0F);
                path.g(22.0F);
                path.d();
                path.k(2.0F, 22.0F);
                path.h(5.0F);
                path.o(-2.0F);
                path.g(4.0F);
                path.o(-3.0F);
                path.g(2.0F);
                path.n(22.0F);
                path.d();
                path.k(2.0F, 2.0F);
                path.o(5.0F);
                path.h(2.0F);
                path.n(4.0F);
                path.h(3.0F);
                path.n(2.0F);
                path.g(2.0F);
                path.d();
                s0.e_2.a(vector, path.a, fill);
                scanIcon = vector.b();
                A3_2.a = scanIcon;
            }
            f0.r_2 scanTileModifier = g0_2.a();
            boolean hubChangedForScan = composer.h(hub);
            Object onScan = composer.P();
            // The scan callback is keyed on hub alone. It is built from HubActions with the int 5,
            // while the status buttons use 3 and 4 and the identity dialog uses 6.
            if (hubChangedForScan || onScan == empty) {
                onScan = new HubActions(hub, 5);
                composer.k0(onScan);
            }
            PrompterWidgets.actionTile("Scan a code", scanIcon, scanTileModifier, (U3.a_2) onScan, composer, 6);
            // The keyboard icon is built once in the same way as the scan icon, and is cached in
            // v3_2.a.
            s0.f_2 keyboardIcon = v3_2.a;
            if (keyboardIcon == null) {
                s0.e_2 vector = new s0.e_2("Filled.Keyboard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                m0.O_2 fill = new m0.O_2(m0.s_2.b);
                E4.k_2 path = new E4.k_2(1);
                path.k(20.0F, 5.0F);
                path.i(4.0F, 5.0F);
                path.f(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.i(2.0F, 17.0F);
                path.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.h(16.0F);
                path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.i(22.0F, 7.0F);
                path.f(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.d();
                path.k(11.0F, 8.0F);
                path.h(2.0F);
                path.o(2.0F);
                path.h(-2.0F);
                path.i(11.0F, 8.0F);
                path.d();
                path.k(11.0F, 11.0F);
                path.h(2.0F);
                path.o(2.0F);
                path.h(-2.0F);
                path.o(-2.0F);
                path.d();
                path.k(8.0F, 8.0F);
                path.h(2.0F);
                path.o(2.0F);
                path.i(8.0F, 10.0F);
                path.i(8.0F, 8.0F);
                path.d();
                path.k(8.0F, 11.0F);
                path.h(2.0F);
                path.o(2.0F);
                path.i(8.0F, 13.0F);
                path.o(-2.0F);
                path.d();
                path.k(7.0F, 13.0F);
                path.i(5.0F, 13.0F);
                path.o(-2.0F);
                path.h(2.0F);
                path.o(2.0F);
                path.d();
                path.k(7.0F, 10.0F);
                path.i(5.0F, 10.0F);
                path.i(5.0F, 8.0F);
                path.h(2.0F);
                path.o(2.0F);
                path.d();
                path.k(16.0F, 17.0F);
                path.i(8.0F, 17.0F);
                path.o(-2.0F);
                path.h(8.0F);
                path.o(2.0F);
                path.d();
                path.k(16.0F, 13.0F);
                path.h(-2.0F);
                path.o(-2.0F);
                path.h(2.0F);
                path.o(2.0F);
                path.d();
                path.k(16.0F, 10.0F);
                path.h(-2.0F);
                path.i(14.0F, 8.0F);
                path.h(2.0F);
                path.o(2.0F);
                path.d();
                path.k(19.0F, 13.0F);
                path.h(-2.0F);
                path.o(-2.0F);
                path.h(2.0F);
                path.o(2.0F);
                path.d();
                path.k(19.0F, 10.0F);
                path.h(-2.0F);
                path.i(17.0F, 8.0F);
                path.h(2.0F);
                path.o(2.0F);
                path.d();
                s0.e_2.a(vector, path.a, fill);
                keyboardIcon = vector.b();
                v3_2.a = keyboardIcon;
            }
            f0.r_2 typeTileModifier = g0_2.a();
            // This callback captures only showManualEntry, which is itself stored once, so it is
            // built on the first pass and never rebuilt. The dismiss callback below follows the
            // same rule with the int 20 instead of 19.
            Object onType = composer.P();
            if (onType == empty) {
                onType = new E.l_2(showManualEntry, 19);
                composer.k0(onType);
            }
            PrompterWidgets.actionTile("Type an address", keyboardIcon, typeTileModifier, (U3.a_2) onType, composer, 3078);
            composer.p(true);
            composer.p(true);
            composer.p(true);
            // The flag is read here, after the page column is finished, so the dialog is built
            // outside the scrolling content.
            if ((Boolean) showManualEntry.getValue()) {
                composer.a0(-1066530467);
                Object onDismiss = composer.P();
                if (onDismiss == empty) {
                    onDismiss = new E.l_2(showManualEntry, 20);
                    composer.k0(onDismiss);
                }
                // OR-ing 0x30 sets both of manualEntry's second-slot bits. That makes its (changed
                // & 0x30) == 0 test false, so it skips checking onDismiss, which is stored once
                // and does not change.
                manualEntry(hub, (U3.a_2) onDismiss, composer, hubBits | 0x30);
            } else {
                composer.a0(1297333294);
            }
            composer.p(false);
            // The dialog appears only while the connection read at the top of this pass is
            // IdentityChanged. That same connection is handed to the E.u_2 content so that it can
            // read its fields.
            if (connection instanceof IdentityChanged) {
                composer.a0(1297412561);
                long surface = PrompterColors.surface;
                boolean hubChangedForDialog = composer.h(hub);
                Object onDismiss = composer.P();
                if (hubChangedForDialog || onDismiss == empty) {
                    onDismiss = new HubActions(hub, 6);
                    composer.k0(onDismiss);
                }
                // The two IdentityDialogButtons instances differ only in their int, 0 or 1. Both
                // hold the hub, and the dismiss callback comes from HubActions with 6.
                C0_2.a((U3.a_2) onDismiss, Z.k_2.c(-402768822, new IdentityDialogButtons(hub, 0), composer), null,
                        Z.k_2.c(996184780, new IdentityDialogButtons(hub, 1), composer),
                        Z.k_2.c(-1899828914, new E.u_2(7, (IdentityChanged) connection), composer), identityDialogText,
                        null, surface, 0L, 0L, 0L, 0.0F, null, composer, 102435888, 16020);
                composer.p(false);
            } else {
                composer.a0(1297969166);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        // A restart object is stored only when composer.t() returns a scope. The final 0 here, and
        // the 1 that prompting passes, let the one PageRestart type serve both pages with the same
        // arguments.
        r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PageRestart(state, hub, changed, 0);
        }
    }

    /**
     * Builds a row holding a 20-unit box with a pulsing dot, followed by a "Held" or "Listening"
     * label. Both read session.input on every pass. Bits 2 and 4 of the dirty mask track session,
     * and bits 16 and 32 track modifier.
     */
    public static final void inputIndicator(PromptingSession session, f0.r_2 modifier, R.r_2 composer, int changed) {
        composer.b0(814335103);
        int dirty = changed | (composer.h(session) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            f0.i_2 centerVertically = f0.c_2.r;
            f0_2 rowPolicy = s.e0_2.a(s.h_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            n0_2 locals = composer.l();
            f0.r_2 materialized = f0.a_2.c(composer, modifier);
            F0.f_2 constructor = F0.g_2.b;
            composer.d0();
            if (composer.S_3) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            F0.e_2 setMeasurePolicy = F0.g_2.f;
            R.s_2.z(composer, setMeasurePolicy, rowPolicy);
            F0.e_2 setLocals = F0.g_2.e;
            R.s_2.z(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            F0.e_2 setKeyHash = F0.g_2.g;
            R.s_2.r(composer, boxedKeyHash, setKeyHash);
            F0.d_2 applyKeyHash = F0.g_2.h;
            R.s_2.v(composer, applyKeyHash);
            F0.e_2 setModifier = F0.g_2.d;
            R.s_2.z(composer, setModifier, materialized);
            f0.o_2 base = f0.o_2.a;
            // The box is a fixed 20 units, and the dot inside it is sized from the pulse.
            f0.r_2 dotBox = j0_2.h(base, 20);
            D0.S_2 boxPolicy = s.m_2.d(f0.c_2.l, false);
            int boxKeyHash = Long.hashCode(composer.T);
            n0_2 boxLocals = composer.l();
            f0.r_2 boxMaterialized = f0.a_2.c(composer, dotBox);
            composer.d0();
            if (composer.S_3) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            R.s_2.z(composer, setMeasurePolicy, boxPolicy);
            R.s_2.z(composer, setLocals, boxLocals);
            j3.j_2.l(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            R.s_2.z(composer, setModifier, boxMaterialized);
            RemoteInput input = session.input;
            // The dot grows with the pulse and changes colour while held.
            s.m_2.a(n.w_2.c(j0_2.h(base, input.pulse.g() * 12 + 8), m0.y_2.d(input.isHeld() ? 4294288931L : 4293216333L), y.e_2.a), composer,
                    0);
            composer.p(true);
            // The label and the dot colour both follow input.isHeld(), so they switch together on
            // the same pass.
            x1_2.b(input.isHeld() ? "Held" : "Listening", null, m0.s_2.b(m0.s_2.c, 0.55F), H4_2.b(13), null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 24960, 0, 262122);
            composer.p(true);
        } else {
            composer.V();
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            // The restart object keeps the original changed value, not the dirty mask, together
            // with session and modifier.
            scope.d = new E.r_2(session, modifier, changed, 10);
        }
    }

    /**
     * Builds the full-screen prompting view. A PromptingSession is created once per slot from
     * state and hub. Several effects are registered around it, a focus requester is attached, and
     * then one content lambda is built with the display, link, settings and rotation read from hub
     * on this pass.
     */
    public static final void prompting(ScriptStore state, WordState hub, R.r_2 composer, int changed) {
        composer.b0(1194458378);
        int dirty = (composer.h(state) ? 4 : 2) | changed | (composer.h(hub) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            Object cached = composer.P();
            R.f_2 empty = R.m_2.a;
            // The session is created only when the slot is empty. A later change to state or hub
            // does not replace it; those changes reach the session through the effect below.
            if (cached == empty) {
                cached = new PromptingSession(state, hub);
                composer.k0(cached);
            }
            PromptingSession session = (PromptingSession) cached;
            DisplayState display = (DisplayState) hub.display.getValue();
            O2.o_2 link = hub.link();
            ViewSettings settings = (ViewSettings) hub.settings.getValue();
            F3.A_2 unit = F3.A_2.a;
            // The effect is rebuilt when any of hub, session or state changes. The
            // non-short-circuit | runs all three checks on every pass.
            boolean sessionInputsChanged = composer.h(hub) | composer.h(session) | composer.h(state);
            Object sessionEffect = composer.P();
            if (sessionInputsChanged || sessionEffect == empty) {
                sessionEffect = new E.t_2(hub, session, state, 6);
                composer.k0(sessionEffect);
            }
            R.s_2.c(unit, (U3.c_2) sessionEffect, composer);
            // The enabled flag is both the key and a field of the effect. Flipping isEnabled()
            // therefore rebuilds InputEnabledEffect with the new value and registers it against
            // the new key.
            boolean enabled = session.input.isEnabled();
            Boolean enabledKey = enabled;
            boolean enabledChanged = composer.g(enabled) | composer.h(session);
            Object enabledEffect = composer.P();
            if (enabledChanged || enabledEffect == empty) {
                enabledEffect = new InputEnabledEffect(enabled, session, null);
                composer.k0(enabledEffect);
            }
            R.s_2.d(composer, (U3.e_2) enabledEffect, enabledKey);
            boolean sessionChanged = composer.h(session);
            Object launchedEffect = composer.P();
            // SessionEffect is registered against unit, so only a new session object leads to a
            // new effect instance here.
            if (sessionChanged || launchedEffect == empty) {
                launchedEffect = new SessionEffect(session, null);
                composer.k0(launchedEffect);
            }
            R.s_2.d(composer, (U3.e_2) launchedEffect, unit);
            Object cachedFocus = composer.P();
            // The focus requester and the RequestFocusEffect are each stored once, since neither
            // depends on a changing input.
            if (cachedFocus == empty) {
                cachedFocus = new k0.s_2();
                composer.k0(cachedFocus);
            }
            k0.s_2 focusRequester = (k0.s_2) cachedFocus;
            Object focusEffect = composer.P();
            if (focusEffect == empty) {
                focusEffect = new RequestFocusEffect(focusRequester, null);
                composer.k0(focusEffect);
            }
            R.s_2.d(composer, (U3.e_2) focusEffect, unit);
            int rotation;
            // A missing display counts as rotation 0.
            if (display != null) {
                rotation = display.rotation;
            } else {
                rotation = 0;
            }
            // Only 90 and 270 count as sideways. Example: rotation 180 gives false, and a null
            // display gives rotation 0, which is also false.
            boolean sideways = rotation == 90 || rotation == 270;
            boolean displayChanged = composer.f(display);
            Object cachedLook = composer.P();
            // The look is recomputed only when the display check reports a change, and it is
            // stored as null when there is no display. DisplayLooks.lookFor receives the fixed
            // arguments 400.0F and 1.0F.
            if (displayChanged || cachedLook == empty) {
                if (display != null) {
                    cachedLook = DisplayLooks.lookFor(display, 400.0F, 1.0F);
                } else {
                    cachedLook = null;
                }
                composer.k0(cachedLook);
            }
            PrompterLook look = (PrompterLook) cachedLook;
            boolean blank;
            // The screen is blank when settings.hidden is true or there is no display. This test
            // checks the display itself, not the look.
            if (!settings.hidden && display != null) {
                blank = false;
            } else {
                blank = true;
            }
            s.z_2 fillMaxSize = j0_2.c;
            long background;
            // A blank screen uses m0.s_2.b as the background. Otherwise the look's background is
            // passed to E2.a_2.c, and null is passed when the look is null.
            if (blank) {
                background = m0.s_2.b;
            } else {
                background = E2.a_2.c(look != null ? look.background : null);
            }
            // The chain applies the background with m0.y_2.b, attaches the focus requester through
            // k0.c_2.j, and then applies n.w_2.g with true. The key handler is added on top of
            // this chain.
            f0.r_2 surfaceModifier = n.w_2.g(k0.c_2.j(n.w_2.c(fillMaxSize, background, m0.y_2.b), focusRequester), true, null);
            boolean sessionChangedForKeys = composer.h(session);
            Object keyHandler = composer.P();
            // ScriptKeyHandler is built with the int 2 and the session, and is rebuilt only when
            // the session changes.
            if (sessionChangedForKeys || keyHandler == empty) {
                keyHandler = new ScriptKeyHandler(2, session);
                composer.k0(keyHandler);
            }
            // PromptingContent receives every value read on this pass. A change to any of them
            // shows up in the content through the values captured here.
            s.b_2.a(x0.c_2.e(surfaceModifier, (U3.c_2) keyHandler), null,
                    Z.k_2.c(-753945228, new PromptingContent(sideways, hub, settings, display, link, session, rotation, blank), composer), composer, 3072);
        } else {
            composer.V();
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PageRestart(state, hub, changed, 1);
        }
    }

    /**
     * Builds the status card for the current connection. It draws nothing for Idle, and otherwise
     * shows one block matching the connection's type, followed by a row of up to two buttons.
     * Unlike the page, it checks a parameter only when the caller left that parameter's bits at
     * zero.
     */
    public static final void connectionStatus(WordState hub, ConnectionState connection, R.r_2 composer, int changed) {
        composer.b0(-1570090025);
        int dirty;
        // The hub is checked only when bits 2 and 4 of changed are both clear. connectionPage
        // always sets one of them through its hubBits, so in that call the page's result is
        // reused.
        if ((changed & 6) == 0) {
            dirty = (composer.h(hub) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The connection is tested with composer.f, not composer.h, and only when the caller
            // left bits 16 and 32 clear.
            dirty |= composer.f(connection) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            Idle idle = Idle.INSTANCE;
            // For Idle the method stores its restart object and returns before any card is built.
            // It still stores the restart object when composer.t() returns null… no: when the
            // scope is null it simply returns.
            if (kotlin.jvm.internal.Intrinsics.areEqual(connection, idle)) {
                r0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new StatusRestart(hub, connection, changed, 0);
                    return;
                }
                return;
            }
            f0.o_2 modifier = f0.o_2.a;
            f0.r_2 fullWidth = j0_2.c(modifier, 1.0F);
            float inset = 12;
            // The card is full width with 12 padding, then given the surface colour with
            // y.e_2.a(12), then padded 16 inside. Its column spaces children 6 apart.
            f0.r_2 cardModifier = s.b_2.q(n.w_2.c(s.b_2.q(fullWidth, inset), PrompterColors.surface, y.e_2.a(inset)), 16);
            s.u_2 columnPolicy = s.s_2.a(s.h_2.g(6), composer, 6);
            int keyHash = Long.hashCode(composer.T);
            n0_2 locals = composer.l();
            f0.r_2 materialized = f0.a_2.c(composer, cardModifier);
            F0.f_2 constructor = F0.g_2.b;
            composer.d0();
            if (composer.S_3) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            F0.e_2 setMeasurePolicy = F0.g_2.f;
            R.s_2.z(composer, setMeasurePolicy, columnPolicy);
            F0.e_2 setLocals = F0.g_2.e;
            R.s_2.z(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            F0.e_2 setKeyHash = F0.g_2.g;
            R.s_2.r(composer, boxedKeyHash, setKeyHash);
            F0.d_2 applyKeyHash = F0.g_2.h;
            R.s_2.v(composer, applyKeyHash);
            F0.e_2 setModifier = F0.g_2.d;
            R.s_2.z(composer, setModifier, materialized);
            if (kotlin.jvm.internal.Intrinsics.areEqual(connection, idle)) {
                composer.a0(790139685);
                composer.p(false);
            } else {
                // Each connection type gets its own a0 key, so the content shown changes with the
                // type. Connecting and Reconnecting share the same spinner-and-text layout and
                // differ only in their wording.
                boolean isConnecting = connection instanceof Connecting;
                f0.i_2 centerVertically = f0.c_2.r;
                if (isConnecting) {
                    composer.a0(790141461);
                    f0_2 rowPolicy = s.e0_2.a(s.h_2.a, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    n0_2 rowLocals = composer.l();
                    f0.r_2 rowMaterialized = f0.a_2.c(composer, modifier);
                    composer.d0();
                    if (composer.S_3) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    R.s_2.z(composer, setMeasurePolicy, rowPolicy);
                    R.s_2.z(composer, setLocals, rowLocals);
                    j3.j_2.l(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    R.s_2.z(composer, setModifier, rowMaterialized);
                    O.A0_2.a(j0_2.h(modifier, 20), PrompterColors.accent, 2, 0L, 0, 0.0F, composer, 438, 56);
                    // Example: a Connecting whose name is "Desk" gives the message "Connecting to
                    // Desk".
                    String message = C1.a_2.w("Connecting to ", ((Connecting) connection).name);
                    long textColor = PrompterColors.textPrimary;
                    long textSize = H4_2.b(16);
                    x1_2.b(message, s.b_2.u(modifier, 10, 0.0F, 0.0F, 0.0F, 14), textColor, textSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 25008, 0, 262120);
                    composer.p(true);
                    composer.p(false);
                } else if (connection instanceof Pairing) {
                    composer.a0(-1275070942);
                    // The pairing code is drawn at size 40 with its own weight and font, and is
                    // aligned by b1.k_2(3). The hint below reuses that alignment.
                    String code = ((Pairing) connection).code;
                    long textColor = PrompterColors.textPrimary;
                    long codeSize = H4_2.b(40);
                    U0.k_2 codeWeight = U0.k_2.m;
                    U0.m_2 codeFont = U0.q_2.d;
                    x1_2.b(code, j0_2.c(modifier, 1.0F), textColor, codeSize, codeWeight, codeFont, 0L, new b1.k_2(3), 0L, 0, false, 0, 0, null, composer,
                            1597872, 0, 260904);
                    long hintSize = H4_2.b(15);
                    x1_2.b("Check that the computer shows the same code, then press Allow there.", j0_2.c(modifier, 1.0F), textColor,
                            hintSize, null, null, 0L, new b1.k_2(3), 0L, 0, false, 0, 0, null, composer, 25014, 0, 261096);
                    composer.p(false);
                } else if (connection instanceof Connected) {
                    composer.a0(-1274614219);
                    String message = "Connected to ".concat(((Connected) connection).name);
                    long textColor = PrompterColors.positive;
                    long textSize = H4_2.b(17);
                    U0.k_2 weight = U0.k_2.l;
                    String scriptTitle = null;
                    x1_2.b(message, null, textColor, textSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    // A ready script's title is used only when it is non-null and d4.e_2.B reports
                    // false for it. Otherwise the generic send-and-show text is shown.
                    ReadyScript readyScript = hub.readyScript();
                    if (readyScript != null) {
                        String title = readyScript.title;
                        if (title != null && !d4.e_2.B(title)) {
                            scriptTitle = title;
                        }
                    }
                    x1_2.b(scriptTitle != null
                            ? scriptTitle.concat(" is ready. The computer's Show on this device puts it on this screen.")
                            : "The computer's Send script and Show on this device put its script on this screen.", null,
                            PrompterColors.textSecondary, H4_2.b(14), null, null, 0L, null, H4_2.b(19), 0, false, 0, 0, null, composer, 24960, 48,
                            260074);
                    composer.p(false);
                } else if (connection instanceof Reconnecting) {
                    composer.a0(790186359);
                    f0_2 rowPolicy = s.e0_2.a(s.h_2.a, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    n0_2 rowLocals = composer.l();
                    f0.r_2 rowMaterialized = f0.a_2.c(composer, modifier);
                    composer.d0();
                    if (composer.S_3) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    R.s_2.z(composer, setMeasurePolicy, rowPolicy);
                    R.s_2.z(composer, setLocals, rowLocals);
                    j3.j_2.l(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    R.s_2.z(composer, setModifier, rowMaterialized);
                    O.A0_2.a(j0_2.h(modifier, 20), PrompterColors.accent, 2, 0L, 0, 0.0F, composer, 438, 56);
                    String message = C1.a_2.w("Reconnecting to ", ((Reconnecting) connection).name);
                    long textColor = PrompterColors.textPrimary;
                    long textSize = H4_2.b(16);
                    x1_2.b(message, s.b_2.u(modifier, 10, 0.0F, 0.0F, 0.0F, 14), textColor, textSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 25008, 0, 262120);
                    composer.p(true);
                    composer.p(false);
                } else if (connection instanceof IdentityChanged) {
                    composer.a0(790197559);
                    x1_2.b(C1.a_2.l(((IdentityChanged) connection).name, "'s identity has changed."), null, PrompterColors.textPrimary, H4_2.b(15), null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    composer.p(false);
                } else {
                    // Any connection that is none of the listed types, and not Idle, throws F3.f_2
                    // once its empty group is closed.
                    if (!(connection instanceof Failed)) {
                        composer.a0(790140090);
                        composer.p(false);
                        throw new F3.f_2();
                    }
                    composer.a0(790201553);
                    x1_2.b(((Failed) connection).message, null, PrompterColors.textPrimary, H4_2.b(15), null, null, 0L, null, H4_2.b(20), 0, false, 0, 0,
                            null, composer, 24960, 48, 260074);
                    composer.p(false);
                }
            }
            // The button row spaces its children 4 apart. It can be empty, hold one button or hold
            // two.
            f0_2 buttonsPolicy = s.e0_2.a(s.h_2.g(4), f0.c_2.q, composer, 6);
            int buttonsKeyHash = Long.hashCode(composer.T);
            n0_2 buttonsLocals = composer.l();
            f0.r_2 buttonsMaterialized = f0.a_2.c(composer, modifier);
            composer.d0();
            if (composer.S_3) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            R.s_2.z(composer, setMeasurePolicy, buttonsPolicy);
            R.s_2.z(composer, setLocals, buttonsLocals);
            j3.j_2.l(buttonsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            R.s_2.z(composer, setModifier, buttonsMaterialized);
            boolean isFailed = connection instanceof Failed;
            R.f_2 empty = R.m_2.a;
            // The first button is left out for Failed and IdentityChanged. It appears for
            // Connecting, Pairing, Connected and Reconnecting.
            if (!isFailed && !(connection instanceof IdentityChanged)) {
                composer.a0(310411433);
                boolean hubChanged = composer.h(hub);
                Object onClick = composer.P();
                if (hubChanged || onClick == empty) {
                    onClick = new HubActions(hub, 3);
                    composer.k0(onClick);
                }
                C0_2.f((U3.a_2) onClick, null, false, null, null, null, statusButtonLabel, composer, 805306368, 510);
                composer.p(false);
            } else {
                composer.a0(310530597);
                composer.p(false);
            }
            // The second button depends on hub.readyScript() being non-null. It is hidden during
            // Pairing, so the code and its hint stand alone.
            if (hub.readyScript() != null && !(connection instanceof Pairing)) {
                composer.a0(310609027);
                boolean hubChanged = composer.h(hub);
                Object onClick = composer.P();
                if (hubChanged || onClick == empty) {
                    onClick = new HubActions(hub, 4);
                    composer.k0(onClick);
                }
                C0_2.f((U3.a_2) onClick, null, false, null, null, null, readyScriptButtonLabel, composer, 805306368, 510);
                composer.p(false);
            } else {
                composer.a0(310733957);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            // This restart object carries the int 1, and the Idle exit stores the same type with
            // 0.
            scope.d = new StatusRestart(hub, connection, changed, 1);
        }
    }

    /**
     * Builds the dialog for typing an address, an optional port and a name. Each pass it works out
     * an endpoint, or null, from the text typed so far, and hands it to the confirm content
     * together with the hub, the dismiss callback and the name state.
     */
    public static final void manualEntry(WordState hub, U3.a_2 onDismiss, R.r_2 composer, int changed) {
        composer.b0(1498633352);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(hub) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        // The index counts through the trimmed host in the scan below. It starts at 0 whenever the
        // scan runs.
        int index = 0;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            Object cachedAddress = composer.P();
            R.f_2 empty = R.m_2.a;
            // The three fields start empty and are stored once, so typed text survives later
            // passes until the dialog leaves the screen.
            if (cachedAddress == empty) {
                cachedAddress = R.s_2.t("");
                composer.k0(cachedAddress);
            }
            R.Y_2 addressState = (R.Y_2) cachedAddress;
            Object cachedPort = composer.P();
            if (cachedPort == empty) {
                cachedPort = R.s_2.t("");
                composer.k0(cachedPort);
            }
            R.Y_2 portState = (R.Y_2) cachedPort;
            Object cachedName = composer.P();
            if (cachedName == empty) {
                cachedName = R.s_2.t("");
                composer.k0(cachedName);
            }
            R.Y_2 nameState = (R.Y_2) cachedName;
            String address = (String) addressState.getValue();
            String port = (String) portState.getValue();
            // Leading and trailing whitespace is removed before any checks. An address made only
            // of spaces becomes empty and leaves the endpoint null.
            String host = kotlin.text.StringsKt.trim(address).toString();
            int length = host.length();
            F3.j_2 endpoint = null;
            // An address with whitespace inside is rejected; a port typed in its own
            // field wins over one written after the address.
            if (length != 0) {
                // Every character of the trimmed host is checked with L4_2.c. The first one for
                // which that returns true leaves the endpoint null. Port parsing runs only once
                // the index reaches the end.
                while (true) {
                    if (index >= host.length()) {
                        // When the text that d4.e_2.K takes from around ':' parses as an Integer,
                        // the host is cut down with d4.e_2.M. If it does not parse, the host is
                        // kept whole.
                        Integer portInAddress = d4.l_2.r(d4.e_2.K(host, ':', ""));
                        if (portInAddress != null) {
                            host = d4.e_2.M(host, ':');
                        }
                        // The separate port field is trimmed and parsed. A parsed value is used
                        // before any port found in the address.
                        Integer typedPort = d4.l_2.r(kotlin.text.StringsKt.trim(port).toString());
                        int portNumber;
                        if (typedPort != null) {
                            portNumber = typedPort;
                        } else if (portInAddress != null) {
                            portNumber = portInAddress;
                        } else {
                            // When neither the port field nor the address gives a parsable number,
                            // 8766 is used.
                            portNumber = 8766;
                        }
                        // Only 1 to 65535 is accepted. Example: a port field of "70000" gives
                        // 70000 ≥ 65536, so the endpoint stays null even if the address held a
                        // valid port, because the field wins. "0" fails the 1 > portNumber test.
                        if (host.length() == 0 || 1 > portNumber || portNumber >= 65536) {
                            break;
                        }
                        Integer boxedPort = portNumber;
                        endpoint = new F3.j_2(host, boxedPort);
                        break;
                    }
                    if (L4_2.c(host.charAt(index))) {
                        break;
                    }
                    index++;
                }
            }
            long surface = PrompterColors.surface;
            // G.d_2 receives the endpoint, which may be null. The final dirty >> 3 & 0xe moves
            // onDismiss's bits 16 and 32 down to 2 and 4, which are then OR-ed with the fixed
            // flags.
            C0_2.a(onDismiss, Z.k_2.c(402636096, new G.d_2(endpoint, hub, onDismiss, nameState), composer), null,
                    Z.k_2.c(-182135554, new E.u_2(8, onDismiss), composer), manualEntryDialogTitle, Z.k_2.c(-1059293029, new E.m_2(addressState, portState, nameState), composer),
                    null, surface, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 3 & 0xe | 0x61b0c30, 16020);
        } else {
            composer.V();
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            // The restart object is a w1_2 built from hub, onDismiss, the original changed value
            // and 1.
            scope.d = new w1_2(hub, onDismiss, changed, 1);
        }
    }

    /**
     * Returns null when the key is absent or not a B4.C_2. Otherwise it returns the result of
     * B4.n_2.a for the primitive.
     */
    public static final Boolean readBool(B4.y_2 json, String key) {
        Object element = json.get(key);
        B4.C_2 primitive;
        if (element instanceof B4.C_2) {
            primitive = (B4.C_2) element;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            return B4.n_2.a(primitive);
        }
        return null;
    }

    /**
     * The primitive's text from a() is parsed with d4.k_2.f. A null parse gives null, and a parsed
     * Double is narrowed to float, which can lose precision.
     */
    public static final Float readFloat(B4.y_2 json, String key) {
        Object element = json.get(key);
        B4.C_2 primitive;
        if (element instanceof B4.C_2) {
            primitive = (B4.C_2) element;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            Double number = d4.k_2.f(primitive.a());
            if (number != null) {
                return (float) number.doubleValue();
            }
        }
        return null;
    }

    /**
     * Parses the primitive's text with C4.A_2(...).k(). A C4.j_2 from that parse leaves the result
     * null, as does a value that does not fit in an int.
     */
    public static final Integer readInt(B4.y_2 json, String key) {
        Object element = json.get(key);
        boolean isPrimitive = element instanceof B4.C_2;
        Integer result = null;
        B4.C_2 primitive;
        if (isPrimitive) {
            primitive = (B4.C_2) element;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            Long number = null;
            try {
                number = new C4.A_2(primitive.a()).k();
            } catch (C4.j_2 notANumber) {
                // Not a whole number: the result stays null.
            }
            if (number != null) {
                long longValue = number;
                // Example: "3000000000" parses as a long, but it is above 2147483647, so null is
                // returned rather than a wrapped int.
                if (-2147483648L <= longValue && longValue <= 2147483647L) {
                    result = (int) longValue;
                }
            }
        }
        return result;
    }

    /**
     * Reads the fixed key "ms" as a long in the same way as readInt, but with no int range check.
     * A C4.j_2 from the parse returns null.
     */
    public static final Long readMillis(B4.y_2 json) {
        Object element = json.get("ms");
        B4.C_2 primitive;
        if (element instanceof B4.C_2) {
            primitive = (B4.C_2) element;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            try {
                return new C4.A_2(primitive.a()).k();
            } catch (C4.j_2 notANumber) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the primitive's text for any B4.C_2 except a B4.v_2, which gives null. A missing key
     * or any other kind of element also gives null.
     */
    public static final String readString(B4.y_2 json, String key) {
        Object element = json.get(key);
        B4.C_2 primitive;
        if (element instanceof B4.C_2) {
            primitive = (B4.C_2) element;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            if (primitive instanceof B4.v_2) {
                return null;
            }
            return primitive.a();
        }
        return null;
    }
}
