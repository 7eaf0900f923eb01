/*
 * The two screens of the remote control, as the root content calls them. RemoteStatusContent is
 * the remote prompter: it keeps one SessionState for the controller while it is shown (on the
 * controller, with a two-step leave as the view model's back handler) and fills the screen with a
 * BoxWithConstraints, which takes the keys, whose content is RemoteContent, over the computer's
 * prompter state, look and script; while the computer asks for voice, the phone follows the script
 * by voice and reports it. ConnectContent is the page for connecting to a computer: it asks for discovery while it
 * is shown and shows a back button, the connection's state (with a button that drops it, and one
 * that saves a copy of the connected computer's script), the computers found on this network, a button that scans a computer's pairing code, a dialog for
 * typing an address (ScreenContent's address, port and code fields), and, when the computer's
 * certificate has changed, a dialog that asks whether to pair with it again.
 */
package app.remote;

import O.Q1;
import O.R0_2;

import app.markup.WordIndex;
import app.prompter.PrompterColors;
import app.prompter.PrompterScreens;
import app.prompter.ScriptKeyHandler;
import app.prompter.PrompterViewModel;
import app.remote2.Connected;
import app.remote2.Connecting;
import app.remote2.IdentityChanged;
import app.remote2.Pending;
import app.remote2.Reconnecting;
import app.remote2.RemotePrompterState;
import app.remote2.Stopped;
import app.ui.effects.ScreenContent;

import R.n0_2;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import xml.A4_2;

