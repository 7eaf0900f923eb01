/*
 * Stand-in for Compose foundation modifiers as one mangled class: c is background(color, shape),
 * f is clickable(enabled, onClickLabel, onClick) with a defaults mask (bit 0 enabled, which is
 * true by default), j is rememberScrollState and k verticalScroll. Plain: a background draws
 * nothing and leaves the chain as it is.
 */
package n;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function0;

public final class w_2 {
    private w_2() {
    }

    public static f0.r_2 c(f0.r_2 modifier, long color, Shape shape) {
        return modifier;
    }

    public static f0.r_2 f(f0.r_2 modifier, boolean enabled, String onClickLabel, Function0<?> onClick, int defaults) {
        return new ClickableElement(modifier, ScreenWidgets.isDefault(defaults, 0) || enabled, onClick);
    }

    /** rememberScrollState(): a ScrollState at 0, kept in the composer's slots. */
    public static n.F0_2 j(androidx.compose.runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == R.m_2.a) {
            remembered = new n.F0_2(0);
            composer.updateRememberedValue(remembered);
        }
        return (n.F0_2) remembered;
    }

    /** verticalScroll(state, enabled). Plain: nothing scrolls, so it leaves the chain as it is. */
    public static f0.r_2 k(f0.r_2 modifier, n.F0_2 state, boolean enabled) {
        return modifier;
    }

    /** Canvas(modifier, onDraw). Plain: the stand-in's screen has no pixels, so onDraw is not run. */
    public static void a(f0.r_2 modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer,
            int changed) {
    }
}
