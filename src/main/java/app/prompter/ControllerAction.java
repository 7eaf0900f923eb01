/*
 * An action on the remote controller, chosen by kind. Kind 9 leaves the remote screen: it is the
 * confirm button of the confirm-leave bar, so it takes the second step of the session's two-step
 * leave (LeaveAction), which lets the screen go.
 */
package app.prompter;

import app.remote.LeaveAction;
import app.remote.ZalvalixController;

public final class ControllerAction implements V3.Function0 {
    public final ZalvalixController controller;
    public final int kind;

    public ControllerAction(ZalvalixController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9: {
                ZalvalixController controller = this.controller;
                return new LeaveAction(controller.getSession(), controller, 1).invoke();
            }
            default:
                throw new IllegalStateException("No controller action of kind " + this.kind);
        }
    }
}
