/*
 * The remote screen's layout effect, keyed on the script, the settings and the frame's size: it
 * hands the work to ScrollPositionUpdater, which lays the script out off the main thread, puts
 * the session's view back where it was and publishes the layout to layoutState.
 */
package app.remote;

import app.markup.WordIndex;
import app.prompter.PrompterSettings;

import kotlin.coroutines.Continuation;

public final class LayoutEffect implements V3.Function2 {
    public final WordIndex document;
    public final PrompterSettings settings;
    public final SessionState session;
    public final float width;
    public final float height;
    public final c1.c_2 density;
    public final Q0.P_2 measurer;
    public final R.Y_2 layoutState;

    public LayoutEffect(WordIndex document, PrompterSettings settings, SessionState session, float width, float height,
            c1.c_2 density, Q0.P_2 measurer, R.Y_2 layoutState, Continuation completion) {
        this.document = document;
        this.settings = settings;
        this.session = session;
        this.width = width;
        this.height = height;
        this.density = density;
        this.measurer = measurer;
        this.layoutState = layoutState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new ScrollPositionUpdater(this.document, this.settings, this.session, this.width, this.height, this.density,
                this.measurer, this.layoutState).invoke((Continuation) completion);
    }
}
