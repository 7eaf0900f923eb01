/*
 * The effect that hides the remote screen's hint: HideStatusAfterDelay turns the flag off five
 * seconds after the screen first shows it.
 */
package app.remote;

import kotlin.coroutines.Continuation;

public final class HintTimeoutEffect implements V3.Function2 {
    public final R.Y_2 hintVisible;

    public HintTimeoutEffect(R.Y_2 hintVisible, Continuation completion) {
        this.hintVisible = hintVisible;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new HideStatusAfterDelay(this.hintVisible).invoke((Continuation) completion);
    }
}
