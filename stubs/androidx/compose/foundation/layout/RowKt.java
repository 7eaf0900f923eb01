/*
 * Stand-in for Compose's Row (RowKt): Row(modifier, horizontalArrangement, verticalAlignment,
 * content); the last int is the defaults mask. It runs the content with a row scope, under the
 * node its modifier gives (a clickable or toggleable row), if any.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function3;

public final class RowKt {
    private static final int ROW_KEY = 693286680;

    private RowKt() {
    }

    public static void Row(f0.r_2 modifier, s.e_2 horizontalArrangement, f0.i_2 verticalAlignment, Function3 content,
            Composer composer, int changed, int defaults) {
        ScreenWidgets.layout(composer, ScreenWidgets.isDefault(defaults, 0) ? null : modifier, ROW_KEY, content,
                RowScopeInstance.INSTANCE);
    }
}
