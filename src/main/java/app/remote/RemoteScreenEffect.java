/*
 * The disposable effects of the remote screens, chosen by kind. Kind 0 runs while the remote
 * prompter is shown: its session is the controller's, and a back press goes to the session's
 * two-step leave; when the screen goes, the session's listening is stopped and both are let go.
 * Kind 1 runs while the connect page is shown: it asks the controller for discovery, and gives the
 * request back when the page goes.
 */
package app.remote;

import androidx.compose.runtime.DisposableEffectResult;

import app.prompter.PrompterViewModel;

public final class RemoteScreenEffect implements V3.c_2 {
    public final PrompterViewModel viewModel;
    /** The SessionState for kind 0, the ZalvalixController for kind 1. */
    public final Object subject;
    public final int kind;

    public RemoteScreenEffect(PrompterViewModel viewModel, Object subject, int kind) {
        this.viewModel = viewModel;
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope) {
        switch (this.kind) {
            case 0: {
                SessionState session = (SessionState) this.subject;
                ZalvalixController controller = session.getController();
                PrompterViewModel viewModel = this.viewModel;
                LeaveAction onBack = new LeaveAction(session, controller, 1);
                controller.setSession(session);
                viewModel.backHandler = onBack;
                return (DisposableEffectResult) () -> {
                    new LeaveAction(session, controller, 0).invoke();
                    // A later screen may have put its own handler or session in place meanwhile.
                    if (viewModel.backHandler == onBack) {
                        viewModel.backHandler = null;
                    }
                    if (controller.getSession() == session) {
                        controller.setSession(null);
                    }
                };
            }
            default: {
                ZalvalixController controller = (ZalvalixController) this.subject;
                controller.setDiscoveryRequested(true);
                controller.updateDiscovery();
                return (DisposableEffectResult) () -> {
                    controller.setDiscoveryRequested(false);
                    controller.updateDiscovery();
                };
            }
        }
    }
}
