/*
 * Stand-in for Compose's draw modifiers (DrawModifierKt) under its mangled name: c is
 * Modifier.drawBehind(onDraw). Plain: nothing is drawn, so the chain goes on as it is.
 */
package j0;

public final class g_2 {
    private g_2() {
    }

    public static f0.r_2 c(f0.r_2 modifier, V3.c_2 onDraw) {
        return modifier;
    }
}
