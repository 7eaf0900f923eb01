/*
 * Turns a speech-engine exception into a status line, sends it to the given StatusReporter and
 * returns Unit. Kind 0 reports that the engine could not start, and any other kind reports that it
 * stopped.
 */
package app.remote;

import app.core.Unit;

import app.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.voice.StatusReporter;

public final class ErrorReport implements Function1 {
    public final int kind;
    public final Exception error;

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        StatusReporter reporter = (StatusReporter) o;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(reporter, "it");
                Exception ex = this.error;
                String s = ex.getMessage();
                // Falls back to toString when the exception carries no message, so the line never
                // ends in a bare null.
                reporter.send("the speech engine could not start: " + (s == null ? ex.toString() : s));
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(reporter, "it");
                Exception ex = this.error;
                String s = ex.getMessage();
                reporter.send("the speech engine stopped: " + (s == null ? ex.toString() : s));
                return Unit.INSTANCE;
            }
        }

    }

    public ErrorReport(Exception error, int kind) {
        this.kind = kind;
        this.error = error;
    }
}
