/*
 * Turns drag deltas into line commands for a MatchTask. The accumulator is shared across calls, so
 * small drags add up. Each call consumes the change, adds the delta, and sends one command for
 * every whole lineHeight collected.
 */
package app.remote2;

public final class LineScrollHandler implements U3.e_2 {
    public final V3.r_2 accumulator;
    public final float lineHeight;
    public final MatchTask listener;

    public LineScrollHandler(V3.r_2 floatRef, float f, MatchTask matchTask) {
        this.accumulator = floatRef;
        this.lineHeight = f;
        this.listener = matchTask;
    }

    @Override
    public final Object h(Object obj, Object dragAmount) {
        z0.u_2 change = (z0.u_2) obj;
        float floatValue = ((Number) dragAmount).floatValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(change, "change");
        change.a();
        V3.r_2 ref = this.accumulator;
        ref.h = floatValue + ref.h;
        // Emit one command per full line height dragged, keeping the remainder
        while (true) {
            float value = ref.h;
            float f2 = this.lineHeight;
            // Example with lineHeight 20: an accumulated -45 sends LineDown twice and leaves -5.
            // An accumulated 45 skips this branch, sends LineUp twice and leaves 5. lineHeight
            // must be positive, or the loops never end.
            if (value <= (-f2)) {
                this.listener.sendCommand("LineDown");
                ref.h += f2;
            } else {
                while (ref.h >= f2) {
                    this.listener.sendCommand("LineUp");
                    ref.h -= f2;
                }
                return F3.A_2.a;
            }
        }
    }
}
