/*
 * Handles the outcome of a code-scanner request. On failure it uses the pairing controller held in
 * the holder to show the user a message asking them to type an address instead.
 */
package app.remote;

import app.holders.TargetHolder;
import app.listeners.CancelListener;
import app.listeners.FailureListener;

import app.remote2.PairingController;

public final class ScannerCallback implements CancelListener, FailureListener {

    public final TargetHolder holder;

    public ScannerCallback(TargetHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCanceled() {
        Object target = this.holder.target;
    }

    @Override
    public final void onFailure(Exception error) {
        ((PairingController) this.holder.target).appState.showMessage("This phone's code scanner is not available. Use Type an address instead.");
    }
}
