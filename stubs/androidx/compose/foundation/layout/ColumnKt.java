/*
 * Stand-in for Compose's Column (ColumnKt): Column(modifier, verticalArrangement,
 * horizontalAlignment, content); the last int is the defaults mask. It runs the content with a
 * column scope, under the node its modifier gives (a clickable or toggleable column), if any.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function3;

public final class ColumnKt {
    private static final int COLUMN_KEY = -483455358;

    private ColumnKt() {
    }

    public static void Column(f0.r_2 modifier, s.g_2 verticalArrangement, f0.h_2 horizontalAlignment,
            Function3 content, Composer composer, int changed, int defaults) {
        ScreenWidgets.layout(composer, ScreenWidgets.isDefault(defaults, 0) ? null : modifier, COLUMN_KEY, content,
                ColumnScopeInstance.INSTANCE);
    }
}
