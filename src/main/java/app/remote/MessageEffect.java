/*
 * The effect that runs while the session has a message: ClearErrorAfterDelay clears it a moment
 * later. It is keyed on the message, so a new message starts the wait again.
 */
package app.remote;

import kotlin.coroutines.Continuation;

public final class MessageEffect implements V3.Function2 {
    public final SessionState session;

    public MessageEffect(SessionState session, Continuation completion) {
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new ClearErrorAfterDelay(this.session).invoke((Continuation) completion);
    }
}
