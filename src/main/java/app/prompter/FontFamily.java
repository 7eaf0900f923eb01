/*
 * The typeface of the prompter text. The layouts map the constants, in declaration order, to the
 * sans-serif, serif and monospace families. serializerLazy holds the enum's serializer, built on
 * first use.
 */
package app.prompter;

public enum FontFamily {
    Sans,
    Serif,
    Mono;

    public static final SettingsCompanion Companion = new SettingsCompanion();
    public static final G3.Lazy serializerLazy = o2.w_2.b(G3.LazyThreadSafetyMode.PUBLICATION, new EnumSerializerFactory("com.siggysoft.zalvalix.ui.FontFamily", values()));
}
