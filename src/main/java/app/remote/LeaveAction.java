/*
 * Two leave-related actions chosen by index. Index 0 stops an active remote control and ends the
 * pairing session with a reason. Any other index runs a two-step leave: the first call only sets
 * confirmLeave, and a later call made while it is true actually leaves.
 */
package app.remote;

public final class LeaveAction implements V3.Function0 {
    public final int index;
    public final SessionState remoteModel;
    public final ZalvalixController viewModel;

    public LeaveAction(SessionState remoteModel, ZalvalixController viewModel, int index) {
        this.index = index;
        this.remoteModel = remoteModel;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                {
                    SessionState remoteModel = this.remoteModel;
                    // When control is not active this case does nothing, and it returns Unit
                    // either way.
                    if (remoteModel.control.isActive()) {
                        remoteModel.control.stop();
                        this.viewModel.getClient().endSession("the app left the screen");
                    }
                    return G3.Unit.INSTANCE;
                }
            default:
                {
                    SessionState remoteModel = this.remoteModel;
                    if ((Boolean) remoteModel.confirmLeave.getValue()) {
                        ZalvalixController viewModel = this.viewModel;
                        // Leaving clears zalvalixActive and the error message and ensures the
                        // pairing entry before touching the connection. A connected client is then
                        // closed; otherwise connecting is set.
                        viewModel.setActive(false);
                        viewModel.getRemoteError().setValue(null);
                        viewModel.updateScreens();
                        PairingClient pairingClient = viewModel.getClient();
                        if (pairingClient.isConnected) {
                            pairingClient.announce(false, true, null);
                        } else {
                            viewModel.connecting = true;
                        }
                    } else {
                        Boolean value = Boolean.TRUE;
                        remoteModel.confirmLeave.setValue(value);
                    }
                    // Both branches of the default case return TRUE, unlike case 0, which returns
                    // Unit.
                    return Boolean.TRUE;
                }
        }
    }
}