public abstract class RemoteScreens {
    /**
     * The remote prompter. The look decides the turn of the frame (90 or 270 is on its side);
     * without a look, or while the computer blacks the prompter out, only the frame is drawn.
     */
    public static final void RemoteStatusContent(PrompterViewModel viewModel, ZalvalixController controller, R.r_2 composer,
            int changed) {
        composer.b0(-1893154046);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(controller) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            R.f_2 empty = R.m_2.a;
            // One session for each controller, kept while the screen stays.
            boolean controllerChanged = composer.h(controller);
            Object sessionValue = composer.P();
            if (controllerChanged || sessionValue == empty) {
                sessionValue = new SessionState(controller);
                composer.l0(sessionValue);
            }
            SessionState session = (SessionState) sessionValue;
            boolean effectChanged = composer.h(viewModel) | composer.h(session);
            Object effect = composer.P();
            if (effectChanged || effect == empty) {
                effect = new RemoteScreenEffect(viewModel, session, 0);
                composer.l0(effect);
            }
            R.s_2.c(session, (V3.c_2) effect, composer);
            RemotePrompterState state = controller.getRemoteState().getValue();
            // While the computer asks for voice, VoiceListeningReporter starts voice follow and
            // reports it to the computer; once it no longer asks, voice follow stops. Each frame
            // moves the view toward the word heard (WordPollingLoop).
            boolean voiceOn = session.getVoiceAsked();
            R.s_2.e(composer, (V3.Function2) (scope, completion) -> {
                if (!voiceOn) {
                    session.control.stop();
                }
                return new VoiceListeningReporter(voiceOn, session).invoke((CoroutineScope) scope, (Continuation) completion);
            }, voiceOn);
            R.s_2.e(composer, (V3.Function2) (scope, completion) -> new WordPollingLoop(session).invoke((CoroutineScope) scope,
                    (Continuation) completion), session);
            RemoteLook look = controller.getRemoteLook().getValue();
            WordIndex document = controller.currentScript();
            int rotation = look != null ? look.rotation : 0;
            boolean vertical = rotation == 90 || rotation == 270;
            boolean hideOverlays = look == null || state.blackout;
            // Keys and pedals reach the computer as its actions through ScriptKeyHandler 2.
            f0.r_2 frame = x0.c_2.e(n.w_2.c(s.k0_2.c, m0.s_2.b, m0.y_2.b), new ScriptKeyHandler(2, session));
            s.b_2.a(frame, f0.c_2.h, Z.j_2.c(-1139658218,
                    new RemoteContent(vertical, controller, state, look, document, session, rotation, hideOverlays), composer),
                    composer, 3072);
        } else {
            composer.V();
        }
        // Recomposition starts from the root, so the restart scope is not kept.
        composer.t();
    }

    /**
     * The connect page. Each found computer is a button that connects to it; the address dialog
     * connects to what its fields name once the address is usable.
     */
    public static final void ConnectContent(PrompterViewModel viewModel, ZalvalixController controller, R.r_2 composer,
            int changed) {
        composer.b0(1620775409);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(controller) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            R.f_2 empty = R.m_2.a;
            boolean controllerChanged = composer.h(controller);
            Object effect = composer.P();
            if (controllerChanged || effect == empty) {
                effect = new RemoteScreenEffect(viewModel, controller, 1);
                composer.l0(effect);
            }
            R.s_2.c(controller, (V3.c_2) effect, composer);
            // The dialog's flag and fields are made once and kept, so the callbacks built on them
            // stay valid.
            Object showValue = composer.P();
            if (showValue == empty) {
                showValue = R.s_2.v(Boolean.FALSE);
                composer.l0(showValue);
            }
            R.Y_2 showManualEntry = (R.Y_2) showValue;
            R.Y_2 addressState = remembered(composer, "");
            R.Y_2 portState = remembered(composer, "");
            R.Y_2 codeState = remembered(composer, "");
            f0.o_2 modifier = f0.o_2.a;
            openColumn(composer, n.w_2.k(s.k0_2.c, n.w_2.j(composer), true));
            Object onBack = composer.P();
            if (controllerChanged || onBack == empty) {
                onBack = new ConnectAction(controller, null, null, null, null, null, 4);
                composer.l0(onBack);
            }
            R0_2.g((V3.a_2) onBack, null, false, null, null, null,
                    Z.j_2.c(-1991069882, new RemoteText("Back", 16), composer), composer, 805306368, 510);
            Q1.b("Connect to a computer", s.b_2.r(modifier, 16, 12), PrompterColors.onSurface, A4_2.b(22), U0.k_2.l, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
            ConnectionStatus status = controller.getStatus().getValue();
            connectionStatus(status, composer);
            // A connection being made or held can be dropped.
            if (status instanceof Connecting || status instanceof Pending || status instanceof Connected
                    || status instanceof Reconnecting) {
                composer.a0(-1427260114);
                R0_2.g(new ConnectAction(controller, null, null, null, null, null, 6), null, false, null, null, null,
                        Z.j_2.c(-1427260113, new RemoteText("Disconnect", 16), composer), composer, 805306368, 510);
                composer.p(false);
            } else {
                composer.a0(-1427260112);
                composer.p(false);
            }
            // A script the connected computer sent can be kept on the phone.
            if (status instanceof Connected && controller.getClient().scriptText != null) {
                composer.a0(-1427260111);
                R0_2.g(new ConnectAction(controller, null, null, null, null, null, 9), null, false, null, null, null,
                        Z.j_2.c(-1427260110, new RemoteText("Save a copy to my scripts", 16), composer), composer, 805306368, 510);
                composer.p(false);
            } else {
                composer.a0(-1427260109);
                composer.p(false);
            }
            PrompterScreens.SectionHeader("On this network", composer, 6);
            java.util.List peers = controller.getDiscovered();
            if (peers.isEmpty()) {
                composer.a0(-1427015520);
                hint("Looking for computers. On the computer, open Contoso Cue, go to the Remotes tab and tick Let phones and tablets connect.",
                        composer);
                composer.p(false);
            } else {
                composer.a0(-1426732254);
                composer.p(false);
            }
            composer.a0(-1426630901);
            Iterator iterator = peers.iterator();
            while (iterator.hasNext()) {
                Peer peer = (Peer) iterator.next();
                // Each row's action is rebuilt when the controller or that row's peer changes.
                boolean rowChanged = composer.h(controller) | composer.h(peer);
                Object onPick = composer.P();
                if (rowChanged || onPick == empty) {
                    onPick = new ConnectAction(controller, peer, null, null, null, null, 0);
                    composer.l0(onPick);
                }
                R0_2.g((V3.a_2) onPick, null, false, null, null, null,
                        Z.j_2.c(-1990862347, new RemoteText(peer.getName(), 17), composer), composer, 805306368, 510);
            }
            composer.p(false);
            PrompterScreens.SectionHeader("Not listed?", composer, 6);
            hint("Guest and hotel Wi-Fi often hide computers from each other. On the computer's Remotes tab, Connect a device shows a code to scan, and the address to type.",
                    composer);
            R0_2.g(new ConnectAction(controller, null, null, null, null, null, 5), null, false, null, null, null,
                    Z.j_2.c(-1990654813, new RemoteText("Scan a code", 16), composer), composer, 805306368, 510);
            Object onType = composer.P();
            if (onType == empty) {
                onType = new ConnectAction(controller, null, showManualEntry, null, null, null, 1);
                composer.l0(onType);
            }
            R0_2.g((V3.a_2) onType, null, false, null, null, null,
                    Z.j_2.c(-1990654812, new RemoteText("Type an address", 16), composer), composer, 805306368, 510);
            composer.p(true);
            // The address dialog stays up while its flag is set; dismissing or cancelling clears
            // the flag.
            if ((Boolean) showManualEntry.getValue()) {
                composer.a0(-1425897361);
                boolean entryChanged = composer.h(controller);
                Object onConnect = composer.P();
                if (entryChanged || onConnect == empty) {
                    onConnect = new ConnectAction(controller, null, showManualEntry, addressState, portState, codeState, 2);
                    composer.l0(onConnect);
                }
                Object onDismiss = composer.P();
                if (onDismiss == empty) {
                    onDismiss = new ConnectAction(controller, null, showManualEntry, null, null, null, 3);
                    composer.l0(onDismiss);
                }
                V3.a_2 dismiss = (V3.a_2) onDismiss;
                boolean usable = ConnectAction.endpoint((String) addressState.getValue(), (String) portState.getValue()) != null;
                R0_2.a(dismiss,
                        Z.j_2.c(-1424860915, new RemoteText((V3.a_2) onConnect, "Connect", usable), composer), null,
                        Z.j_2.c(-1424707160, new RemoteText(dismiss, "Cancel", true), composer), null,
                        Z.j_2.c(-1424553405, new RemoteText("Type an address", 20), composer),
                        Z.j_2.c(-1424399650, new ScreenContent(addressState, portState, codeState), composer),
                        PrompterColors.surfaceRaised, 0L, 0L, 0L, 0.0F, null, composer, 102236208, 16060);
                composer.p(false);
            } else {
                composer.a0(-1425030774);
                composer.p(false);
            }
            // A computer that shows another certificate than the one paired with asks whether to
            // pair with it again.
            if (status instanceof IdentityChanged) {
                composer.a0(-1424246000);
                ConnectAction leave = new ConnectAction(controller, null, null, null, null, null, 8);
                R0_2.a(leave,
                        Z.j_2.c(-1424245999, new RemoteText(new ConnectAction(controller, null, null, null, null, null, 7),
                                "Connect again", true), composer), null,
                        Z.j_2.c(-1424245998, new RemoteText(leave, "Cancel", true), composer), null,
                        Z.j_2.c(-1424245997, new RemoteText(((IdentityChanged) status).name.concat("'s identity has changed."), 20),
                                composer),
                        Z.j_2.c(-1424245996, new RemoteText("This computer's identity has changed. Connect to it again?", 16),
                                composer),
                        PrompterColors.surfaceRaised, 0L, 0L, 0L, 0.0F, null, composer, 102236208, 16060);
                composer.p(false);
            } else {
                composer.a0(-1424245995);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        // Recomposition starts from the root, so the restart scope is not kept.
        composer.t();
    }

    /**
     * The state of the connection as a card. Idle and Searching draw nothing; the other states
     * are those of this controller's connection to a computer.
     */
    static void connectionStatus(ConnectionStatus status, R.r_2 composer) {
        long primary = PrompterColors.onSurface;
        if (status instanceof Connecting) {
            composer.a0(-1359913402);
            Q1.b("Connecting to ".concat(((Connecting) status).name), s.b_2.r(f0.o_2.a, 16, 8), primary, A4_2.b(16), null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
            composer.p(false);
        } else if (status instanceof Pending) {
            composer.a0(-1359625946);
            // The same code shows on the computer; allowing it there completes the pairing.
            Q1.b(((Pending) status).code, s.b_2.r(f0.o_2.a, 16, 8), primary, A4_2.b(40), U0.k_2.m, null, 0L, new b1.k_2(3), 0L,
                    0, false, 0, 0, null, composer, 1597824, 0, 260904);
            hint("Check that the computer shows the same code, then press Allow there.", composer);
            composer.p(false);
        } else if (status instanceof Connected) {
            composer.a0(-1359223067);
            Q1.b("Connected to ".concat(((Connected) status).name), s.b_2.r(f0.o_2.a, 16, 8), PrompterColors.success,
                    A4_2.b(17), U0.k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            hint("The computer's Send script and Show on this device put its script on this screen.", composer);
            composer.p(false);
        } else if (status instanceof Reconnecting) {
            composer.a0(-1358905580);
            Q1.b("Reconnecting to ".concat(((Reconnecting) status).name), s.b_2.r(f0.o_2.a, 16, 8), primary, A4_2.b(16), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
            composer.p(false);
        } else if (status instanceof IdentityChanged) {
            composer.a0(-1358620412);
            Q1.b(((IdentityChanged) status).name.concat("'s identity has changed."), s.b_2.r(f0.o_2.a, 16, 8), primary,
                    A4_2.b(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            composer.p(false);
        } else if (status instanceof Stopped) {
            composer.a0(-1358345110);
            Q1.b(((Stopped) status).message, s.b_2.r(f0.o_2.a, 16, 8), primary, A4_2.b(15), null, null, 0L, null, A4_2.b(20), 0,
                    false, 0, 0, null, composer, 24960, 48, 260074);
            composer.p(false);
        } else {
            composer.a0(-1358120655);
            composer.p(false);
        }
    }

    static void hint(String text, R.r_2 composer) {
        Q1.b(text, s.b_2.r(f0.o_2.a, 16, 4), PrompterColors.onSurfaceMuted, A4_2.b(14), null, null, 0L, null, A4_2.b(19), 0,
                false, 0, 0, null, composer, 25008, 48, 260072);
    }

    /** A text state made once in this slot and kept. */
    static R.Y_2 remembered(R.r_2 composer, String initial) {
        Object value = composer.P();
        if (value == R.m_2.a) {
            value = R.s_2.v(initial);
            composer.l0(value);
        }
        return (R.Y_2) value;
    }

    /** Opens a column node over the modifier; the caller closes it with composer.p(true). */
    static void openColumn(R.r_2 composer, f0.r_2 modifier) {
        openLayout(composer, s.s_2.a(s.h_2.c, composer, 0), modifier);
    }

    /** Opens a layout node with the measure policy over the modifier; closed with composer.p(true). */
    static void openLayout(R.r_2 composer, Object measurePolicy, f0.r_2 modifier) {
        int hash = Long.hashCode(composer.T);
        n0_2 locals = composer.l();
        f0.r_2 materialized = f0.a_2.c(composer, modifier);
        F0.h_2.a.getClass();
        F0.f_2 factory = F0.g_2.b;
        composer.e0();
        if (composer.S_3) {
            composer.k(factory);
        } else {
            composer.o0();
        }
        R.s_2.B(composer, F0.g_2.f, measurePolicy);
        R.s_2.B(composer, F0.g_2.e, locals);
        R.s_2.t(composer, hash, F0.g_2.g);
        R.s_2.x(composer, F0.g_2.h);
        R.s_2.B(composer, F0.g_2.d, materialized);
    }
}
