/*
 * Shared menu spacing. buttonSpacing is defined as gapSize, so changing gapSize changes both. The
 * two modifiers are built once at class load, each from a ButtonContent measure block with
 * SwitchFunction(10), padded by buttonSpacing on one side.
 */
package app.menu;

import app.odf.SwitchFunction;

public abstract class MenuDimens {
    public static final f0.r_2 endModifier;
    public static final f0.r_2 startModifier;
    public static final float gapSize = 10;
    public static final float buttonSpacing = gapSize;

    static {
        f0.o_2 companion = f0.o_2.a;
        startModifier = s.b_2.s(N0.m_2.a(D0.x_2.j(companion, new ButtonContent(0)), true, new SwitchFunction(10)), buttonSpacing, 0.0f, 2);
        endModifier = s.b_2.s(N0.m_2.a(D0.x_2.j(companion, new ButtonContent(1)), true, new SwitchFunction(10)), 0.0f, buttonSpacing, 1);
    }
}
