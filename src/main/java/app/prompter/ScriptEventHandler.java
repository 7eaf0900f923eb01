/*
 * Dispatches one of four callbacks on a ReaderController, chosen by a fixed kind. The callbacks
 * launch an action in the controller's state scope, react to script event strings, return to the
 * start, or flip control visibility. The type expected for the argument depends on kind, and a
 * wrong type fails at its cast.
 */
package app.prompter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScriptEventHandler implements U3.c_2 {

    // Selects which handler this instance runs.
    public final int kind;
    public final ReaderController controller;

    public ScriptEventHandler(ReaderController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object j(Object obj) {
        F3.A_2 unit = F3.A_2.a;
        switch (this.kind) {
            case 0:
                // obj must be a Function0. Its invoke becomes the action given to a new
                // RunActionCoroutine, which is passed to g4.v_2.p together with
                // controller.state.scope.
                U3.a_2 action = ((kotlin.jvm.functions.Function0) obj)::invoke;
                Intrinsics.checkNotNullParameter(action, "f");
                g4.v_2.p(this.controller.state.scope, null, new RunActionCoroutine(action, null), 3);
                return unit;
            case 1:
                String event = (String) obj;
                Intrinsics.checkNotNullParameter(event, "e");
                // Matching is exact and case-sensitive. "end" and "stop" both show the controls,
                // each with its own status, while "mark:" events only set the status and any other
                // string does nothing.
                boolean isEnd = event.equals("end");
                ReaderController readerController = this.controller;
                if (isEnd) {
                    readerController.setControlsVisible(true);
                    readerController.setStatus("End of the script");
                } else if (event.equals("stop")) {
                    readerController.setControlsVisible(true);
                    readerController.setStatus("Stopped by [stop]");
                } else if (StringsKt.startsWith(event, "mark:", false)) {
                    // Example: "mark:intro" sets the status to "Mark intro", and a bare "mark:"
                    // gives "Mark ".
                    readerController.setStatus("Mark ".concat(StringsKt.removePrefix(event, "mark:")));
                }
                return unit;
            case 2:
                this.controller.toStart();
                return unit;
            default:
                ReaderController target = this.controller;
                // Reads the current controlsVisible value and stores its negation.
                target.setControlsVisible(!((Boolean) target.controlsVisible.getValue()).booleanValue());
                return unit;
        }
    }
}
