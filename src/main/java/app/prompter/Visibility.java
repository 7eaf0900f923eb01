/*
 * How the prompter shows one kind of script text: shown, dimmed or hidden. The settings' filters
 * map each SegmentKind to one of these. cachedSerializer holds the enum's serializer, built on
 * first use.
 */
package app.prompter;

public enum Visibility {
    Show,
    Dim,
    Hide;

    public static final LazySerializerCompanion Companion = new LazySerializerCompanion();
    public static final G3.Lazy cachedSerializer = o2.w_2.b(G3.LazyThreadSafetyMode.PUBLICATION, new EnumSerializerFactory("com.siggysoft.zalvalix.script.TextClassStyle", values()));

    public static final O3.b_2 ENTRIES = new O3.b_2(values());
}
