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

    /**
     * An accessor for border that returns the same value as the public field.
     */
    public static long getBorder() {
        return border;
    }
}
