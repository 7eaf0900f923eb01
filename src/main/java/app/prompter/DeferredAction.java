/*
 * A deferred callback that runs PrompterScreens.markVersionSeen with the captured repository and
 * state holder, then returns the unit value.
 */
package app.prompter;

import functions.Fun0;
import lang.UnitResult;
import runtime.MutableValue;
import app.scripts.ScriptRepository;

public final class DeferredAction implements Fun0 {
    public final int kind;
    public final ScriptRepository session;
    public final MutableValue voiceState;

    public DeferredAction(ScriptRepository session, MutableValue voiceState, int kind) {
        this.kind = kind;
        this.session = session;
        this.voiceState = voiceState;
    }

    @Override
    public final Object invoke() {
        // Every kind takes the same path, so kind never changes what runs.
        switch (kind) {
            case 0:
                PrompterScreens.markVersionSeen(this.session, this.voiceState);
                return UnitResult.INSTANCE;
            default:
                PrompterScreens.markVersionSeen(this.session, this.voiceState);
                return UnitResult.INSTANCE;
        }
    }
}
