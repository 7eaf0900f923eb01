/*
 * Stand-in for Compose's FlowRow (FlowLayoutKt): FlowRow(modifier, horizontalArrangement,
 * verticalArrangement, maxItemsInEachRow, content); the last int is the defaults mask. It runs the
 * content with a flow-row scope, under the node its modifier gives, if any.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function3;

public final class FlowLayoutKt {
    private static final int FLOW_ROW_KEY = 1098475987;

    private FlowLayoutKt() {
    }

    public static void FlowRow(f0.r_2 modifier, s.e_2 horizontalArrangement, s.g_2 verticalArrangement,
            int maxItemsInEachRow, Function3 content, Composer composer, int changed, int defaults) {
        ScreenWidgets.layout(composer, ScreenWidgets.isDefault(defaults, 0) ? null : modifier, FLOW_ROW_KEY, content,
                RowScopeInstance.INSTANCE);
    }
}
