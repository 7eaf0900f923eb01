/*
 * Stores the arguments of one VoiceFollowPanels.TakeReport call so it can run later as a
 * Function2. invoke passes the view model, the reader controller and the two offsets along with
 * the Composer from its first argument, ignores the second argument and returns Unit.
 */
package app.prompter;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutTask implements Function2 {
    public final PrompterViewModel owner;
    public final ReaderController anchor;
    public final float offsetX;
    public final float offsetY;

    public LayoutTask(final PrompterViewModel owner, final ReaderController anchor, final float offsetX, final float offsetY, final int n) {
        this.owner = owner;
        this.anchor = anchor;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        VoiceFollowPanels.TakeReport(this.owner, this.anchor, this.offsetX, this.offsetY, (Composer) p0, R.s_2.B(1));
        return Unit.INSTANCE;
    }
}
