/*
 * Stand-in for Material 3's Card (CardKt): Card(modifier, shape, colors, elevation, border,
 * content) and the clickable Card(onClick, modifier, enabled, shape, colors, elevation, border,
 * interactionSource, content); the last int is the defaults mask. A card runs its content with a
 * column scope, under the node its modifier gives (if any); a clickable one adds a "button" node
 * whose click runs onClick (bit 2 left to its default means enabled).
 */
package androidx.compose.material3;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenNode;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CardKt {
    private static final int CARD_KEY = 1179286484;

    private CardKt() {
    }

    public static void Card(f0.r_2 modifier, Object shape, Object colors, Object elevation, Object border,
            Function3 content, Composer composer, int changed, int defaults) {
        ScreenWidgets.layout(composer, ScreenWidgets.isDefault(defaults, 0) ? null : modifier, CARD_KEY, content,
                ColumnScopeInstance.INSTANCE);
    }

    public static void Card(Function0<?> onClick, f0.r_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object interactionSource, Function3 content, Composer composer,
            int changed, int defaults) {
        boolean isEnabled = ScreenWidgets.isDefault(defaults, 2) || enabled;
        ScreenNode card = ScreenWidgets.node(composer, "button", ScreenWidgets.label(modifier), null, isEnabled, onClick,
                null);
        ScreenWidgets.content(composer, card, CARD_KEY, content, ColumnScopeInstance.INSTANCE);
    }
}
