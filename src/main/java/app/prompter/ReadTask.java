/*
 * Stores a ReaderController so that one of two VoiceFollowPanels calls can run later as a
 * Function2 with a Composer as the first argument. Kind 0 draws ControlButtons and any other kind
 * draws ListeningStatus. Both pass R.s_2.B(1) and ignore the second argument.
 */
package app.prompter;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadTask implements Function2 {
    public final int kind;

    public final ReaderController owner;

    public ReadTask(ReaderController readerController, int i, int i2) {
        this.kind = i2;
        this.owner = readerController;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                VoiceFollowPanels.ControlButtons(this.owner, composer, R.s_2.B(1));
                break;
            default:
                Composer composer2 = (Composer) p0;
                VoiceFollowPanels.ListeningStatus(this.owner, composer2, R.s_2.B(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
