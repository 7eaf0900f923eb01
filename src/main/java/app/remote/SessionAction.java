/*
 * An action on the remote screen's session, chosen by kind. Kind 1 cancels leaving: it clears
 * confirmLeave, so the confirm-leave bar goes and the hint comes back.
 */
package app.remote;

public final class SessionAction implements V3.Function0 {
    public final SessionState session;
    public final int kind;

    public SessionAction(SessionState session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                this.session.confirmLeave.setValue(Boolean.FALSE);
                return G3.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No session action of kind " + this.kind);
        }
    }
}
