/*
 * Stand-in for Compose's Composer under the name Emitter one build of the code calls it by: the
 * same composer (R.r_2 is one), with shouldRender for shouldExecute and skipGroup for
 * skipToGroupEnd.
 */
package runtime;

public interface Emitter extends androidx.compose.runtime.Composer {
    default boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    default void skipGroup() {
        skipToGroupEnd();
    }
}
