/*
 * Stand-in for Compose's scroll functions under readable names: rememberState is
 * rememberScrollState (a ScrollState, n.F0_2, at 0, kept in the composer's slots) and scrollable
 * is Modifier.verticalScroll(state). Plain: nothing scrolls on the stand-in's screen, so the
 * modifier leaves the chain as it is.
 */
package scroll;

import ui.Modifier;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    public static n.F0_2 rememberState(compose.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == R.m_2.a) {
            remembered = new n.F0_2(0);
            composer.updateRememberedValue(remembered);
        }
        return (n.F0_2) remembered;
    }

    public static Modifier scrollable(Modifier modifier, n.F0_2 state) {
        return modifier;
    }
}
