/*
 * Stand-in for Compose's ScrollingLogic: turns a scroll delta into what the scrollable state takes.
 * d reverses a delta when the scrollable is reversed, h makes a delta an Offset (packed x and y)
 * along the orientation, g takes the delta back out of an Offset, and c performs a scroll: it
 * hands the delta to the scrollable's consume function and gives back the consumed Offset. k is
 * the scope scrolls are performed in.
 */
package p;

import kotlin.jvm.functions.Function1;

public final class d1_2 {
    public final boolean vertical;
    public final boolean reverse;
    public final Function1<Float, Float> consume;
    public final Object k;

    public d1_2(boolean vertical, boolean reverse, Function1<Float, Float> consume, Object scope) {
        this.vertical = vertical;
        this.reverse = reverse;
        this.consume = consume;
        this.k = scope;
    }

    public float d(float delta) {
        return this.reverse ? -delta : delta;
    }

    public long h(float delta) {
        float x = this.vertical ? 0.0F : delta;
        float y = this.vertical ? delta : 0.0F;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public float g(long offset) {
        return Float.intBitsToFloat((int) (this.vertical ? offset : offset >>> 32));
    }

    public long c(Object scope, long offset, int source) {
        return h(this.consume.invoke(g(offset)));
    }
}
