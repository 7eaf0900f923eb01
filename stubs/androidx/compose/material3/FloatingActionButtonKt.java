/*
 * Stand-in for Material 3's FloatingActionButton (FloatingActionButtonKt):
 * FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation,
 * interactionSource, content). It adds a "button" node whose click runs onClick, with its
 * content's nodes (its icon, labelled by the icon's description) under it.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenNode;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatingActionButtonKt {
    private static final int CONTENT_KEY = -1916507005;

    private FloatingActionButtonKt() {
    }

    public static void FloatingActionButton(Function0<?> onClick, f0.r_2 modifier, Object shape, long containerColor,
            long contentColor, Object elevation, Object interactionSource, Function2 content, Composer composer,
            int changed, int defaults) {
        ScreenNode button = ScreenWidgets.node(composer, "button", ScreenWidgets.label(modifier), null, true, onClick,
                null);
        ScreenWidgets.content(composer, button, CONTENT_KEY, content, null);
    }
}
