/*
 * Stand-in for Compose's Box (BoxKt): Box(modifier, contentAlignment, propagateMinConstraints,
 * content); the last int is the defaults mask. It runs the content with the box scope (s.q_2.b),
 * under the node its modifier gives (a clickable or toggleable box), if any.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function3;

public final class BoxKt {
    private static final int BOX_KEY = 733328855;

    private BoxKt() {
    }

    public static void Box(f0.r_2 modifier, f0.j_2 contentAlignment, boolean propagateMinConstraints,
            Function3 content, Composer composer, int changed, int defaults) {
        ScreenWidgets.layout(composer, ScreenWidgets.isDefault(defaults, 0) ? null : modifier, BOX_KEY, content,
                s.q_2.b);
    }
}
