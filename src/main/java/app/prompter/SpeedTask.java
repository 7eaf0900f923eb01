/*
 * Holds every argument of one PrompterScreensKt.sliderSetting call so it can run later as a
 * Function2. invoke adds the Composer from its first argument and returns Unit.
 */
package app.prompter;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpeedTask implements Function2 {
    public final Function1 context;

    public final String text;

    public final float speed;

    public final a4.a_2 layout;

    public final String label;

    public final String hint;

    public final int lines;

    public final int flags;

    public final int index;

    public SpeedTask(final String text, final float speed, final a4.a_2 layout, final String label, final String hint, final int lines, final Function1 context, final int flags, final int index) {
        this.text = text;
        this.speed = speed;
        this.layout = layout;
        this.label = label;
        this.hint = hint;
        this.lines = lines;
        this.context = context;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // flags goes through R.s_2.B with its lowest bit set, as in the other task classes, while
        // index passes unchanged and the second invoke argument is ignored.
        PrompterScreensKt.sliderSetting(this.text, this.speed, layout, this.label, this.hint, lines, this.context, (Composer) p0, R.s_2.B(this.flags | 1), this.index);
        return Unit.INSTANCE;
    }
}
