/*
 * Hands a result of a listening session to its reporter on the main thread. The result belongs to
 * the generation it was made in; once the session has stopped or started again, it is dropped.
 */
package app.delivery;

import kotlin.jvm.functions.Function1;

import app.remote.VoiceSession;
import app.voice.StatusReporter;

public final class DeliverTask implements Runnable {
    public final VoiceSession session;
    public final int generation;
    public final Function1 action;
    public final int kind;

    public DeliverTask(VoiceSession session, int generation, Function1 action, int kind) {
        this.session = session;
        this.generation = generation;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        VoiceSession session = this.session;
        StatusReporter reporter = session.callback;
        if (session.active && this.generation == session.generation && reporter != null) {
            this.action.invoke(reporter);
        }
    }
}
