/*
 * Runs one of two callbacks on a PairingController chosen by callbackId: id 0 connects to the
 * string passed in, any other id marks Wi-Fi ready and updates the Wi-Fi lock.
 */
package app.prompter;

import app.remote2.PairingController;

// Callbacks of the pairing screen, chosen by callbackId
public final class ContentCallback implements U3.c_2 {

    public final int callbackId;
    public final PairingController host;

    public ContentCallback(PairingController PairingController, int i) {
        this.callbackId = i;
        this.host = PairingController;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.callbackId) {
            case 0:
                // The argument must be a String here; any other type throws ClassCastException.
                String url = (String) obj;
                PairingController PairingController = this.host;
                PairingController.connectTo(url);
                return F3.A_2.a;
            default:
                PairingController PairingController2 = this.host;
                PairingController2.wifiReady = true;
                PairingController2.updateWifiLock();
                return new E.o_2(3, PairingController2);
        }
    }
}
