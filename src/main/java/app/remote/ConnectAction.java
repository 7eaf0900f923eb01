/*
 * The actions of the connect page, chosen by kind. Kind 0 connects to a computer found on the
 * network, under the name it was saved with when paired before. Kind 1 opens the address dialog
 * and kind 3 closes it. Kind 2 connects to the address typed in the dialog, and closes it, once
 * the address is usable; endpoint says when it is. Kind 4 goes back from the page. Kind 5 scans a
 * computer's pairing code with the phone's code scanner and pairs from the link it holds. Kind 6
 * disconnects. Kinds 7 and 8 answer the identity-changed dialog: connect to the computer again, to
 * pair with its new identity, or leave it. Kind 9 saves a copy of the computer's script among the
 * phone's scripts.
 */
package app.remote;

import app.connection.ConnectTarget;
import app.prompter.PrompterViewModel;

import com.google.mlkit.vision.codescanner.GmsBarcodeScanning;

import java.util.Collections;
import java.util.Iterator;

public final class ConnectAction implements V3.a_2 {
    public final ZalvalixController controller;
    public final Peer peer;
    public final R.Y_2 shown;
    public final R.Y_2 address;
    public final R.Y_2 port;
    public final R.Y_2 code;
    public final int kind;

    public ConnectAction(ZalvalixController controller, Peer peer, R.Y_2 shown, R.Y_2 address, R.Y_2 port, R.Y_2 code,
            int kind) {
        this.controller = controller;
        this.peer = peer;
        this.shown = shown;
        this.address = address;
        this.port = port;
        this.code = code;
        this.kind = kind;
    }

    /**
     * The host and port the typed address and port name, or null while they are not usable. An
     * address with whitespace inside is not usable. A port typed in its own field wins over one
     * written after the address ("studio.local:9000"), and with neither the port is 8766. Ports
     * run from 1 to 65535.
     */
    public static G3.j_2 endpoint(String address, String port) {
        String host = address.trim();
        if (host.isEmpty()) {
            return null;
        }
        for (int index = 0; index < host.length(); index++) {
            if (Character.isWhitespace(host.charAt(index))) {
                return null;
            }
        }
        Integer portInAddress = null;
        int colon = host.lastIndexOf(':');
        if (colon >= 0) {
            portInAddress = number(host.substring(colon + 1));
            if (portInAddress != null) {
                host = host.substring(0, colon);
            }
        }
        Integer typedPort = number(port.trim());
        if (typedPort == null && !port.trim().isEmpty()) {
            return null;
        }
        int portNumber = typedPort != null ? typedPort : portInAddress != null ? portInAddress : 8766;
        if (host.isEmpty() || portNumber < 1 || portNumber > 65535) {
            return null;
        }
        return new G3.j_2(host, portNumber);
    }

    static Integer number(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException notANumber) {
            return null;
        }
    }

    @Override
    public final Object a() {
        ZalvalixController controller = this.controller;
        switch (this.kind) {
            case 0: {
                Peer peer = this.peer;
                String savedName = null;
                Iterator saved = controller.getClient().getSavedHosts().iterator();
                while (saved.hasNext()) {
                    Peer host = (Peer) saved.next();
                    if (host.getId().equals(peer.getId())) {
                        savedName = host.getName();
                        break;
                    }
                }
                // A fingerprint counts only at its full 64 hex digits, as in a scanned link.
                String fingerprint = peer.getFingerprint().length() == 64 ? peer.getFingerprint() : null;
                controller.getClient().connect(new ConnectTarget(peer.getPort(), peer.getName(), savedName, fingerprint, null, peer.getHosts()),
                        false);
                return G3.A_2.a;
            }
            case 1:
                this.shown.setValue(Boolean.TRUE);
                return G3.A_2.a;
            case 2: {
                G3.j_2 endpoint = endpoint((String) this.address.getValue(), (String) this.port.getValue());
                if (endpoint == null) {
                    return G3.A_2.a;
                }
                String host = (String) endpoint.h;
                String pin = ((String) this.code.getValue()).trim();
                this.shown.setValue(Boolean.FALSE);
                controller.getClient().connect(new ConnectTarget((Integer) endpoint.i, host, null, null, pin.isEmpty() ? null : pin,
                        Collections.singletonList(host)), false);
                return G3.A_2.a;
            }
            case 3:
                this.shown.setValue(Boolean.FALSE);
                return G3.A_2.a;
            case 5:
                // A phone without the scanner module is pointed at typing the address instead.
                GmsBarcodeScanning.getClient(controller.getPhone().getContext()).startScan()
                        .addOnSuccessListener(barcode -> controller.handleUrl(barcode.getRawValue()))
                        .addOnFailureListener(error -> controller.getState()
                                .setMessage("This phone's code scanner is not available. Use Type an address instead."));
                return G3.A_2.a;
            case 6:
                controller.getClient().disconnect();
                return G3.A_2.a;
            case 7:
                controller.getClient().connectAgain();
                return G3.A_2.a;
            case 8:
                controller.getStatus().setValue(ConnectionStatus.Idle.INSTANCE);
                return G3.A_2.a;
            case 9: {
                // The copy is the phone's own: the computer's script stays as it is.
                PairingClient client = controller.getClient();
                String name = client.scriptName;
                PrompterViewModel state = controller.getState();
                String file = state.uniqueFileName(name.isBlank() ? "From the computer" : name);
                state.platform.saveScript(file, client.scriptText);
                state.refreshScripts();
                state.setMessage((name.isBlank() ? "The script" : name)
                        + " is saved in your scripts. Changes to your copy do not go back to the computer.");
                return G3.A_2.a;
            }
            default:
                controller.getState().onBack();
                return G3.A_2.a;
        }
    }
}
