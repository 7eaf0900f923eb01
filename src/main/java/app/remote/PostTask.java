/*
 * Runs one of several deferred actions, chosen by kind, after casting target and arg to the types
 * that kind expects. The actions are broadcasting a message to every voice session, calling a
 * lambda with a string, finishing a ticket once, handing an event task to an activity's executor,
 * or updating an item store from a sparse array. A task whose target or arg does not match its
 * kind fails with a ClassCastException when it runs.
 */
package app.remote;

import app.script.ui.ZalvalixLambda;

import android.util.LongSparseArray;

import app.host.ActivityEvent;
import app.host.BaseActivity;
import app.host.EventTask;

import java.util.Iterator;

import app.shared.SparseArrayHelper;
import app.storage.ItemStore;
import app.pending.Ticket;

import kotlin.jvm.internal.Intrinsics;
import app.voice.StatusReporter;

public final class PostTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public PostTask(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Builds the kind 2 task, which finishes the ticket against the pinner.
     */
    public PostTask(CertificatePinner certificatePinner, Ticket ticket, String s) {
        this.kind = 2;
        this.target = certificatePinner;
        this.arg = ticket;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VoskEngine engine = (VoskEngine) this.target;
                // The sessions list is copy-on-write, so this walks a snapshot, and sessions
                // starting or stopping meanwhile do not disturb the loop.
                Iterator iterator = engine.sessions.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

                while (iterator.hasNext()) {
                    VoiceSession session = (VoiceSession) iterator.next();
                    session.getClass();
                    String message = (String) this.arg;
                    Intrinsics.checkNotNullParameter(message, "message");

                    StatusReporter reporter = session.callback;
                    // A session whose reporter was cleared by stop is skipped.
                    if (reporter != null) {
                        reporter.send(message);
                    }
                }

                return;
            case 1:
                ZalvalixLambda lambda = (ZalvalixLambda) this.target;
                lambda.invoke((String) this.arg);
                return;
            case 2:
                CertificatePinner pinner = (CertificatePinner) this.target;
                Ticket ticket = (Ticket) this.arg;
                // The closed flag makes the finish happen once even if several such tasks run; the
                // ticket receives the pinner's failed flag.
                if (!pinner.closed) {
                    pinner.closed = true;
                    ticket.finish(pinner.failed);
                }

                return;
            case 3:
                BaseActivity activity = (BaseActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityEvent authFactory = (ActivityEvent) this.arg;
                int count = BaseActivity.count;
                EventTask task = new EventTask(authFactory, activity);
                activity.executor.execute(task);

                return;
            default:
                SparseArrayHelper.update((ItemStore) this.target, (LongSparseArray) this.arg);
        }
    }
}
