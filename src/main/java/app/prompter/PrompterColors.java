/*
 * A fixed color palette for the prompter screens. Each color is built once, when the class loads,
 * from a packed ARGB value by Colors.fromArgb.
 */
package app.prompter;

import graphics.Colors;

public abstract class PrompterColors {
    public static final long background = Colors.fromArgb(4279111958L);
    public static final long surface = Colors.fromArgb(4279704354L);
    public static final long surfaceRaised = Colors.fromArgb(4280230957L);
    public static final long border = Colors.fromArgb(4281020731L);
    public static final long onSurface = Colors.fromArgb(4293454573L);
    public static final long onSurfaceMuted = Colors.fromArgb(4288324526L);
    public static final long accent = Colors.fromArgb(4283278335L);
    public static final long success = Colors.fromArgb(4282242700L);
    public static final long danger;

    static {
        // This color is built but not kept.
        Colors.fromArgb(4293960251L);
        danger = Colors.fromArgb(4293216333L);
    }

    // The same palette under the names other screens read it by: colorA to colorI and colorSlot1 to
    // colorSlot9 in the order above (only those read are here), and the dialog buttons' colours.
    public static final long colorE = onSurface;
    public static final long colorF = onSurfaceMuted;
    public static final long colorH = success;
    public static final long colorI = danger;
    public static final long colorSlot5 = onSurface;
    public static final long colorSlot6 = onSurfaceMuted;
    public static final long colorSlot8 = success;
    public static final long actionColor = accent;
    public static final long cancelColor = onSurfaceMuted;
    public static final long deleteColor = danger;

    /**
     * An accessor for border that returns the same value as the public field.
     */
    public static long getBorder() {
        return border;
    }
}
