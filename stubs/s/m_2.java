/*
 * Stand-in for Compose's Box and Spacer functions (BoxKt, SpacerKt): a is Spacer(modifier), d is
 * maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). Plain: a spacer shows nothing
 * and adds no node.
 */
package s;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.runtime.Composer;

public final class m_2 {
    private m_2() {
    }

    public static void a(f0.r_2 modifier, Composer composer, int changed) {
    }

    public static D0.S_2 d(f0.j_2 alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
