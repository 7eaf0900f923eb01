/*
 * Stand-in for Compose's MotionDurationScale lookup under the name the code uses: scaleFor gives
 * the scale factor of the Scale element in a coroutine context, or 1 where there is none.
 */
package app.animation;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class AnimationTiming {
    public static final CoroutineContext.Key<Scale> KEY = new CoroutineContext.Key<Scale>() {
    };

    private AnimationTiming() {
    }

    public static float scaleFor(CoroutineContext context) {
        Scale scale = context.get(KEY);
        return scale == null ? 1f : scale.scaleFactor();
    }

    /** A coroutine context element that scales animation durations. */
    public abstract static class Scale extends AbstractCoroutineContextElement {
        protected Scale() {
            super(KEY);
        }

        public abstract float scaleFactor();
    }
}
